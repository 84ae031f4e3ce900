package stubs.backend;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.valvitor.syvitro.testing.TestBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import retrofit.RestAdapter;
import retrofit.http.GET;
import retrofit.http.Query;

/** Smoke test of the stand-in backend: a real HTTP call through Retrofit 1 (on Android, so under Robolectric). */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BackendServerTest {

    interface Api {
        @GET("/offers/total")
        Integer total(@Query("portalId") String portalId);
    }

    @Test
    public void countsOffersOfTheDataFile() {
        String url = TestBackend.get().baseUrl();
        Api api = new RestAdapter.Builder().setEndpoint(url).build().create(Api.class);
        assertEquals(26, (int) api.total(null));
        assertEquals(3, (int) api.total("21"));
    }
}
