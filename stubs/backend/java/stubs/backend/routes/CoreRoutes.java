// Stand-in backend (the real API host can't be reached): core routes. Portals and their
// configurations come from data/portals.json, the other dictionaries from data/dictionaries.json;
// KPIs and device tokens sent are kept in memory ("kpis", "devices").
package stubs.backend.routes;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import stubs.backend.Request;
import stubs.backend.Response;
import stubs.backend.Router;
import stubs.backend.Routes;
import stubs.backend.State;

public final class CoreRoutes implements Routes {

    @Override
    public void register(Router router, State state) {
        router.get("/portals/{portalId}/configuration", req -> {
            JsonObject portal = portal(state, req.param("portalId"));
            if (portal == null) return Response.error(404, "no such portal");
            if ("1".equals(req.query("newInstall"))) state.get("newInstalls", ArrayList::new).add(req.param("portalId"));
            JsonObject configuration = portal.deepCopy();
            configuration.remove("countryCode");
            configuration.remove("adsPositions");
            configuration.remove("followEnabled");
            configuration.remove("reapplyFromMatchesEnabled");
            assignVersions(configuration.getAsJsonArray("configurations"), req.query("availableConfigurations"));
            JsonObject answer = new JsonObject();
            answer.add("portalConfiguration", configuration);
            answer.addProperty("hash", Integer.toHexString(configuration.toString().hashCode()));
            answer.addProperty("countryCode", portal.get("countryCode").getAsString());
            answer.addProperty("recentVisibleElements", 5);
            answer.addProperty("cvFileMbLimitVisible", 5);
            answer.addProperty("followEnabled", portal.has("followEnabled") && portal.get("followEnabled").getAsBoolean());
            if (portal.has("reapplyFromMatchesEnabled")) answer.add("reapplyFromMatchesEnabled", portal.get("reapplyFromMatchesEnabled"));
            if (portal.has("adsPositions")) answer.add("adsPositions", portal.get("adsPositions"));
            return Response.ok(answer);
        });
        router.get("/dictionaries/{dictionary}", req -> {
            String name = req.param("dictionary");
            Map<String, String> values = new TreeMap<>();
            if (name.equals("portals") || name.equals("hosts")) {
                for (JsonElement e : state.array("portals")) {
                    JsonObject portal = e.getAsJsonObject();
                    if (req.query("brandId") != null && !req.query("brandId").equals(portal.get("brandId").getAsString())) continue;
                    values.put(portal.get("portalId").getAsString(),
                            portal.get(name.equals("portals") ? "name" : "httpHostName").getAsString());
                }
                return Response.ok(values);
            }
            JsonElement dictionary = state.data("dictionaries").getAsJsonObject().get(name);
            return dictionary == null ? Response.error(404, "no such dictionary") : Response.ok(dictionary);
        });
        // the candidate's applications (made through the detail routes), newest first; page and
        // itemsPerPage 0 give all of them
        router.get("/candidates/{candidateId}/applications", req -> {
            List<JsonObject> page = applicationsPage(state, req);
            JsonObject answer = new JsonObject();
            JsonArray items = new JsonArray();
            page.forEach(items::add);
            answer.add("items", items);
            answer.addProperty("totalItems", applications(state, req.param("candidateId")).size());
            answer.addProperty("page", intOr(req.query("page")));
            answer.addProperty("pageSize", intOr(req.query("itemsPerPage")));
            return Response.ok(answer);
        });
        router.get("/candidates/{candidateId}/applications/offer-ids", req -> {
            List<String> ids = new ArrayList<>();
            for (JsonObject application : applicationsPage(state, req)) ids.add(application.get("jobOfferId").getAsString());
            return Response.ok(ids);
        });
        router.delete("/candidates/{candidateId}/applications/{applicationId}", req -> {
            boolean removed = DetailRoutes.applications(state).removeIf(a -> a.get("candidateId").getAsString().equals(req.param("candidateId"))
                    && a.get("id").getAsString().equals(req.param("applicationId")));
            return removed ? Response.empty(204) : Response.error(404, "no such application");
        });
        router.post("/kpis", req -> {
            state.get("kpis", ArrayList::new).add(Integer.parseInt(req.form("kpi")));
            return Response.ok("ok");
        });
        router.post("/devices", req -> {
            if (req.form("userId") == null || req.form("token") == null) return Response.error(400, "incomplete device");
            List<String> devices = state.get("devices", ArrayList::new);
            devices.add(req.form("userId") + ":" + req.form("token"));
            return Response.ok("ok");
        });
    }

    /**
     * A configuration the app can show and the portal does not assign gets its first version (an
     * A/B version, not a switched-on feature).
     */
    private static void assignVersions(JsonArray assigned, String available) {
        if (available == null || available.isEmpty()) return;
        for (JsonElement e : new JsonParser().parse(available).getAsJsonArray()) {
            JsonObject offered = e.getAsJsonObject();
            int id = offered.get("configurationId").getAsInt();
            boolean known = false;
            for (JsonElement a : assigned) known |= a.getAsJsonObject().get("configurationId").getAsInt() == id;
            if (known || offered.getAsJsonArray("versions").size() == 0) continue;
            JsonObject configuration = new JsonObject();
            configuration.addProperty("configurationId", id);
            configuration.addProperty("versionId", offered.getAsJsonArray("versions").get(0).getAsInt());
            configuration.addProperty("enabled", false);
            assigned.add(configuration);
        }
    }

    private static List<JsonObject> applications(State state, String candidateId) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject application : DetailRoutes.applications(state)) {
            if (application.get("candidateId").getAsString().equals(candidateId)) found.add(0, application);
        }
        return found;
    }

    private static List<JsonObject> applicationsPage(State state, Request req) {
        List<JsonObject> all = applications(state, req.param("candidateId"));
        int perPage = intOr(req.query("itemsPerPage"));
        if (perPage <= 0) return all;
        int from = Math.min(all.size(), Math.max(0, intOr(req.query("page")) - 1) * perPage);
        return all.subList(from, Math.min(all.size(), from + perPage));
    }

    private static int intOr(String value) {
        try {
            return value == null ? 0 : Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static JsonObject portal(State state, String portalId) {
        for (JsonElement e : state.array("portals")) {
            if (e.getAsJsonObject().get("portalId").getAsString().equals(portalId)) return e.getAsJsonObject();
        }
        return null;
    }
}
