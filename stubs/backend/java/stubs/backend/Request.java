// Stand-in backend (the real API host can't be reached): one HTTP request as the route handlers see it.
package stubs.backend;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.lang.reflect.Type;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class Request {

    private final String method;
    private final String path;
    private final Map<String, String> pathParams;
    private final Map<String, List<String>> query;
    private final Map<String, List<String>> headers;
    private final byte[] body;
    private final Gson gson;
    private Map<String, List<String>> form;
    private Map<String, byte[]> parts;

    Request(String method, String path, String rawQuery, Map<String, String> pathParams,
            Map<String, List<String>> headers, byte[] body, Gson gson) {
        this.method = method;
        this.path = path;
        this.pathParams = pathParams;
        this.query = parsePairs(rawQuery);
        this.headers = new LinkedHashMap<>();
        headers.forEach((k, v) -> this.headers.put(k.toLowerCase(), v));
        this.body = body;
        this.gson = gson;
    }

    public String method() { return method; }

    public String path() { return path; }

    /** The value of a {name} segment of the route, decoded. */
    public String param(String name) { return pathParams.get(name); }

    public int intParam(String name) { return Integer.parseInt(param(name)); }

    /** First value of a query parameter (decoded), or null. */
    public String query(String name) { return first(query, name); }

    public List<String> queryAll(String name) { return query.getOrDefault(name, Collections.emptyList()); }

    public Map<String, List<String>> queries() { return query; }

    /** First value of a header (name case-insensitive), or null. */
    public String header(String name) { return first(headers, name.toLowerCase()); }

    /** First value of a field of an application/x-www-form-urlencoded body, or null. */
    public String form(String name) { return first(forms(), name); }

    public List<String> formAll(String name) { return forms().getOrDefault(name, Collections.emptyList()); }

    public Map<String, List<String>> forms() {
        if (form == null) {
            String type = header("Content-Type");
            form = type != null && type.startsWith("application/x-www-form-urlencoded")
                    ? parsePairs(bodyString()) : Collections.emptyMap();
        }
        return form;
    }

    /** Bytes of a multipart/form-data part by its name, or null. */
    public byte[] part(String name) { return parts().get(name); }

    public String partString(String name) {
        byte[] p = part(name);
        return p == null ? null : new String(p, StandardCharsets.UTF_8);
    }

    public Map<String, byte[]> parts() {
        if (parts == null) parts = parseMultipart();
        return parts;
    }

    public byte[] bytes() { return body; }

    public String bodyString() { return new String(body, StandardCharsets.UTF_8); }

    /** The JSON body (null when empty). */
    public JsonElement json() { return body.length == 0 ? null : new JsonParser().parse(bodyString()); }

    public <T> T json(Type type) { return gson.fromJson(bodyString(), type); }

    public <T> T json(Class<T> type) { return gson.fromJson(bodyString(), type); }

    static String decode(String s) {
        return URLDecoder.decode(s.replace("+", "%2B"), StandardCharsets.UTF_8);
    }

    private static String first(Map<String, List<String>> map, String name) {
        List<String> values = map.get(name);
        return values == null || values.isEmpty() ? null : values.get(0);
    }

    private static Map<String, List<String>> parsePairs(String raw) {
        Map<String, List<String>> out = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) return out;
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            out.computeIfAbsent(formDecode(k), x -> new ArrayList<>()).add(formDecode(v));
        }
        return out;
    }

    private static String formDecode(String s) {
        return URLDecoder.decode(s, StandardCharsets.UTF_8);
    }

    private Map<String, byte[]> parseMultipart() {
        Map<String, byte[]> out = new LinkedHashMap<>();
        String type = header("Content-Type");
        int b = type == null ? -1 : type.indexOf("boundary=");
        if (b < 0) return out;
        String boundary = "--" + type.substring(b + 9).replace("\"", "").split(";")[0].trim();
        // ISO-8859-1 keeps one char per byte, so offsets in the string are offsets in the body
        String all = new String(body, StandardCharsets.ISO_8859_1);
        int pos = all.indexOf(boundary);
        while (pos >= 0) {
            int start = all.indexOf("\r\n\r\n", pos);
            int next = all.indexOf("\r\n" + boundary, pos + boundary.length());
            if (start < 0 || next < 0) break;
            String head = all.substring(pos, start);
            int n = head.indexOf("name=\"");
            if (n >= 0) {
                String name = head.substring(n + 6, head.indexOf('"', n + 6));
                out.put(name, all.substring(start + 4, next).getBytes(StandardCharsets.ISO_8859_1));
            }
            pos = next + 2;
        }
        return out;
    }
}
