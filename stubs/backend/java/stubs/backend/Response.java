// Stand-in backend (the real API host can't be reached): a route's answer, status plus a JSON body or none.
package stubs.backend;

import java.util.LinkedHashMap;
import java.util.Map;

public final class Response {

    private static final Object EMPTY = new Object();

    final int status;
    final Object body;
    final Map<String, String> headers = new LinkedHashMap<>();

    private Response(int status, Object body) {
        this.status = status;
        this.body = body;
    }

    /** 200 with the body as JSON (Gson): objects, lists, JsonElements; a String as a JSON string, a number as a JSON number. */
    public static Response ok(Object body) { return json(200, body); }

    public static Response json(int status, Object body) { return new Response(status, body); }

    /** Status with an empty body. */
    public static Response empty(int status) { return new Response(status, EMPTY); }

    /** 200 with these bytes as the body, of that content type. */
    public static Response bytes(String contentType, byte[] body) {
        return new Response(200, body).header("Content-Type", contentType);
    }

    /** Status with {"status": status, "message": message}. */
    public static Response error(int status, String message) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("status", status);
        m.put("message", message);
        return new Response(status, m);
    }

    public Response header(String name, String value) {
        headers.put(name, value);
        return this;
    }

    public int status() { return status; }

    boolean isEmpty() { return body == EMPTY; }
}
