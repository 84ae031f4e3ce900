// Stand-in backend (the real API host can't be reached): account routes. Users, their candidates,
// curricula and settings come from data/users.json (passwords kept as SHA-256 hex); tokens are issued
// at login or registration and checked on each user's routes.
package stubs.backend.routes;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import stubs.backend.Request;
import stubs.backend.Response;
import stubs.backend.Router;
import stubs.backend.Routes;
import stubs.backend.State;

public final class AccountRoutes implements Routes {

    /** Candidate id the app reads as "no candidate". */
    static final String NO_CANDIDATE = "7517F155D77BACC7";

    @Override
    public void register(Router router, State state) {
        router.post("/auth/token", req -> {
            JsonObject body = req.json().getAsJsonObject();
            JsonObject user = byEmail(state, str(body, "username"));
            if (user == null || !hash(str(body, "password")).equals(str(user, "passwordHash"))) {
                return Response.error(401, "wrong user or password");
            }
            return Response.ok(credentials(state, user));
        });
        router.post("/auth/token/refresh", req -> {
            JsonObject user = byToken(state, req);
            return user == null ? Response.error(401, "invalid token") : Response.ok(credentials(state, user));
        });
        router.get("/auth/token/check", req -> byToken(state, req) == null
                ? Response.error(401, "invalid token") : Response.ok(true));
        router.post("/users", req -> {
            String email = req.form("email");
            if (email == null || !email.contains("@") || isEmpty(req.form("password")) || isEmpty(req.form("name"))) {
                return Response.error(400, "incomplete registration");
            }
            if (byEmail(state, email) != null) return Response.error(409, "e-mail already registered");
            String userId = String.valueOf(state.nextId("user"));
            JsonObject user = new JsonObject();
            user.addProperty("userId", userId);
            user.addProperty("email", email);
            user.addProperty("passwordHash", req.form("password"));
            JsonObject candidate = new JsonObject();
            candidate.addProperty("id", "C" + userId);
            candidate.addProperty("userId", userId);
            candidate.addProperty("name", req.form("name"));
            candidate.addProperty("email", email);
            candidate.addProperty("contactName", req.form("name"));
            candidate.addProperty("statusId", 1);
            user.add("candidate", candidate);
            CvRoutes.giveEmptyCurriculum(state, user);
            user.add("settings", state.gson().toJsonTree(defaultSettings()));
            state.array("users").add(user);
            return Response.ok(credentials(state, user));
        });
        router.get("/portals/{portalId}/candidates/{candidateId}", req -> {
            JsonObject user = byCandidate(state, req.param("candidateId"));
            if (user == null) return Response.error(404, "no such candidate");
            if (!owns(state, req, user)) return Response.error(401, "invalid token");
            return Response.ok(user.get("candidate"));
        });
        router.post("/candidates/{candidateId}/mail-verification", req -> {
            JsonObject user = byCandidate(state, req.param("candidateId"));
            if (user == null) return Response.error(404, "no such candidate");
            state.get("mailVerificationsSent", ArrayList::new).add(req.param("candidateId"));
            return Response.ok("sent");
        });
        router.get("/candidates/{candidateId}/curriculums/{curriculumId}", req -> {
            JsonObject user = byCandidate(state, req.param("candidateId"));
            if (user == null || !owns(state, req, user)) return Response.error(401, "invalid token");
            JsonElement cv = user.get("curriculum");
            return cv == null || !req.param("curriculumId").equals(str(cv.getAsJsonObject(), "id"))
                    ? Response.error(404, "no such curriculum") : Response.ok(cv);
        });
        router.delete("/candidates/{candidateId}/curriculums/{curriculumId}", req -> {
            JsonObject user = byCandidate(state, req.param("candidateId"));
            if (user == null || !owns(state, req, user)) return Response.error(401, "invalid token");
            JsonElement cv = user.get("curriculum");
            if (cv == null || !req.param("curriculumId").equals(str(cv.getAsJsonObject(), "id"))) {
                return Response.error(404, "no such curriculum");
            }
            CvRoutes.giveEmptyCurriculum(state, user);
            return Response.empty(204);
        });
        router.post("/candidates/{candidateId}/photo", req -> {
            JsonObject user = byCandidate(state, req.param("candidateId"));
            if (user == null || !owns(state, req, user)) return Response.error(401, "invalid token");
            byte[] photo = req.part("photo");
            if (photo == null) return Response.error(400, "no photo");
            String name = req.param("candidateId") + "-" + state.nextId("photo") + ".jpg";
            state.get("photos", HashMap<String, byte[]>::new).put(name, photo);
            String url = "http://" + req.header("Host") + "/photos/" + name;
            user.getAsJsonObject("candidate").addProperty("photo", url);
            return Response.ok(url);
        });
        // The uploaded photos, as the candidates' photo URLs name them
        router.get("/photos/{name}", req -> {
            byte[] photo = state.get("photos", HashMap<String, byte[]>::new).get(req.param("name"));
            return photo == null ? Response.error(404, "no such photo") : Response.bytes("image/jpeg", photo);
        });
        router.get("/users/{userId}/settings", req -> {
            JsonObject user = owned(state, req);
            return user == null ? Response.error(401, "invalid token") : Response.ok(user.get("settings"));
        });
        router.put("/users/{userId}/settings", req -> {
            JsonObject user = owned(state, req);
            if (user == null) return Response.error(401, "invalid token");
            user.add("settings", req.json());
            return Response.ok(user.get("settings"));
        });
        // CV visibility: refused when the candidate has no CV to show
        router.put("/candidates/{candidateId}/visibility", req -> {
            JsonObject user = byCandidate(state, req.param("candidateId"));
            if (user == null || !owns(state, req, user)) return Response.error(401, "invalid token");
            if (user.get("curriculum") == null) return Response.error(409, "no curriculum");
            JsonObject settings = user.getAsJsonObject("settings");
            settings.addProperty("cvVisible", Boolean.parseBoolean(req.form("visible")));
            return Response.ok(settings);
        });
        router.put("/users/{userId}/notifications/{notificationId}", req -> {
            JsonObject user = owned(state, req);
            if (user == null) return Response.error(401, "invalid token");
            for (Map.Entry<String, JsonElement> e : user.getAsJsonObject("settings").getAsJsonObject("notifications").entrySet()) {
                JsonObject n = e.getValue().getAsJsonObject();
                if (n.get("id").getAsString().equals(req.param("notificationId"))) {
                    n.addProperty("enabled", Boolean.parseBoolean(req.form("enabled")));
                    return Response.ok(user.get("settings"));
                }
            }
            return Response.error(404, "no such notification");
        });
        router.put("/users/{userId}/email", req -> {
            JsonObject user = owned(state, req);
            if (user == null) return Response.error(401, "invalid token");
            String email = req.form("email");
            if (email == null || !email.contains("@")) return Response.error(400, "invalid e-mail");
            JsonObject other = byEmail(state, email);
            if (other != null && other != user) return Response.error(409, "e-mail already registered");
            user.addProperty("email", email);
            user.getAsJsonObject("candidate").addProperty("email", email);
            return Response.empty(204);
        });
        router.post("/users/password/check", req -> {
            String problem = passwordProblem(req.form("password"));
            return problem == null ? Response.ok("ok") : Response.json(400, problem);
        });
        router.put("/users/{userId}/password", req -> {
            JsonObject user = owned(state, req);
            if (user == null) return Response.error(401, "invalid token");
            if (!hash(req.form("currentPassword")).equals(str(user, "passwordHash"))) {
                return Response.error(403, "wrong current password");
            }
            if (passwordProblem(req.form("newPassword")) != null) return Response.error(400, "password too weak");
            user.addProperty("passwordHash", hash(req.form("newPassword")));
            return Response.empty(204);
        });
        router.post("/contact", req -> {
            JsonObject message = req.json().getAsJsonObject();
            if (isEmpty(str(message, "email")) || isEmpty(str(message, "message"))) {
                return Response.error(400, "e-mail and message needed");
            }
            state.get("contactMessages", ArrayList::new).add(message);
            return Response.empty(204);
        });
        router.get("/portals/{portalId}/literals", req -> {
            JsonObject all = state.data("literals").getAsJsonObject();
            Map<String, String> out = new LinkedHashMap<>();
            for (String key : String.valueOf(req.query("keys")).split(",")) {
                if (all.has(key)) out.put(key, all.get(key).getAsString());
            }
            return Response.ok(out);
        });
    }

    /** The contact messages received, in order (JSON objects as sent). */
    @SuppressWarnings("unchecked")
    public static List<JsonObject> contactMessages(State state) {
        return state.get("contactMessages", ArrayList::new);
    }

    static String passwordProblem(String password) {
        if (password == null || password.length() < 6 || !password.matches(".*\\d.*")) {
            return "The password needs at least 6 characters and a number";
        }
        return null;
    }

    private static Map<String, Object> credentials(State state, JsonObject user) {
        String token = "tok-" + str(user, "userId") + "-" + state.nextId("token");
        state.get("tokens", HashMap::new).put(token, str(user, "userId"));
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("encryptedToken", token);
        JsonElement candidate = user.get("candidate");
        if (candidate == null) {
            JsonObject none = new JsonObject();
            none.addProperty("id", NO_CANDIDATE);
            none.addProperty("userId", str(user, "userId"));
            candidate = none;
        }
        out.put("candidate", candidate);
        out.put("mustRenewLegalConditions", 0);
        return out;
    }

    private static Map<String, Object> defaultSettings() {
        Map<String, Object> notifications = new LinkedHashMap<>();
        String[] names = {"alerts", "states", "recentSearches", "chat", "followCompany"};
        for (int i = 0; i < names.length; i++) {
            Map<String, Object> n = new LinkedHashMap<>();
            n.put("id", i + 1);
            n.put("name", names[i]);
            n.put("enabled", true);
            notifications.put(names[i], n);
        }
        Map<String, Object> settings = new LinkedHashMap<>();
        settings.put("cvVisible", false);
        settings.put("notifications", notifications);
        return settings;
    }

    /** The token the app sends, without a "Bearer " prefix. */
    private static String token(Request req) {
        String auth = req.header("Authorization");
        return auth == null ? null : auth.replaceFirst("^Bearer ", "").trim();
    }

    private static JsonObject byToken(State state, Request req) {
        Object userId = state.get("tokens", HashMap::new).get(token(req));
        return userId == null ? null : find(state, "userId", userId.toString());
    }

    private static boolean owns(State state, Request req, JsonObject user) {
        return byToken(state, req) == user;
    }

    /** The user of the {userId} segment, when the request carries that user's token. */
    private static JsonObject owned(State state, Request req) {
        JsonObject user = find(state, "userId", req.param("userId"));
        return user != null && owns(state, req, user) ? user : null;
    }

    private static JsonObject byEmail(State state, String email) {
        return email == null ? null : find(state, "email", email.trim().toLowerCase());
    }

    private static JsonObject byCandidate(State state, String candidateId) {
        for (JsonElement e : state.array("users")) {
            JsonElement c = e.getAsJsonObject().get("candidate");
            if (c != null && candidateId.equals(str(c.getAsJsonObject(), "id"))) return e.getAsJsonObject();
        }
        return null;
    }

    private static JsonObject find(State state, String field, String value) {
        for (JsonElement e : state.array("users")) {
            if (value.equalsIgnoreCase(str(e.getAsJsonObject(), field))) return e.getAsJsonObject();
        }
        return null;
    }

    private static String str(JsonObject o, String field) {
        JsonElement e = o.get(field);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    private static boolean isEmpty(String s) {
        return s == null || s.trim().isEmpty();
    }

    static String hash(String text) throws Exception {
        byte[] digest = MessageDigest.getInstance("SHA-256").digest(String.valueOf(text).getBytes(StandardCharsets.UTF_8));
        StringBuilder hex = new StringBuilder();
        for (byte b : digest) hex.append(String.format("%02x", b));
        return hex.toString();
    }
}
