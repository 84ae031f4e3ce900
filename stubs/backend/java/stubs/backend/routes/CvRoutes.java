// Stand-in backend (the real API host can't be reached): curriculum routes. A candidate's curriculum is the
// "curriculum" object of its user in data/users.json (each candidate has one); its sections (languages, skills, educations,
// experiences, files) are arrays in it, changed by these routes, and its statusId follows them (2, complete,
// with at least one education and one experience; else 1). Each route needs the candidate's token.
package stubs.backend.routes;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.Map;

import stubs.backend.Request;
import stubs.backend.Response;
import stubs.backend.Router;
import stubs.backend.Routes;
import stubs.backend.State;

public final class CvRoutes implements Routes {

    static final String[] SECTIONS = {"languages", "skills", "educations", "experiences"};
    static final String CV = "/candidates/{candidateId}/curriculums/{curriculumId}/";

    @Override
    public void register(Router router, State state) {
        for (String section : SECTIONS) {
            router.get(CV + section, req -> {
                JsonObject cv = curriculum(state, req);
                return cv == null ? denied() : Response.ok(section(cv, section));
            });
            router.get(CV + section + "/{id}", req -> {
                JsonObject cv = curriculum(state, req);
                if (cv == null) return denied();
                JsonObject item = byId(section(cv, section), req.param("id"));
                return item == null ? Response.error(404, "no such item") : Response.ok(item);
            });
            router.post(CV + section, req -> {
                JsonObject cv = curriculum(state, req);
                if (cv == null) return denied();
                JsonObject item = req.json().getAsJsonObject();
                if (!isValid(section, item)) return Response.error(400, "incomplete " + section);
                item.addProperty("id", String.valueOf(state.nextId(section)));
                section(cv, section).add(item);
                updateStatus(cv);
                return Response.ok(item);
            });
            router.put(CV + section + "/{id}", req -> {
                JsonObject cv = curriculum(state, req);
                if (cv == null) return denied();
                JsonObject item = req.json().getAsJsonObject();
                JsonArray items = section(cv, section);
                JsonObject old = byId(items, req.param("id"));
                if (old == null) return Response.error(404, "no such item");
                if (!isValid(section, item)) return Response.error(400, "incomplete " + section);
                item.addProperty("id", req.param("id"));
                items.set(indexOf(items, old), item);
                return Response.ok(item);
            });
            router.delete(CV + section + "/{id}", req -> {
                JsonObject cv = curriculum(state, req);
                if (cv == null) return denied();
                JsonObject item = byId(section(cv, section), req.param("id"));
                if (item == null) return Response.error(404, "no such item");
                section(cv, section).remove(item);
                updateStatus(cv);
                return Response.empty(204);
            });
        }
        // CV files: the upload is a multipart body with the bytes in "file" and the name in "fileName"
        router.get(CV + "files", req -> {
            JsonObject cv = curriculum(state, req);
            return cv == null ? denied() : Response.ok(section(cv, "cvFiles"));
        });
        router.post(CV + "files", req -> {
            JsonObject cv = curriculum(state, req);
            if (cv == null) return denied();
            byte[] bytes = req.part("file");
            String name = req.partString("fileName");
            if (bytes == null || bytes.length == 0 || name == null) return Response.error(400, "no file");
            if (bytes.length > 5 * 1024 * 1024) return Response.error(413, "file too large");
            JsonArray files = section(cv, "cvFiles");
            JsonObject file = new JsonObject();
            file.addProperty("id", String.valueOf(state.nextId("cvFiles")));
            file.addProperty("fileName", name);
            file.addProperty("isMain", files.size() == 0);
            file.addProperty("extensionId", name.toLowerCase().endsWith(".pdf") ? 1 : 2);
            file.addProperty("size", bytes.length);
            files.add(file);
            return Response.ok(files);
        });
        router.delete(CV + "files/{id}", req -> {
            JsonObject cv = curriculum(state, req);
            if (cv == null) return denied();
            JsonArray files = section(cv, "cvFiles");
            JsonObject file = byId(files, req.param("id"));
            if (file == null) return Response.error(404, "no such file");
            files.remove(file);
            if (file.get("isMain").getAsBoolean() && files.size() > 0) {
                files.get(0).getAsJsonObject().addProperty("isMain", true);
            }
            return Response.ok(files);
        });
        // personal info: the fields sent replace the candidate's; the saved form (its name given) completes the profile
        router.put("/candidates/{candidateId}", req -> {
            JsonObject user = user(state, req);
            if (user == null) return denied();
            JsonObject sent = req.json().getAsJsonObject();
            String name = str(sent, "name");
            if (name == null || name.trim().isEmpty()) return Response.error(400, "a name is needed");
            JsonObject candidate = user.getAsJsonObject("candidate");
            for (Map.Entry<String, JsonElement> e : sent.entrySet()) {
                if (!e.getKey().equals("id") && !e.getKey().equals("userId")) candidate.add(e.getKey(), e.getValue());
            }
            candidate.addProperty("statusId", DetailRoutes.CANDIDATE_COMPLETE);
            return Response.ok(candidate);
        });
    }

    private static boolean isValid(String section, JsonObject item) {
        switch (section) {
            case "languages":
                return key(item, "language") > 0 && key(item, "languageLevel") > 0;
            case "skills":
                return !isEmpty(str(item, "name"));
            case "educations":
                return !isEmpty(str(item, "institution")) && key(item, "studyLevel") > 0;
            default:
                return !isEmpty(str(item, "companyName"));
        }
    }

    /** Gives the user's candidate a new, empty curriculum (pending until its sections complete it). */
    static void giveEmptyCurriculum(State state, JsonObject user) {
        JsonObject cv = new JsonObject();
        cv.addProperty("id", "CV" + state.nextId("curriculum"));
        updateStatus(cv);
        user.add("curriculum", cv);
        user.getAsJsonObject("candidate").add("curriculumId", cv.get("id"));
    }

    private static void updateStatus(JsonObject cv) {
        boolean complete = section(cv, "educations").size() > 0 && section(cv, "experiences").size() > 0;
        cv.addProperty("statusId", complete ? 2 : 1);
    }

    private static Response denied() {
        return Response.error(401, "invalid token or curriculum");
    }

    /** The user of {candidateId} when the request carries that user's token. */
    private static JsonObject user(State state, Request req) {
        String auth = req.header("Authorization");
        Object userId = auth == null ? null : state.get("tokens", HashMap::new).get(auth.replaceFirst("^Bearer ", "").trim());
        for (JsonElement e : state.array("users")) {
            JsonObject user = e.getAsJsonObject();
            JsonElement c = user.get("candidate");
            if (c != null && req.param("candidateId").equals(str(c.getAsJsonObject(), "id"))) {
                return userId != null && userId.toString().equals(str(user, "userId")) ? user : null;
            }
        }
        return null;
    }

    private static JsonObject curriculum(State state, Request req) {
        JsonObject user = user(state, req);
        JsonElement cv = user == null ? null : user.get("curriculum");
        return cv != null && req.param("curriculumId").equals(str(cv.getAsJsonObject(), "id")) ? cv.getAsJsonObject() : null;
    }

    private static JsonArray section(JsonObject cv, String name) {
        if (!cv.has(name)) cv.add(name, new JsonArray());
        return cv.getAsJsonArray(name);
    }

    private static JsonObject byId(JsonArray items, String id) {
        for (JsonElement e : items) {
            if (id.equals(str(e.getAsJsonObject(), "id"))) return e.getAsJsonObject();
        }
        return null;
    }

    private static int indexOf(JsonArray items, JsonObject item) {
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i) == item) return i;
        }
        return -1;
    }

    private static int key(JsonObject item, String field) {
        JsonElement pair = item.get(field);
        if (pair == null || !pair.isJsonObject()) return 0;
        JsonElement key = pair.getAsJsonObject().get("key");
        return key == null || key.isJsonNull() ? 0 : key.getAsInt();
    }

    private static String str(JsonObject o, String field) {
        JsonElement e = o.get(field);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    private static boolean isEmpty(String s) {
        return s == null || s.trim().isEmpty();
    }
}
