// Stand-in backend (the real API host can't be reached): company pages. The collector of company-tab
// views keeps each hit in memory (hits(state)); rating reports are kept too (reports(state)). The
// ratings filter's dictionaries (data/companies.json) list the categories (or regions) that have a
// rating in the region (or category) given, all of them for 0.
package stubs.backend.routes;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import stubs.backend.Request;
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
        router.get("/portals/{portalId}/companies/{companyId}/ratings/categories",
                req -> dictionary(state, req, "categories", "categoryId", "locationId"));
        router.get("/portals/{portalId}/companies/{companyId}/ratings/locations",
                req -> dictionary(state, req, "locations", "locationId", "categoryId"));
        router.post("/portals/{portalId}/ratings/reports", req -> {
            JsonObject report = req.json().getAsJsonObject();
            report.addProperty("id", "RR" + state.nextId("ratingReport"));
            reports(state).add(report);
            JsonObject out = new JsonObject();
            out.addProperty("id", report.get("id").getAsString());
            return Response.ok(out);
        });
    }

    private static Response dictionary(State state, Request req, String list, String field, String dependantField) {
        for (JsonElement e : state.array("companies")) {
            JsonObject company = e.getAsJsonObject();
            if (!company.get("id").getAsString().equals(req.param("companyId"))) continue;
            String dependant = req.query(dependantField);
            int key = dependant == null ? 0 : Integer.parseInt(dependant);
            JsonArray out = new JsonArray();
            for (JsonElement entry : company.getAsJsonArray(list)) {
                int entryKey = entry.getAsJsonObject().get("key").getAsInt();
                for (JsonElement r : company.getAsJsonArray("ratings")) {
                    JsonObject rating = r.getAsJsonObject();
                    if (rating.get(field).getAsInt() == entryKey
                            && (key == 0 || rating.get(dependantField).getAsInt() == key)) {
                        out.add(entry);
                        break;
                    }
                }
            }
            return Response.ok(out);
        }
        return Response.error(404, "company not found");
    }

    public static List<JsonObject> reports(State state) {
        return state.get("ratingReports", ArrayList::new);
    }

    public static List<JsonObject> hits(State state) {
        return state.get("companyTabHits", ArrayList::new);
    }
}
