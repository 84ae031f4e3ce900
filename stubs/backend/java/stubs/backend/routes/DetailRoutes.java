// Stand-in backend (the real API host can't be reached): offer detail and applying. Offer detail by
// id, related offers, applying (with killer-question answers; the refusals are the texts the app's
// ApiErrorApplyJobOffer reads), the data of an applied offer and attaching a CV to an application,
// computed from data/offers.json, data/users.json and the applications kept in memory.
package stubs.backend.routes;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.List;

import stubs.backend.Request;
import stubs.backend.Response;
import stubs.backend.Router;
import stubs.backend.Routes;
import stubs.backend.State;

public final class DetailRoutes implements Routes {

    static final String ALREADY_APPLIED = "job_offer_already_applied";
    static final String OFFER_NOT_FOUND = "job_offer_not_found";
    static final String CANDIDATE_PENDING = "candidate_pending";
    static final String CANDIDATE_NOT_FOUND = "candidate_not_found";
    static final String CURRICULUM_PENDING = "curriculum_pending";
    static final String CURRICULUM_NOT_FOUND = "curriculum_not_found";
    static final String KILLER_QUESTIONS = "job_with_killer_questions";

    /** Candidate status of a complete profile; curriculum status of an active CV. */
    static final int CANDIDATE_COMPLETE = 2;
    static final int CURRICULUM_ACTIVE = 2;

    @Override
    public void register(Router router, State state) {
        // one offer with its detail fields, contact data and killer questions
        router.get("/offers/{offerId}", req -> {
            JsonObject offer = offer(state, req.param("offerId"));
            return offer == null ? Response.json(404, "Offer not found") : Response.ok(detail(offer));
        });
        // offers of the same category or city, newest first
        router.get("/offers/{offerId}/related", req -> {
            JsonObject offer = offer(state, req.param("offerId"));
            JsonArray related = new JsonArray();
            if (offer == null) return Response.ok(related);
            for (JsonElement e : state.array("offers")) {
                JsonObject other = e.getAsJsonObject();
                if (other != offer && str(other, "portalId").equals(str(offer, "portalId"))
                        && (str(other, "categoryId").equals(str(offer, "categoryId"))
                        || str(other, "city").equals(str(offer, "city")))) {
                    related.add(detail(other));
                }
            }
            return Response.ok(related);
        });
        // apply: answers (a JSON list) are needed when the offer has killer questions
        router.post("/candidates/{candidateId}/offers/{offerId}/applications", req -> {
            String candidateId = req.param("candidateId");
            JsonObject user = user(state, candidateId);
            if (user == null) return refuse(404, CANDIDATE_NOT_FOUND);
            JsonObject candidate = user.getAsJsonObject("candidate");
            if (num(candidate, "statusId") != CANDIDATE_COMPLETE) return refuse(403, CANDIDATE_PENDING);
            if (str(candidate, "curriculumId").isEmpty()) return refuse(403, CURRICULUM_NOT_FOUND);
            JsonObject cv = user.getAsJsonObject("curriculum");
            if (cv != null && num(cv, "statusId") != CURRICULUM_ACTIVE) return refuse(403, CURRICULUM_PENDING);
            JsonObject offer = offer(state, req.param("offerId"));
            if (offer == null) return refuse(404, OFFER_NOT_FOUND);
            if (application(state, candidateId, str(offer, "id")) != null) return refuse(409, ALREADY_APPLIED);
            JsonElement answers = req.json();
            if (offer.has("killerQuestions") && !answersAll(offer.getAsJsonArray("killerQuestions"), answers)) {
                return refuse(400, KILLER_QUESTIONS);
            }
            JsonObject application = new JsonObject();
            application.addProperty("id", "AP" + state.nextId("application"));
            application.addProperty("candidateId", candidateId);
            application.addProperty("jobOfferId", str(offer, "id"));
            application.addProperty("title", str(offer, "title"));
            application.addProperty("companyName", str(offer, "companyName"));
            application.addProperty("companyId", SearchRoutes.companyId(state, offer));
            application.addProperty("location", str(offer, "city"));
            application.addProperty("candidateProcessId", 1);
            application.addProperty("origin", req.query("origin"));
            if (answers != null) application.add("answers", answers);
            applications(state).add(application);
            return Response.json(201, str(application, "id"));
        });
        // after applying: the candidate's CV files and whether an alert may be offered
        router.get("/candidates/{candidateId}/offers/{offerId}/applied", req -> {
            String candidateId = req.param("candidateId");
            JsonObject user = user(state, candidateId);
            JsonObject application = application(state, candidateId, req.param("offerId"));
            if (user == null || application == null) return Response.error(404, "no such application");
            JsonObject cv = user.getAsJsonObject("curriculum");
            JsonElement files = cv == null ? null : cv.get("cvFiles");
            JsonObject out = new JsonObject();
            out.addProperty("canCreateAlert", !application.has("curriculumFileId"));
            out.add("curriculumFiles", files == null ? new JsonArray() : files);
            return Response.ok(out);
        });
        // a CV file sent with an application
        router.post("/candidates/{candidateId}/applications/{applicationId}/curriculum", req -> {
            String fileId = req.form("curriculumFileId");
            for (JsonObject application : applications(state)) {
                if (str(application, "id").equals(req.param("applicationId"))
                        && str(application, "candidateId").equals(req.param("candidateId"))) {
                    if (fileId == null || fileId.isEmpty()) return Response.error(400, "no curriculum file");
                    application.addProperty("curriculumFileId", fileId);
                    return Response.ok(true);
                }
            }
            return Response.error(404, "no such application");
        });
    }

    /** The applications made so far (shared with the applications routes). */
    static List<JsonObject> applications(State state) {
        return state.list("applications", JsonObject.class);
    }

    static JsonObject application(State state, String candidateId, String offerId) {
        for (JsonObject application : applications(state)) {
            if (str(application, "candidateId").equals(candidateId) && str(application, "jobOfferId").equals(offerId)) {
                return application;
            }
        }
        return null;
    }

    private static boolean answersAll(JsonArray questions, JsonElement answers) {
        if (answers == null || !answers.isJsonArray()) return false;
        for (JsonElement q : questions) {
            boolean answered = false;
            for (JsonElement a : answers.getAsJsonArray()) {
                JsonObject answer = a.getAsJsonObject();
                answered |= str(answer, "id").equals(str(q.getAsJsonObject(), "id")) && !str(answer, "answer").trim().isEmpty();
            }
            if (!answered) return false;
        }
        return true;
    }

    /** The offer as the app reads it (field names of its JobOffer). */
    private static JsonObject detail(JsonObject offer) {
        JsonObject out = offer.deepCopy();
        String id = str(offer, "id");
        out.addProperty("company", str(offer, "companyName"));
        out.addProperty("location", str(offer, "city"));
        out.addProperty("offerUrl", "/offers/" + id);
        out.addProperty("url", "/offers/" + id);
        out.addProperty("showNeedApplyBox", !offer.has("killerQuestions"));
        return out;
    }

    private static Response refuse(int status, String error) {
        return Response.json(status, error);
    }

    private static JsonObject offer(State state, String id) {
        for (JsonElement e : state.array("offers")) {
            if (str(e.getAsJsonObject(), "id").equals(id)) return e.getAsJsonObject();
        }
        return null;
    }

    private static JsonObject user(State state, String candidateId) {
        for (JsonElement e : state.array("users")) {
            JsonElement c = e.getAsJsonObject().get("candidate");
            if (c != null && str(c.getAsJsonObject(), "id").equals(candidateId)) return e.getAsJsonObject();
        }
        return null;
    }

    private static int num(JsonObject o, String field) {
        JsonElement e = o.get(field);
        return e == null || e.isJsonNull() ? 0 : e.getAsInt();
    }

    private static String str(JsonObject o, String field) {
        JsonElement e = o.get(field);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }
}
