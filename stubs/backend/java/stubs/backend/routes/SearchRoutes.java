// Stand-in backend (the real API host can't be reached): search routes. Offer search and its
// totals, position suggestions, new offers of stored searches, alert creation from a search and
// company ids by name, all computed from data/offers.json and the request.
package stubs.backend.routes;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import stubs.backend.Request;
import stubs.backend.Response;
import stubs.backend.Router;
import stubs.backend.Routes;
import stubs.backend.State;

public final class SearchRoutes implements Routes {

    static final int DEFAULT_PAGE_SIZE = 20;

    /** The filters of a search, as the app sends them (query strings or a JSON body). */
    static final class Filters {
        String query = "";
        List<Integer> locationIds = new ArrayList<>();
        List<Integer> cityIds = new ArrayList<>();
        List<Integer> categoryIds = new ArrayList<>();
        List<Integer> salaryIds = new ArrayList<>();
        Long publishedSince;
        int portalId;
        String companyId;

        boolean isEmpty() {
            return query.trim().isEmpty() && locationIds.isEmpty() && cityIds.isEmpty()
                    && categoryIds.isEmpty() && salaryIds.isEmpty();
        }
    }

    @Override
    public void register(Router router, State state) {
        // one page of the offers matching the search; "fields=id" gives the ids only
        router.get("/offers", req -> {
            Filters filters = filters(req);
            Long lastSearch = time(req.query("dateLastSearch"));
            List<JsonObject> found = search(state, filters);
            sort(found, req.query("sort"), filters.query);
            int pageSize = intOr(req.query("pageSize"), DEFAULT_PAGE_SIZE);
            int page = Math.max(1, intOr(req.query("page"), 1));
            boolean idsOnly = "id".equals(req.query("fields"));
            JsonArray items = new JsonArray();
            for (int i = (page - 1) * pageSize; i < found.size() && i < page * pageSize; i++) {
                items.add(idsOnly ? idOnly(found.get(i)) : listItem(found.get(i), lastSearch));
            }
            JsonObject result = new JsonObject();
            result.add("items", items);
            result.addProperty("totalItems", found.size());
            result.addProperty("page", page);
            result.addProperty("pageSize", pageSize);
            return Response.ok(result);
        });
        // job position suggestions for the typed text
        router.get("/suggestions", req -> {
            String text = lower(req.query("text"));
            Map<String, Integer> titles = new LinkedHashMap<>();
            for (JsonElement e : state.array("offers")) {
                String title = str(e.getAsJsonObject(), "title");
                if (!text.isEmpty() && lower(title).contains(text) && !titles.containsKey(title)) {
                    titles.put(title, titles.size() + 1);
                }
            }
            JsonArray suggestions = new JsonArray();
            for (Map.Entry<String, Integer> title : titles.entrySet()) {
                JsonObject suggestion = new JsonObject();
                suggestion.addProperty("key", title.getValue());
                suggestion.addProperty("value", title.getKey());
                suggestions.add(suggestion);
            }
            return Response.ok(suggestions);
        });
        // new offers since each stored search was last looked at (body: the stored searches)
        router.post("/offers/new-counts", req -> {
            JsonArray totals = new JsonArray();
            JsonElement body = req.json();
            if (body != null && body.isJsonArray()) {
                for (JsonElement e : body.getAsJsonArray()) {
                    JsonObject stored = e.getAsJsonObject();
                    Filters filters = filters(stored);
                    filters.portalId = portalId(req);
                    Long since = lastSearch(state, stored.get("dateLastSearch"));
                    int total = 0;
                    for (JsonObject offer : search(state, filters)) {
                        if (since == null || publication(offer) > since) total++;
                    }
                    JsonObject count = new JsonObject();
                    // the app sends its stored searches (ActiveAndroid keeps the id as mId)
                    count.addProperty("id", (stored.has("mId") ? stored.get("mId") : stored.get("id")).getAsLong());
                    count.addProperty("total", total);
                    totals.add(count);
                }
            }
            return Response.ok(totals);
        });
        // an alert for a search: refused without text or filters, or when the same one exists
        router.post("/candidates/{candidateId}/alerts", req -> {
            JsonObject body = req.json().getAsJsonObject();
            Filters filters = filters(body);
            if (filters.isEmpty()) return Response.error(400, "missing_filters");
            String candidateId = req.param("candidateId");
            List<JsonObject> alerts = state.list("alerts", JsonObject.class);
            String key = candidateId + "|" + lower(filters.query) + "|" + filters.locationIds + filters.cityIds
                    + filters.categoryIds + filters.salaryIds;
            for (JsonObject alert : alerts) {
                if (key.equals(str(alert, "searchKey"))) return Response.error(409, "alert_already_exists");
            }
            JsonObject alert = new JsonObject();
            alert.addProperty("id", String.valueOf(state.nextId("alert")));
            alert.addProperty("candidateId", candidateId);
            alert.addProperty("title", filters.query.trim().isEmpty() ? "Offers" : filters.query.trim());
            alert.addProperty("frequencyId", 1);
            alert.addProperty("searchKey", key);
            alert.add("search", body); // its matches are this search's offers (AppsRoutes)
            alerts.add(alert);
            return Response.json(201, alert);
        });
        // the candidate's alerts, a page at a time
        router.get("/candidates/{candidateId}/alerts", req -> {
            List<JsonObject> mine = new ArrayList<>();
            for (JsonObject alert : state.list("alerts", JsonObject.class)) {
                if (req.param("candidateId").equals(str(alert, "candidateId"))) mine.add(alert);
            }
            return Response.ok(page(mine, Math.max(1, intOr(req.query("page"), 1)), intOr(req.query("count"), DEFAULT_PAGE_SIZE)));
        });
        router.delete("/candidates/{candidateId}/alerts/{alertId}", req -> {
            JsonObject alert = alert(state, req);
            if (alert == null) return Response.error(404, "alert not found");
            state.list("alerts", JsonObject.class).remove(alert);
            return Response.ok("deleted");
        });
        // how often the alert's offers are sent ("Never", "Instantly", ...)
        router.put("/candidates/{candidateId}/alerts/{alertId}/frequency", req -> {
            JsonObject alert = alert(state, req);
            if (alert == null) return Response.error(404, "alert not found");
            String frequency = req.form("frequency") != null ? req.form("frequency") : req.query("frequency");
            alert.addProperty("frequency", frequency);
            // the app's AlertNotificationFrequency names, in the order of their ids
            alert.addProperty("frequencyId", java.util.Arrays.asList("NeverDefault", "Instantly", "Daily", "Weekly", "Never").indexOf(frequency));
            return Response.ok(frequency);
        });
        // an alert for the offers like one offer
        router.post("/candidates/{candidateId}/alerts/from-offer", req -> {
            JsonObject body = req.json().getAsJsonObject();
            JsonObject offer = byId(state, str(body, "jobOfferId"));
            if (offer == null) return Response.error(404, "offer not found");
            JsonObject alert = new JsonObject();
            alert.addProperty("id", String.valueOf(state.nextId("alert")));
            alert.addProperty("candidateId", req.param("candidateId"));
            alert.addProperty("title", str(offer, "title"));
            alert.addProperty("frequencyId", 1);
            state.list("alerts", JsonObject.class).add(alert);
            return Response.json(201, alert);
        });
        // company id of a company page path, e.g. "/bluefield-software"
        router.get("/companies/meta", req -> {
            String slug = lower(req.query("url")).replaceFirst("^/", "");
            List<String> companies = companies(state);
            int index = companies.indexOf(slug);
            if (index < 0) return Response.error(404, "company not found");
            JsonObject meta = new JsonObject();
            meta.addProperty("id", String.valueOf(100 + index));
            meta.addProperty("masterId", String.valueOf(100 + index));
            return Response.ok(meta);
        });
    }

    static List<JsonObject> search(State state, Filters filters) {
        List<JsonObject> found = new ArrayList<>();
        String[] words = lower(filters.query).trim().split("\\s+");
        for (JsonElement e : state.array("offers")) {
            JsonObject offer = e.getAsJsonObject();
            if (filters.portalId > 0 && filters.portalId != offer.get("portalId").getAsInt()) continue;
            if (!in(filters.locationIds, offer, "provinceId") || !in(filters.cityIds, offer, "cityId")
                    || !in(filters.categoryIds, offer, "categoryId") || !in(filters.salaryIds, offer, "salaryId")) continue;
            if (filters.publishedSince != null && publication(offer) < filters.publishedSince) continue;
            if (hits(offer, words) < countWords(words)) continue;
            if (filters.companyId != null && !filters.companyId.equals(companyId(state, offer))) continue;
            found.add(offer);
        }
        return found;
    }

    /** "date" (newest first) or "relevance" (most words found, then newest). */
    static void sort(List<JsonObject> offers, String sort, String query) {
        Comparator<JsonObject> byDate = Comparator.comparingLong(SearchRoutes::publication).reversed();
        if (sort != null && sort.startsWith("relevance")) {
            String[] words = lower(query).trim().split("\\s+");
            offers.sort(Comparator.<JsonObject>comparingInt(o -> -titleHits(o, words)).thenComparing(byDate));
        } else {
            offers.sort(byDate);
        }
    }

    private static int countWords(String[] words) {
        int count = 0;
        for (String word : words) if (!word.isEmpty()) count++;
        return count;
    }

    private static int hits(JsonObject offer, String[] words) {
        String text = lower(str(offer, "title") + " " + str(offer, "description") + " " + str(offer, "companyName"));
        int hits = 0;
        for (String word : words) if (!word.isEmpty() && text.contains(word)) hits++;
        return hits;
    }

    private static int titleHits(JsonObject offer, String[] words) {
        String title = lower(str(offer, "title"));
        int hits = 0;
        for (String word : words) if (!word.isEmpty() && title.contains(word)) hits++;
        return hits;
    }

    private static boolean in(List<Integer> ids, JsonObject offer, String field) {
        return ids.isEmpty() || (offer.has(field) && ids.contains(offer.get(field).getAsInt()));
    }

    private static JsonObject idOnly(JsonObject offer) {
        JsonObject item = new JsonObject();
        item.addProperty("id", str(offer, "id"));
        return item;
    }

    /** An offer as both listings read it. */
    private static JsonObject listItem(JsonObject offer, Long lastSearch) {
        JsonObject item = new JsonObject();
        String id = str(offer, "id");
        item.addProperty("id", id);
        item.addProperty("title", str(offer, "title"));
        item.addProperty("company", str(offer, "companyName"));
        item.addProperty("location", str(offer, "city"));
        item.addProperty("city", str(offer, "city"));
        item.addProperty("description", str(offer, "description"));
        item.addProperty("publicationDate", str(offer, "publicationDate"));
        item.addProperty("isNewJob", lastSearch != null && publication(offer) > lastSearch);
        item.addProperty("offerUrl", "/offers/" + id);
        item.addProperty("url", "/offers/" + id);
        return item;
    }

    /** One page of the list: its items, their total, the page and its size. */
    static JsonObject page(List<JsonObject> all, int page, int pageSize) {
        JsonArray items = new JsonArray();
        for (int i = (page - 1) * pageSize; i < all.size() && i < page * pageSize; i++) items.add(all.get(i));
        JsonObject result = new JsonObject();
        result.add("items", items);
        result.addProperty("totalItems", all.size());
        result.addProperty("page", page);
        result.addProperty("pageSize", pageSize);
        return result;
    }

    static JsonObject alert(State state, Request req) {
        for (JsonObject alert : state.list("alerts", JsonObject.class)) {
            if (req.param("candidateId").equals(str(alert, "candidateId")) && req.param("alertId").equals(str(alert, "id"))) {
                return alert;
            }
        }
        return null;
    }

    private static JsonObject byId(State state, String id) {
        for (JsonElement e : state.array("offers")) {
            if (str(e.getAsJsonObject(), "id").equals(id)) return e.getAsJsonObject();
        }
        return null;
    }

    static String companyId(State state, JsonObject offer) {
        return String.valueOf(100 + companies(state).indexOf(slug(str(offer, "companyName"))));
    }

    private static String slug(String companyName) {
        return lower(companyName).replace(' ', '-');
    }

    /** Company page names ("bluefield-software"), in the order first met in the offers. */
    private static List<String> companies(State state) {
        List<String> companies = new ArrayList<>();
        for (JsonElement e : state.array("offers")) {
            String slug = slug(str(e.getAsJsonObject(), "companyName"));
            if (!companies.contains(slug)) companies.add(slug);
        }
        return companies;
    }

    private static Filters filters(Request req) {
        Filters filters = new Filters();
        filters.query = req.query("query") == null ? "" : req.query("query");
        // an offers page of the web ("/offers/java-developer") searches the words of its last part
        String url = req.query("url");
        if (filters.query.isEmpty() && url != null) {
            String last = url.replaceFirst("[?#].*$", "").replaceFirst("/+$", "");
            last = last.substring(last.lastIndexOf('/') + 1);
            if (!last.equals("offers") && !last.contains(".")) filters.query = last.replace('-', ' ');
        }
        String companyId = req.query("companyId");
        filters.companyId = companyId == null || companyId.isEmpty() ? null : companyId;
        filters.locationIds = ids(req.query("locationIds"));
        filters.cityIds = ids(req.query("cityIds"));
        filters.categoryIds = ids(req.query("categoryIds"));
        filters.salaryIds = ids(req.query("salaryIds"));
        filters.publishedSince = time(req.query("publishedSince"));
        filters.portalId = portalId(req);
        return filters;
    }

    static Filters filters(JsonObject body) {
        Filters filters = new Filters();
        filters.query = str(body, "searchText").isEmpty() ? str(body, "query") : str(body, "searchText");
        filters.locationIds = id(body, "locationId");
        filters.cityIds = id(body, "cityId");
        filters.categoryIds = id(body, "categoryId");
        filters.salaryIds = id(body, "salaryId");
        return filters;
    }

    private static List<Integer> id(JsonObject body, String field) {
        List<Integer> ids = new ArrayList<>();
        if (body.has(field) && !body.get(field).isJsonNull() && body.get(field).getAsInt() > 0) ids.add(body.get(field).getAsInt());
        return ids;
    }

    /** Ids as the app sends them: "[3, 4]", "3,4" or "". */
    private static List<Integer> ids(String value) {
        List<Integer> ids = new ArrayList<>();
        if (value == null) return ids;
        Matcher m = Pattern.compile("\\d+").matcher(value);
        while (m.find()) ids.add(Integer.parseInt(m.group()));
        return ids;
    }

    static int portalId(Request req) {
        return intOr(req.header("PortalId"), 0);
    }

    private static long publication(JsonObject offer) {
        Long time = time(str(offer, "publicationDate"));
        return time == null ? 0 : time;
    }

    /** A date as milliseconds: epoch milliseconds, or an ISO date or date-time (UTC unless given). */
    static Long time(String value) {
        if (value == null || value.trim().isEmpty()) return null;
        String v = value.trim();
        try {
            if (v.matches("\\d{9,}")) return Long.parseLong(v);
            if (v.matches("\\d{4}-\\d{2}-\\d{2}")) return LocalDate.parse(v).atStartOfDay().toInstant(ZoneOffset.UTC).toEpochMilli();
            if (v.endsWith("Z") || v.matches(".*[+-]\\d{2}:?\\d{2}$")) return Instant.parse(v.replaceFirst("([+-]\\d{2})(\\d{2})$", "$1:$2").replace(' ', 'T')).toEpochMilli();
            return LocalDateTime.parse(v.replace(' ', 'T')).toInstant(ZoneOffset.UTC).toEpochMilli();
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** The date a stored search was last looked at: milliseconds, or a date as Gson writes it. */
    private static Long lastSearch(State state, JsonElement value) {
        if (value == null || value.isJsonNull()) return null;
        if (value.getAsJsonPrimitive().isNumber()) return value.getAsLong();
        java.util.Date date = state.gson().fromJson(value, java.util.Date.class);
        return date == null ? null : date.getTime();
    }

    private static int intOr(String value, int fallback) {
        try {
            return value == null ? fallback : Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    private static String str(JsonObject o, String field) {
        return o.has(field) && !o.get(field).isJsonNull() ? o.get(field).getAsString() : "";
    }

    private static String lower(String s) {
        return s == null ? "" : s.toLowerCase(Locale.ROOT);
    }
}
