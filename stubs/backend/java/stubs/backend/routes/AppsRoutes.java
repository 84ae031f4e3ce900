// Stand-in backend routes of the candidate's lists (apps area): the offers matching an alert; an
// application with whether it may be sent again, the competitors report of an application (from
// the applications kept for its offer) and applying again (a new application).
package stubs.backend.routes;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import stubs.backend.Response;
import stubs.backend.Router;
import stubs.backend.Routes;
import stubs.backend.State;

public final class AppsRoutes implements Routes {
    static final int PAGE_SIZE = 20;
    /** Process states of an application, as the app names them (1 in process ... 4 finished). */
    static final String[] STATUSES = {"In process", "CV viewed", "Selected", "Finished"};
    static final int FINISHED = 4;

    @Override
    public void register(Router router, State state) {
        // the offers the offer search finds for the alert's kept search (else for its title), a page at a time
        router.get("/candidates/{candidateId}/alerts/{alertId}/matches", req -> {
            JsonObject alert = SearchRoutes.alert(state, req);
            if (alert == null) return Response.error(404, "alert not found");
            SearchRoutes.Filters filters = SearchRoutes.filters(alert.has("search") ? alert.getAsJsonObject("search") : alert);
            if (!alert.has("search")) filters.query = alert.get("title").getAsString();
            filters.portalId = SearchRoutes.portalId(req);
            List<JsonObject> matching = SearchRoutes.search(state, filters);
            int page = req.query("page") == null ? 1 : Math.max(1, Integer.parseInt(req.query("page")));
            return Response.ok(SearchRoutes.page(matching, page, PAGE_SIZE));
        });
        router.get("/candidates/{candidateId}/applications/{applicationId}", req -> {
            JsonObject application = find(state, req.param("candidateId"), null, req.param("applicationId"));
            if (application == null) return Response.error(404, "no such application");
            JsonObject out = application.deepCopy();
            out.addProperty("isReapplicable", reapplicable(state, application));
            return Response.ok(out);
        });
        // the candidate's place among the applicants of the offer
        router.get("/candidates/{candidateId}/offers/{offerId}/report", req -> {
            String candidateId = req.param("candidateId");
            JsonObject own = find(state, candidateId, req.param("offerId"), null);
            if (own == null) return Response.error(404, "no such application");
            // each applicant once, with their latest application, in the order they first applied
            Map<String, JsonObject> applicants = new LinkedHashMap<>();
            for (JsonObject a : DetailRoutes.applications(state)) {
                if (a.get("jobOfferId").getAsString().equals(req.param("offerId"))) applicants.put(a.get("candidateId").getAsString(), a);
            }
            int before = new ArrayList<>(applicants.keySet()).indexOf(candidateId);
            int inProcess = 0, withCv = 0, answered = 0;
            for (JsonObject a : applicants.values()) {
                if (process(a) != FINISHED) inProcess++;
                if (a.has("curriculumFileId")) withCv++;
                if (a.has("answers")) answered++;
            }
            JsonObject report = new JsonObject();
            report.addProperty("title", own.has("title") ? own.get("title").getAsString() : "");
            report.addProperty("totalApplied", applicants.size());
            JsonObject status = new JsonObject();
            status.addProperty("id", process(own));
            status.addProperty("description", process(own) >= 1 && process(own) <= STATUSES.length ? STATUSES[process(own) - 1] : "");
            report.add("applicationStatus", status);
            JsonArray filters = new JsonArray();
            filters.add(filter("Applied before you", before));
            filters.add(filter("Still in the process", inProcess));
            filters.add(filter("Sent a CV", withCv));
            if (answered > 0) filters.add(filter("Answered the questions", answered));
            report.add("filters", filters);
            return Response.ok(report);
        });
        // applying again with a finished application records a new one
        router.post("/candidates/{candidateId}/offers/{offerId}/applications/{applicationId}/reapply", req -> {
            JsonObject old = find(state, req.param("candidateId"), req.param("offerId"), req.param("applicationId"));
            if (old == null) return Response.json(404, DetailRoutes.OFFER_NOT_FOUND);
            if (!reapplicable(state, old)) return Response.json(409, DetailRoutes.ALREADY_APPLIED);
            JsonObject application = old.deepCopy();
            application.addProperty("id", "AP" + state.nextId("application"));
            application.addProperty("candidateProcessId", 1);
            application.addProperty("reappliedFrom", old.get("id").getAsString());
            application.remove("curriculumFileId");
            DetailRoutes.applications(state).add(application);
            return Response.json(201, application.get("id").getAsString());
        });
    }

    /** The candidate's application by offer and/or id (the latest when only the offer is given). */
    private static JsonObject find(State state, String candidateId, String offerId, String applicationId) {
        JsonObject found = null;
        for (JsonObject a : DetailRoutes.applications(state)) {
            if (a.get("candidateId").getAsString().equals(candidateId)
                    && (offerId == null || a.get("jobOfferId").getAsString().equals(offerId))
                    && (applicationId == null || a.get("id").getAsString().equals(applicationId))) found = a;
        }
        return found;
    }

    /** A finished application may be sent again unless a newer one to the same offer exists. */
    private static boolean reapplicable(State state, JsonObject application) {
        return process(application) == FINISHED
                && find(state, application.get("candidateId").getAsString(), application.get("jobOfferId").getAsString(), null) == application;
    }

    private static int process(JsonObject application) {
        return application.has("candidateProcessId") ? application.get("candidateProcessId").getAsInt() : 0;
    }

    private static JsonObject filter(String description, int total) {
        JsonObject filter = new JsonObject();
        filter.addProperty("description", description);
        filter.addProperty("total", total);
        return filter;
    }
}
