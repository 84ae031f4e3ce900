// Stand-in backend (the real API host can't be reached): routes (method, path with {name} segments) to handlers.
package stubs.backend;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class Router {

    public interface Handler {
        Response handle(Request request) throws Exception;
    }

    private static final class Route {
        final String method;
        final String[] segments;
        final Handler handler;
        final int literals;

        Route(String method, String pattern, Handler handler) {
            this.method = method;
            this.segments = split(pattern);
            this.handler = handler;
            int n = 0;
            for (String s : segments) {
                if (!isParam(s)) n++;
            }
            this.literals = n;
        }
    }

    private final List<Route> routes = new ArrayList<>();

    public Router add(String method, String pattern, Handler handler) {
        routes.add(new Route(method.toUpperCase(), pattern, handler));
        return this;
    }

    public Router get(String pattern, Handler handler) { return add("GET", pattern, handler); }

    public Router post(String pattern, Handler handler) { return add("POST", pattern, handler); }

    public Router put(String pattern, Handler handler) { return add("PUT", pattern, handler); }

    public Router delete(String pattern, Handler handler) { return add("DELETE", pattern, handler); }

    /** The route matching method and raw path (the one with most literal segments), or null; fills params. */
    Handler match(String method, String rawPath, Map<String, String> params) {
        String[] path = split(rawPath);
        Route best = null;
        Map<String, String> bestParams = null;
        for (Route r : routes) {
            if (!r.method.equals(method) || r.segments.length != path.length) continue;
            Map<String, String> found = new HashMap<>();
            boolean ok = true;
            for (int i = 0; i < path.length && ok; i++) {
                String s = r.segments[i];
                String v = Request.decode(path[i]);
                if (isParam(s)) found.put(s.substring(1, s.length() - 1), v);
                else ok = s.equals(v);
            }
            if (ok && (best == null || r.literals > best.literals)) {
                best = r;
                bestParams = found;
            }
        }
        if (best == null) return null;
        params.putAll(bestParams);
        return best.handler;
    }

    private static boolean isParam(String segment) {
        return segment.startsWith("{") && segment.endsWith("}");
    }

    private static String[] split(String path) {
        String p = path.replaceAll("^/+|/+$", "");
        return p.isEmpty() ? new String[0] : p.split("/", -1);
    }
}
