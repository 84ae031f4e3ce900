package com.valvitor.syvitro.testing;

import android.content.Context;
import android.preference.PreferenceManager;

import stubs.backend.BackendServer;

/**
 * The stand-in backend for tests: one {@link BackendServer} on a free loopback port, started on first use.
 *
 * <p>Use: in {@code @Before}, {@code backend = TestBackend.pointAppAt(RuntimeEnvironment.getApplication());}
 * then start activities. Under Robolectric the Application (App.onCreate, which makes App.restClient) is
 * created before {@code @Before}, so RestClient reads the setting "api_base_url" each time it hands out
 * its IAPIService (getApiService/getApiServiceWithoutErrorHandler) and builds its RestAdapter again when
 * the URL has changed; that is what makes this call early enough.
 */
public final class TestBackend {

    public static final String SETTING_API_BASE_URL = "api_base_url";

    private static BackendServer server;

    private TestBackend() {
    }

    public static synchronized BackendServer get() {
        if (server == null) {
            server = BackendServer.start(0);
        }
        return server;
    }

    /** Starts from the data files again (state().reset()) and stores the server's URL in the app's default settings. */
    public static BackendServer pointAppAt(Context context) {
        BackendServer backend = get();
        backend.state().reset();
        PreferenceManager.getDefaultSharedPreferences(context).edit()
                .putString(SETTING_API_BASE_URL, backend.baseUrl()).commit();
        return backend;
    }
}
