// Stand-in backend routes of the candidate's lists (apps area): the offers matching an alert.
package stubs.backend.routes;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import stubs.backend.Response;
import stubs.backend.Router;
import stubs.backend.Routes;
import stubs.backend.State;

public final class AppsRoutes implements Routes {
    static final int PAGE_SIZE = 20;

    @Override
    public void register(Router router, State state) {
        // the offers whose title holds the alert's title, a page at a time
        router.get("/candidates/{candidateId}/alerts/{alertId}/matches", req -> {
            JsonObject alert = null;
            for (JsonObject a : state.list("alerts", JsonObject.class)) {
                if (req.param("alertId").equals(a.get("id").getAsString())
                        && req.param("candidateId").equals(a.get("candidateId").getAsString())) alert = a;
            }
            if (alert == null) return Response.error(404, "alert not found");
            String words = alert.get("title").getAsString().toLowerCase();
            JsonArray matching = new JsonArray();
            for (JsonElement e : state.array("offers")) {
                if (e.getAsJsonObject().get("title").getAsString().toLowerCase().contains(words)) matching.add(e);
            }
            int page = req.query("page") == null ? 1 : Math.max(1, Integer.parseInt(req.query("page")));
            JsonArray items = new JsonArray();
            for (int i = (page - 1) * PAGE_SIZE; i < matching.size() && i < page * PAGE_SIZE; i++) items.add(matching.get(i));
            JsonObject result = new JsonObject();
            result.add("items", items);
            result.addProperty("totalItems", matching.size());
            result.addProperty("page", page);
            result.addProperty("pageSize", PAGE_SIZE);
            return Response.ok(result);
        });
    }
}
