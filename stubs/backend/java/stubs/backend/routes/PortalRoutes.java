// Stand-in backend (the real API host can't be reached): portal-wide routes, an example of an area's routes.
package stubs.backend.routes;

import com.google.gson.JsonElement;

import stubs.backend.Response;
import stubs.backend.Router;
import stubs.backend.Routes;
import stubs.backend.State;

public final class PortalRoutes implements Routes {

    @Override
    public void register(Router router, State state) {
        // number of offers held, of one portal when ?portalId= (or the app's PortalId header, 0 for
        // none) is given
        router.get("/offers/total", req -> {
            String portalId = req.query("portalId");
            if (portalId == null && !"0".equals(req.header("PortalId"))) portalId = req.header("PortalId");
            int total = 0;
            for (JsonElement offer : state.array("offers")) {
                if (portalId == null || portalId.equals(offer.getAsJsonObject().get("portalId").getAsString())) total++;
            }
            return Response.ok(total);
        });
    }
}
