// Stand-in backend (the real API host can't be reached): company pages. The collector of company-tab
// views keeps each hit in memory (hits(state)); rating reports are kept too (reports(state)). The
// ratings filter's dictionaries (data/companies.json) list the categories (or regions) that have a
// rating in the region (or category) given, all of them for 0. A company's ratings of a category and a
// region come with their averages; a rating sent is added to them (refused without an overall rating
// or a summary). Its salaries are listed by category; its about tab gets the ratings summary, the
// first salaries and the awards; the ratings (so the summary too) and the salaries name the company.
// A candidate follows companies with the candidate's own session (follows(state)). The companies the
// offers name get the same pages, made from the offers (offersCompany).
package stubs.backend.routes;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import stubs.backend.Request;
import stubs.backend.Response;
import stubs.backend.Router;
import stubs.backend.Routes;
import stubs.backend.State;

public final class CompanyRoutes implements Routes {

    private static final int ABOUT_SALARIES = 3;

    @Override
    public void register(Router router, State state) {
        router.post("/collector/company-tabs", req -> {
            hits(state).add(req.json().getAsJsonObject());
            return Response.ok(true);
        });
        router.get("/portals/{portalId}/companies/{companyId}/ratings/categories",
                req -> dictionary(state, req, "categories", "categoryId", "locationId"));
        router.get("/portals/{portalId}/companies/{companyId}/ratings/locations",
                req -> dictionary(state, req, "locations", "locationId", "categoryId"));
        router.post("/portals/{portalId}/ratings/reports", req -> {
            JsonObject report = req.json().getAsJsonObject();
            report.addProperty("id", "RR" + state.nextId("ratingReport"));
            reports(state).add(report);
            JsonObject out = new JsonObject();
            out.addProperty("id", report.get("id").getAsString());
            return Response.ok(out);
        });
        registerRatingsAndFollows(router, state);
        registerFollowings(router, state);
    }

    private static void registerRatingsAndFollows(Router router, State state) {
        router.get("/portals/{portalId}/companies/{companyId}/ratings", req -> {
            JsonObject company = company(state, req.param("companyId"));
            if (company == null) return Response.error(404, "company not found");
            return Response.ok(ratings(company, intOr(req.query("categoryId")), intOr(req.query("locationId"))));
        });
        // the about tab: the ratings summary, the first salaries and the awards
        router.get("/portals/{portalId}/companies/{companyId}/about", req -> {
            JsonObject company = company(state, req.param("companyId"));
            if (company == null) return Response.error(404, "company not found");
            JsonObject ratings = ratings(company, 0, 0);
            ratings.remove("ratings");
            JsonArray salaries = new JsonArray();
            if (company.has("salaries")) {
                for (JsonElement category : company.getAsJsonArray("salaries")) {
                    for (JsonElement salary : category.getAsJsonObject().getAsJsonArray("salaries")) {
                        if (salaries.size() < ABOUT_SALARIES) salaries.add(salary);
                    }
                }
            }
            JsonObject out = new JsonObject();
            out.add("ratings", ratings);
            out.add("salaries", salaries);
            out.add("awards", company.has("awards") ? company.get("awards") : new JsonArray());
            return Response.ok(out);
        });
        router.post("/portals/{portalId}/companies/{companyId}/ratings", req -> {
            JsonObject company = company(state, req.param("companyId"));
            if (company == null) return Response.error(404, "company not found");
            JsonObject sent = req.json().getAsJsonObject();
            JsonObject data = sent.getAsJsonObject("data");
            JsonObject rating = data.getAsJsonObject("r");
            String summary = rating.has("ratingSummary") ? rating.get("ratingSummary").getAsString().trim() : "";
            int overall = intOf(rating, "ratingCompany");
            if (summary.isEmpty() || overall < 1 || overall > 5) return Response.error(400, "rating incomplete");
            rating.addProperty("id", "R" + state.nextId("companyRating"));
            rating.addProperty("categoryId", intOf(sent, "categoryId"));
            rating.addProperty("locationId", 0);
            rating.addProperty("title", summary);
            rating.addProperty("date", LocalDate.now().toString());
            rating.addProperty("isCurrentEmployer", data.has("isCurrentJob") && data.get("isCurrentJob").getAsBoolean()
                    ? "Current employee" : "Former employee");
            rating.addProperty("candidateId", sent.has("candidateId") ? sent.get("candidateId").getAsString() : "0");
            company.getAsJsonArray("ratings").add(rating);
            return Response.ok(rating);
        });
        router.get("/portals/{portalId}/companies/{companyId}/salaries", req -> {
            JsonObject company = company(state, req.param("companyId"));
            if (company == null) return Response.error(404, "company not found");
            JsonObject out = new JsonObject();
            out.add("companyName", company.get("companyName"));
            out.add("categories", company.has("salaries") ? company.get("salaries") : new JsonArray());
            return Response.ok(out);
        });
        router.get("/candidates/{candidateId}/companies/{companyId}/follow", req -> follow(state, req, null));
        router.put("/candidates/{candidateId}/companies/{companyId}/follow", req -> follow(state, req, true));
        router.delete("/candidates/{candidateId}/companies/{companyId}/follow", req -> follow(state, req, false));
    }

    /** The company's ratings of a category and a region (0 for all), with their averages. */
    private static JsonObject ratings(JsonObject company, int category, int location) {
        JsonArray found = new JsonArray();
        for (JsonElement e : company.getAsJsonArray("ratings")) {
            JsonObject rating = e.getAsJsonObject();
            if ((category == 0 || rating.get("categoryId").getAsInt() == category)
                    && (location == 0 || rating.get("locationId").getAsInt() == location)) found.add(rating);
        }
        JsonObject info = new JsonObject();
        info.add("general", average(found, "ratingCompany"));
        info.add("environment", average(found, "ratingEnvironment"));
        info.add("salary", average(found, "ratingSalary"));
        info.add("opportunities", average(found, "ratingOpportunities"));
        JsonObject ceo = average(found, "ratingCeo");
        if (ceo.get("totalRatings").getAsInt() > 0) info.add("ceo", ceo);
        int recommended = 0;
        for (JsonElement e : found) if (intOf(e.getAsJsonObject(), "ratingRecommend") == 2) recommended++;
        info.addProperty("recommendedTotalPercent", found.size() == 0 ? 0 : 100 * recommended / found.size());
        JsonObject out = new JsonObject();
        out.add("companyName", company.get("companyName"));
        out.add("infoData", info);
        out.addProperty("total", found.size());
        out.add("ratings", found);
        return out;
    }

    /** Whether the candidate follows the company, after following (true) or unfollowing (false) it. */
    private static Response follow(State state, Request req, Boolean follow) {
        if (!ChatRoutes.owns(state, req)) return Response.error(401, "invalid token");
        Set<String> followed = follows(state).computeIfAbsent(req.param("candidateId"), k -> new HashSet<>());
        if (Boolean.TRUE.equals(follow)) followed.add(req.param("companyId"));
        if (Boolean.FALSE.equals(follow)) followed.remove(req.param("companyId"));
        JsonObject out = new JsonObject();
        out.addProperty("following", followed.contains(req.param("companyId")));
        return Response.ok(out);
    }

    private static JsonObject average(JsonArray ratings, String field) {
        int count = 0, sum = 0;
        for (JsonElement e : ratings) {
            int value = intOf(e.getAsJsonObject(), field);
            if (value > 0) {
                count++;
                sum += value;
            }
        }
        JsonObject out = new JsonObject();
        out.addProperty("average", count == 0 ? 0f : (float) sum / count);
        out.addProperty("totalRatings", count);
        return out;
    }

    private static int intOf(JsonObject o, String field) {
        return o.has(field) && !o.get(field).isJsonNull() ? o.get(field).getAsInt() : 0;
    }

    private static int intOr(String value) {
        return value == null || value.isEmpty() ? 0 : Integer.parseInt(value);
    }

    private static JsonObject company(State state, String id) {
        synchronized (state) { // the tabs ask at once; an offers' company is made once
            for (JsonElement e : state.array("companies")) {
                if (e.getAsJsonObject().get("id").getAsString().equals(id)) return e.getAsJsonObject();
            }
            JsonObject company = offersCompany(state, id);
            if (company != null) state.array("companies").add(company); // kept, with the ratings sent to it
            return company;
        }
    }

    /**
     * A company the offers name (id 100 + the index of its first offer's company, as SearchRoutes gives
     * it), made from the offers: no ratings until one is sent, the dictionaries' categories and regions
     * for the ratings filter, and its offers' salaries (the middle of each salary range) by category.
     */
    private static JsonObject offersCompany(State state, String id) {
        JsonObject dictionaries = state.data("dictionaries").getAsJsonObject();
        Map<String, JsonArray> byCategory = new LinkedHashMap<>();
        String name = null;
        for (JsonElement e : state.array("offers")) {
            JsonObject offer = e.getAsJsonObject();
            if (!SearchRoutes.companyId(state, offer).equals(id)) continue;
            name = offer.get("companyName").getAsString();
            JsonObject salary = new JsonObject();
            salary.addProperty("charge", offer.get("title").getAsString());
            salary.addProperty("salaryAvg", middle(dictionaries.getAsJsonObject("salaries").get(offer.get("salaryId").getAsString()).getAsString()));
            salary.addProperty("totalSalaries", 1);
            byCategory.computeIfAbsent(dictionaries.getAsJsonObject("categories").get(offer.get("categoryId").getAsString()).getAsString(),
                    k -> new JsonArray()).add(salary);
        }
        if (name == null) return null;
        JsonArray salaries = new JsonArray();
        byCategory.forEach((category, list) -> {
            JsonObject entry = new JsonObject();
            entry.addProperty("category", category);
            entry.add("salaries", list);
            salaries.add(entry);
        });
        JsonObject company = new JsonObject();
        company.addProperty("id", id);
        company.addProperty("masterId", id);
        company.addProperty("companyName", name);
        company.add("categories", pairs(dictionaries.getAsJsonObject("categories")));
        company.add("locations", pairs(dictionaries.getAsJsonObject("locations")));
        company.add("ratings", new JsonArray());
        company.add("salaries", salaries);
        return company;
    }

    /** The middle of a salary range's name: "20,000 - 30,000" gives 25000, "Under 20,000" 20000. */
    private static int middle(String range) {
        Matcher number = Pattern.compile("\\d[\\d,]*").matcher(range);
        int sum = 0, count = 0;
        while (number.find()) {
            sum += Integer.parseInt(number.group().replace(",", ""));
            count++;
        }
        return count == 0 ? 0 : sum / count;
    }

    /** A dictionary's entries as key/value pairs. */
    private static JsonArray pairs(JsonObject dictionary) {
        JsonArray out = new JsonArray();
        for (Map.Entry<String, JsonElement> entry : dictionary.entrySet()) {
            JsonObject pair = new JsonObject();
            pair.addProperty("key", Integer.parseInt(entry.getKey()));
            pair.add("value", entry.getValue());
            out.add(pair);
        }
        return out;
    }

    private static Response dictionary(State state, Request req, String list, String field, String dependantField) {
        JsonObject company = company(state, req.param("companyId"));
        if (company == null) return Response.error(404, "company not found");
        String dependant = req.query(dependantField);
        int key = dependant == null ? 0 : Integer.parseInt(dependant);
        JsonArray out = new JsonArray();
        for (JsonElement entry : company.getAsJsonArray(list)) {
            int entryKey = entry.getAsJsonObject().get("key").getAsInt();
            for (JsonElement r : company.getAsJsonArray("ratings")) {
                JsonObject rating = r.getAsJsonObject();
                if (rating.get(field).getAsInt() == entryKey
                        && (key == 0 || rating.get(dependantField).getAsInt() == key)) {
                    out.add(entry);
                    break;
                }
            }
        }
        return Response.ok(out);
    }

    public static List<JsonObject> reports(State state) {
        return state.get("ratingReports", ArrayList::new);
    }

    /**
     * The companies the candidate follows, each with its name, its offers and its ratings (a company
     * of data/companies.json by its id, else the company of the offers whose company id it is).
     */
    private static void registerFollowings(Router router, State state) {
        router.get("/candidates/{candidateId}/companies", req -> {
            if (!ChatRoutes.owns(state, req)) return Response.error(401, "invalid token");
            JsonArray out = new JsonArray();
            for (String id : follows(state).getOrDefault(req.param("candidateId"), new HashSet<>())) {
                JsonObject company = company(state, id);
                JsonObject alert = new JsonObject();
                alert.addProperty("companyId", id);
                if (company != null) alert.add("companyName", company.get("companyName"));
                alert.addProperty("totalRatings", company == null ? 0 : company.getAsJsonArray("ratings").size());
                int offers = 0;
                for (JsonElement e : state.array("offers")) {
                    if (!id.equals(SearchRoutes.companyId(state, e.getAsJsonObject()))) continue;
                    offers++;
                    if (!alert.has("companyName")) alert.add("companyName", e.getAsJsonObject().get("companyName"));
                }
                alert.addProperty("totalNewOffers", offers);
                out.add(alert);
            }
            return Response.ok(out);
        });
    }

    /** The companies each candidate follows, by candidate id. */
    public static Map<String, Set<String>> follows(State state) {
        return state.get("companyFollows", HashMap::new);
    }

    public static List<JsonObject> hits(State state) {
        return state.get("companyTabHits", ArrayList::new);
    }
}
