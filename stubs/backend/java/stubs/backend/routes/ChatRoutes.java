// Stand-in backend (the real API host can't be reached): chat conversations of a candidate with
// companies and their messages (list, send, delete), from data/chats.json, changed in memory. Only the
// candidate's own session (token of the user whose candidate it is) reaches them.
package stubs.backend.routes;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.HashMap;

import stubs.backend.Request;
import stubs.backend.Response;
import stubs.backend.Router;
import stubs.backend.Routes;
import stubs.backend.State;

public final class ChatRoutes implements Routes {

    @Override
    public void register(Router router, State state) {
        // the conversations, each with its last message
        router.get("/candidates/{candidateId}/conversations", req -> {
            if (!owns(state, req)) return Response.error(401, "invalid token");
            JsonArray out = new JsonArray();
            for (JsonElement e : state.array("chats")) {
                JsonObject chat = e.getAsJsonObject();
                if (!req.param("candidateId").equals(chat.get("candidateId").getAsString())) continue;
                JsonArray messages = chat.getAsJsonArray("messages");
                JsonObject row = new JsonObject();
                row.addProperty("id", chat.get("id").getAsString());
                row.addProperty("companyName", chat.get("companyName").getAsString());
                if (messages.size() > 0) {
                    JsonObject last = messages.get(messages.size() - 1).getAsJsonObject();
                    row.addProperty("lastMessage", last.get("text").getAsString());
                    row.addProperty("date", last.get("date").getAsString());
                }
                out.add(row);
            }
            return Response.ok(out);
        });
        router.get("/candidates/{candidateId}/conversations/{conversationId}/messages", req -> {
            JsonObject chat = chat(state, req);
            return chat == null ? Response.error(404, "conversation not found") : Response.ok(chat.get("messages"));
        });
        // a message of the candidate (form field text)
        router.post("/candidates/{candidateId}/conversations/{conversationId}/messages", req -> {
            JsonObject chat = chat(state, req);
            String text = req.form("text");
            if (chat == null) return Response.error(404, "conversation not found");
            if (text == null || text.trim().isEmpty()) return Response.error(400, "empty message");
            JsonObject message = new JsonObject();
            message.addProperty("id", "M" + state.nextId("chatMessage"));
            message.addProperty("text", text);
            message.addProperty("date", java.time.LocalDateTime.now().withNano(0).toString().replace('T', ' '));
            message.addProperty("fromCandidate", true);
            chat.getAsJsonArray("messages").add(message);
            return Response.ok(message);
        });
        router.delete("/candidates/{candidateId}/conversations/{conversationId}", req -> {
            JsonObject chat = chat(state, req);
            if (chat == null) return Response.error(404, "conversation not found");
            state.array("chats").remove(chat);
            return Response.ok(true);
        });
    }

    /** The conversation of the path, when it is the calling candidate's. */
    private static JsonObject chat(State state, Request req) {
        if (!owns(state, req)) return null;
        for (JsonElement e : state.array("chats")) {
            JsonObject chat = e.getAsJsonObject();
            if (chat.get("id").getAsString().equals(req.param("conversationId"))
                    && chat.get("candidateId").getAsString().equals(req.param("candidateId"))) {
                return chat;
            }
        }
        return null;
    }

    /** True when the request's token is the session of the user whose candidate is {candidateId}. */
    static boolean owns(State state, Request req) {
        String auth = req.header("Authorization");
        Object userId = auth == null ? null
                : state.get("tokens", HashMap::new).get(auth.replaceFirst("^Bearer ", "").trim());
        if (userId == null) return false;
        for (JsonElement e : state.array("users")) {
            JsonObject user = e.getAsJsonObject();
            if (userId.toString().equals(user.get("userId").getAsString()) && user.has("candidate")) {
                return req.param("candidateId").equals(user.getAsJsonObject("candidate").get("id").getAsString());
            }
        }
        return false;
    }
}
