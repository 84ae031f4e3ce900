// Stand-in backend (the real API host can't be reached): company pages. The collector of company-tab
// views keeps each hit in memory (hits(state)).
package stubs.backend.routes;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import stubs.backend.Response;
import stubs.backend.Router;
import stubs.backend.Routes;
import stubs.backend.State;

public final class CompanyRoutes implements Routes {

    @Override
    public void register(Router router, State state) {
        router.post("/collector/company-tabs", req -> {
            hits(state).add(req.json().getAsJsonObject());
            return Response.ok(true);
        });
    }

    public static List<JsonObject> hits(State state) {
        return state.get("companyTabHits", ArrayList::new);
    }
}
