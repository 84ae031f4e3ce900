// Stand-in backend (the real API host can't be reached): in-memory state, loaded from the data files
// (stubs/backend/data/NAME.json, on the class path as backend-data/NAME.json) and changed by the routes.
package stubs.backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

public final class State {

    public static final String DATA_DIR = "backend-data/";

    private final Gson gson;
    private final Map<String, Object> collections = new HashMap<>();
    private final Map<String, Long> counters = new HashMap<>();

    State(Gson gson) {
        this.gson = gson;
    }

    public Gson gson() { return gson; }

    /** The data file NAME.json as loaded (JsonNull when there is no such file); the same element on every call. */
    public synchronized JsonElement data(String name) {
        return (JsonElement) collections.computeIfAbsent("json:" + name, k -> load(name));
    }

    /** The data file NAME.json, a JSON array. */
    public synchronized JsonArray array(String name) {
        JsonElement e = data(name);
        return e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
    }

    /** The data file NAME.json read as a mutable list of the given type; the same list on every call. */
    @SuppressWarnings("unchecked")
    public synchronized <T> List<T> list(String name, Class<T> type) {
        // the data file is read first: reading it inside computeIfAbsent would change the map it runs on
        JsonElement e = data(name);
        return (List<T>) collections.computeIfAbsent("list:" + name, k -> {
            List<T> l = e.isJsonArray() ? gson.fromJson(e, TypeToken.getParameterized(List.class, type).getType()) : null;
            return l == null ? new ArrayList<T>() : new ArrayList<>(l);
        });
    }

    /** Any named value an area keeps (made by the supplier on first use). */
    @SuppressWarnings("unchecked")
    public synchronized <T> T get(String key, Supplier<T> initial) {
        return (T) collections.computeIfAbsent("value:" + key, k -> initial.get());
    }

    public synchronized void put(String key, Object value) {
        collections.put("value:" + key, value);
    }

    /** Next id of a counter: 1000, 1001, ... */
    public synchronized long nextId(String counter) {
        long next = counters.getOrDefault(counter, 999L) + 1;
        counters.put(counter, next);
        return next;
    }

    /** Forget every change: data files are read again on next use, counters start again. */
    public synchronized void reset() {
        collections.clear();
        counters.clear();
    }

    private static JsonElement load(String name) {
        InputStream in = State.class.getClassLoader().getResourceAsStream(DATA_DIR + name + ".json");
        if (in == null) return JsonNull.INSTANCE;
        try (Reader r = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            return new JsonParser().parse(r);
        } catch (java.io.IOException e) {
            throw new IllegalStateException("backend data " + name, e);
        }
    }
}
