/*
 * Stand-in for The Movie Database's API (TMDB, API version 3), serving invented data: the
 * endpoints under /3/, which filter, sort and page the data set of TmdbData as TMDB does.
 */
package tmdbserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;
import java.util.function.Predicate;

/**
 * Answers a GET of a path under /3/ with its query parameters. Lists are paged 20 a page
 * (page 1 to 500); an unknown path or id gives TMDB's 404 body, a bad parameter a 422 (page: 400).
 * language, region, timezone, include_adult, include_video and include_null_first_air_dates are
 * accepted and change nothing: the data set has one language, no adult titles and no title
 * without a date.
 */
final class TmdbApi {

    static final int PAGE_SIZE = 20;
    /** The fewest votes a title needs to be in movie/top_rated or tv/top_rated. */
    static final int TOP_RATED_MIN_VOTES = 200;
    /** How far movie/now_playing looks back and movie/upcoming looks ahead of the data set's date. */
    static final int RELEASE_WINDOW_DAYS = 42;
    /** US movie certifications, lowest first, for certification.lte. */
    private static final List<String> US_CERTIFICATIONS = Arrays.asList("G", "PG", "PG-13", "R", "NC-17");

    /** A status and a JSON body. */
    static final class Reply {
        final int status;
        final JsonElement body;

        Reply(int status, JsonElement body) {
            this.status = status;
            this.body = body;
        }
    }

    /** Ends a request with an error reply. */
    static final class Failure extends RuntimeException {
        final Reply reply;

        Failure(Reply reply) {
            super(reply.body.toString(), null, false, false);
            this.reply = reply;
        }
    }

    private final TmdbData data;

    TmdbApi(TmdbData data) {
        this.data = data;
    }

    static Reply error(int status, int code, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("success", false);
        o.addProperty("status_code", code);
        o.addProperty("status_message", message);
        return new Reply(status, o);
    }

    static Reply notFound() {
        return error(404, 34, "The resource you requested could not be found.");
    }

    private static Failure invalid(String message) {
        JsonArray errors = new JsonArray();
        errors.add(message);
        JsonObject o = new JsonObject();
        o.add("errors", errors);
        return new Failure(new Reply(422, o));
    }

    /** path is the decoded path after /3/, e.g. "discover/movie". */
    Reply get(String path, Map<String, String> params) {
        try {
            return new Reply(200, route(path.split("/", -1), params));
        } catch (Failure f) {
            return f.reply;
        }
    }

    private JsonElement route(String[] s, Map<String, String> params) {
        String kind = s[0];
        if (s.length == 2 && "discover".equals(kind) && (TmdbData.MOVIE.equals(s[1]) || TmdbData.TV.equals(s[1]))) {
            return discover(s[1], params);
        }
        if (s.length == 2 && "search".equals(kind)) {
            if (TmdbData.MOVIE.equals(s[1]) || TmdbData.TV.equals(s[1]) || "person".equals(s[1])) {
                return search(s[1], params);
            }
        }
        if (s.length == 2 && "list".equals(kind)) {
            return list(find(data.lists, s[1]));
        }
        if (s.length == 2 && TmdbData.MOVIE.equals(kind)) {
            switch (s[1]) {
                case "now_playing":
                    return releaseWindow(data.today.minusDays(RELEASE_WINDOW_DAYS), data.today, params);
                case "upcoming":
                    return releaseWindow(data.today.plusDays(1), data.today.plusDays(RELEASE_WINDOW_DAYS), params);
                default:
            }
        }
        if (s.length == 2 && (TmdbData.MOVIE.equals(kind) || TmdbData.TV.equals(kind))) {
            switch (s[1]) {
                case "popular":
                    return page(sorted(data.titles(kind).values(), "popularity", false), summaries(kind), params);
                case "top_rated":
                    List<JsonObject> rated = filter(data.titles(kind).values(),
                            t -> t.get("vote_count").getAsInt() >= TOP_RATED_MIN_VOTES);
                    return page(sorted(rated, "vote_average", false), summaries(kind), params);
                default:
            }
        }
        if (s.length == 2 && "person".equals(kind) && "popular".equals(s[1])) {
            return page(sorted(data.people.values(), "popularity", false), data::personSummary, params);
        }
        if ((s.length == 2 || s.length == 3) && (TmdbData.MOVIE.equals(kind) || TmdbData.TV.equals(kind) || "person".equals(kind))) {
            JsonObject item = find("person".equals(kind) ? data.people : data.titles(kind), s[1]);
            if (s.length == 3) {
                JsonObject section = section(kind, item, s[2], params);
                if (section == null) {
                    throw new Failure(notFound());
                }
                if (!section.has("page")) {
                    section.add("id", item.get("id"));
                }
                return section;
            }
            return details(kind, item, params);
        }
        // TMDB serves many more paths, such as trending, search/multi, genre lists, configuration,
        // movie/latest and tv/on_the_air; each of them gives this 404 here.
        throw new Failure(notFound());
    }

    private static JsonObject find(Map<Integer, JsonObject> from, String id) {
        JsonObject found = null;
        try {
            found = from.get(Integer.valueOf(id));
        } catch (NumberFormatException e) {
            // not an id: not found
        }
        if (found == null) {
            throw new Failure(notFound());
        }
        return found;
    }

    // ---- details and their sections

    private JsonObject details(String kind, JsonObject item, Map<String, String> params) {
        JsonObject o = TmdbData.MOVIE.equals(kind) ? data.movieDetails(item)
                : TmdbData.TV.equals(kind) ? data.tvDetails(item) : data.personDetails(item);
        String append = params.get("append_to_response");
        if (append != null) {
            // TMDB accepts at most 20 names in append_to_response; this loop takes any number of
            // them.
            for (String name : append.split(",")) {
                name = name.trim();
                JsonObject section = section(kind, item, name, params);
                // TMDB leaves out what it does not know for this kind (e.g. content_ratings of a movie)
                if (section != null) {
                    o.add(name, section);
                }
            }
        }
        return o;
    }

    /** A section of a movie, show or person by its sub-path name, or null if it has none of that name. */
    private JsonObject section(String kind, JsonObject item, String name, Map<String, String> params) {
        boolean movie = TmdbData.MOVIE.equals(kind);
        if ("person".equals(kind)) {
            switch (name) {
                case "images":
                    return data.images(item, null, "profiles");
                case "movie_credits":
                    return data.personCredits(TmdbData.MOVIE, item);
                case "tv_credits":
                    return data.personCredits(TmdbData.TV, item);
                case "external_ids":
                    return data.externalIds(item);
                // TMDB also has person sections such as combined_credits and translations; those
                // names give null here, so a 404 as a sub-path and nothing when appended.
                default:
                    return null;
            }
        }
        switch (name) {
            case "credits":
                return data.credits(kind, item);
            case "images":
                String languages = params.get("include_image_language");
                return data.images(item, languages == null ? null : new HashSet<>(Arrays.asList(languages.split(","))),
                        "backdrops", "posters");
            case "videos":
                return data.videos(item);
            case "external_ids":
                return data.externalIds(item);
            case "recommendations":
                return page(recommendations(kind, item), summaries(kind), params);
            case "similar":
                return page(similar(kind, item), summaries(kind), params);
            case "release_dates":
                return movie ? data.releaseDates(item) : null;
            case "content_ratings":
                return movie ? null : data.contentRatings(item);
            // TMDB also has keywords, reviews, translations and alternative_titles sections for
            // movies and shows; those names give null here, like any other unknown name.
            default:
                return null;
        }
    }

    /** Titles of the same kind sharing a genre, those sharing most genres first, then by popularity. */
    private List<JsonObject> similar(String kind, JsonObject title) {
        Set<Integer> genres = TmdbData.ids(title, "genre_ids");
        return ranked(kind, title, other -> shared(genres, TmdbData.ids(other, "genre_ids")));
    }

    /** Titles of the same kind sharing people or genres: a shared person counts twice, a genre once. */
    private List<JsonObject> recommendations(String kind, JsonObject title) {
        Set<Integer> genres = TmdbData.ids(title, "genre_ids");
        Set<Integer> people = TmdbData.people(title, true, true);
        return ranked(kind, title, other -> 2 * shared(people, TmdbData.people(other, true, true))
                + shared(genres, TmdbData.ids(other, "genre_ids")));
    }

    private static int shared(Set<Integer> a, Set<Integer> b) {
        int n = 0;
        for (Integer i : b) {
            if (a.contains(i)) {
                n++;
            }
        }
        return n;
    }

    private List<JsonObject> ranked(String kind, JsonObject title, Function<JsonObject, Integer> score) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject other : data.titles(kind).values()) {
            if (other != title && score.apply(other) > 0) {
                out.add(other);
            }
        }
        out.sort(Comparator.comparing((JsonObject o) -> -score.apply(o)).thenComparing(byField("popularity", false)));
        return out;
    }

    private JsonObject list(JsonObject list) {
        JsonObject o = new JsonObject();
        o.add("created_by", list.get("created_by"));
        o.add("description", list.get("description"));
        o.addProperty("favorite_count", 0);
        o.add("id", list.get("id"));
        JsonArray items = new JsonArray();
        for (int id : TmdbData.ids(list, "items")) {
            // A TMDB list may hold TV shows as well as movies; here every item id is looked up
            // among the movies and tagged as a movie.
            JsonObject item = data.movieSummary(data.movies.get(id));
            item.addProperty("media_type", TmdbData.MOVIE);
            items.add(item);
        }
        o.add("items", items);
        o.addProperty("item_count", items.size());
        o.add("iso_639_1", list.get("iso_639_1"));
        o.add("name", list.get("name"));
        o.add("poster_path", items.size() == 0 ? null : items.get(0).getAsJsonObject().get("poster_path"));
        return o;
    }

    // ---- movie lists, search and discover

    private JsonObject releaseWindow(LocalDate from, LocalDate to, Map<String, String> params) {
        List<JsonObject> movies = filter(data.movies.values(), m -> {
            LocalDate date = TmdbData.date(m, "release_date");
            return !date.isBefore(from) && !date.isAfter(to);
        });
        JsonObject o = page(sorted(movies, "popularity", false), summaries(TmdbData.MOVIE), params);
        JsonObject dates = new JsonObject();
        dates.addProperty("maximum", to.toString());
        dates.addProperty("minimum", from.toString());
        o.add("dates", dates);
        return o;
    }

    /** Case-insensitive substring match of the query on titles or names, most popular first. */
    private JsonObject search(String what, Map<String, String> params) {
        String query = params.get("query");
        if (query == null || query.trim().isEmpty()) {
            throw invalid("query must be provided");
        }
        String q = query.trim().toLowerCase(Locale.ROOT);
        if ("person".equals(what)) {
            List<JsonObject> found = filter(data.people.values(), p -> contains(p, q, "name"));
            return page(sorted(found, "popularity", false), data::personSummary, params);
        }
        boolean movie = TmdbData.MOVIE.equals(what);
        List<JsonObject> found = filter(data.titles(what).values(), movie
                ? m -> contains(m, q, "title", "original_title") : s -> contains(s, q, "name", "original_name"));
        List<Predicate<JsonObject>> filters = new ArrayList<>();
        if (movie) {
            year(filters, params, "year", "release_date");
            year(filters, params, "primary_release_year", "release_date");
        } else {
            year(filters, params, "first_air_date_year", "first_air_date");
        }
        return page(sorted(filter(found, all(filters)), "popularity", false), summaries(what), params);
    }

    private static boolean contains(JsonObject o, String lowerCaseQuery, String... keys) {
        for (String key : keys) {
            String value = TmdbData.str(o, key);
            if (value != null && value.toLowerCase(Locale.ROOT).contains(lowerCaseQuery)) {
                return true;
            }
        }
        return false;
    }

    private JsonObject discover(String kind, Map<String, String> params) {
        boolean movie = TmdbData.MOVIE.equals(kind);
        List<Predicate<JsonObject>> f = new ArrayList<>();
        ids(f, params, "with_genres", t -> TmdbData.ids(t, "genre_ids"));
        List<Set<Integer>> without = idGroups(params, "without_genres");
        if (without != null) {
            Set<Integer> excluded = new HashSet<>();
            without.forEach(excluded::addAll);
            f.add(t -> shared(excluded, TmdbData.ids(t, "genre_ids")) == 0);
        }
        ids(f, params, "with_companies", t -> TmdbData.ids(t, "production_companies"));
        number(f, params, "vote_count.gte", "vote_count", true);
        number(f, params, "vote_count.lte", "vote_count", false);
        number(f, params, "vote_average.gte", "vote_average", true);
        number(f, params, "vote_average.lte", "vote_average", false);
        language(f, params);
        String dateField = movie ? "release_date" : "first_air_date";
        if (movie) {
            number(f, params, "with_runtime.gte", "runtime", true);
            number(f, params, "with_runtime.lte", "runtime", false);
            ids(f, params, "with_cast", t -> TmdbData.people(t, true, false));
            ids(f, params, "with_crew", t -> TmdbData.people(t, false, true));
            ids(f, params, "with_people", t -> TmdbData.people(t, true, true));
            // Every movie counts as having that one release type only, so a with_release_type
            // whose every comma group names it keeps all movies and any other keeps none. TMDB
            // checks each movie's own release dates.
            ids(f, params, "with_release_type", t -> Collections.singleton(TmdbData.THEATRICAL));
            // the data set gives no title keywords
            ids(f, params, "with_keywords", t -> Collections.<Integer>emptySet());
            year(f, params, "year", dateField);
            year(f, params, "primary_release_year", dateField);
            date(f, params, "primary_release_date.gte", dateField, true);
            date(f, params, "primary_release_date.lte", dateField, false);
            date(f, params, "release_date.gte", dateField, true);
            date(f, params, "release_date.lte", dateField, false);
            certification(f, params);
        } else {
            Integer runtimeGte = integer(params, "with_runtime.gte");
            Integer runtimeLte = integer(params, "with_runtime.lte");
            if (runtimeGte != null || runtimeLte != null) {
                f.add(t -> {
                    for (JsonElement runtime : t.getAsJsonArray("episode_run_time")) {
                        int r = runtime.getAsInt();
                        if ((runtimeGte == null || r >= runtimeGte) && (runtimeLte == null || r <= runtimeLte)) {
                            return true;
                        }
                    }
                    return false;
                });
            }
            ids(f, params, "with_networks", t -> TmdbData.ids(t, "networks"));
            year(f, params, "first_air_date_year", dateField);
            date(f, params, "first_air_date.gte", dateField, true);
            date(f, params, "first_air_date.lte", dateField, false);
            // on the air between the two dates: it ends (or, not ended, starts) after the first and starts before the second
            date(f, params, "air_date.gte", "last_air_date", true);
            date(f, params, "air_date.lte", dateField, false);
        }
        String sortBy = params.get("sort_by");
        if (sortBy == null || sortBy.isEmpty()) {
            sortBy = "popularity.desc";
        }
        int dot = sortBy.lastIndexOf('.');
        String field = dot < 0 ? "" : sortBy.substring(0, dot);
        String direction = sortBy.substring(dot + 1);
        List<String> fields = movie
                ? Arrays.asList("popularity", "release_date", "primary_release_date", "revenue", "original_title", "title", "vote_average", "vote_count")
                : Arrays.asList("popularity", "first_air_date", "name", "original_name", "vote_average", "vote_count");
        if (!fields.contains(field) || !(direction.equals("asc") || direction.equals("desc"))) {
            throw invalid("sort_by is not one of " + fields + " followed by .asc or .desc");
        }
        if ("primary_release_date".equals(field)) {
            field = "release_date";
        }
        List<JsonObject> found = filter(data.titles(kind).values(), all(f));
        return page(sorted(found, field, direction.equals("asc")), summaries(kind), params);
    }

    // ---- filters

    private static Predicate<JsonObject> all(List<Predicate<JsonObject>> filters) {
        return t -> {
            for (Predicate<JsonObject> p : filters) {
                if (!p.test(t)) {
                    return false;
                }
            }
            return true;
        };
    }

    private static List<JsonObject> filter(Collection<JsonObject> items, Predicate<JsonObject> keep) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject item : items) {
            if (keep.test(item)) {
                out.add(item);
            }
        }
        return out;
    }

    /** "1,2" means 1 and 2, "1|2" means 1 or 2; so "1|2,3" is (1 or 2) and 3. */
    private static List<Set<Integer>> idGroups(Map<String, String> params, String name) {
        String value = params.get(name);
        if (value == null || value.isEmpty()) {
            return null;
        }
        List<Set<Integer>> groups = new ArrayList<>();
        try {
            for (String group : value.split(",")) {
                Set<Integer> anyOf = new LinkedHashSet<>();
                for (String id : group.split("\\|")) {
                    anyOf.add(Integer.valueOf(id.trim()));
                }
                groups.add(anyOf);
            }
        } catch (NumberFormatException e) {
            throw invalid(name + " is not a list of ids");
        }
        return groups;
    }

    private static void ids(List<Predicate<JsonObject>> filters, Map<String, String> params, String name,
                            Function<JsonObject, Set<Integer>> values) {
        List<Set<Integer>> groups = idGroups(params, name);
        if (groups != null) {
            filters.add(t -> {
                Set<Integer> have = values.apply(t);
                for (Set<Integer> anyOf : groups) {
                    if (shared(anyOf, have) == 0) {
                        return false;
                    }
                }
                return true;
            });
        }
    }

    private static Integer integer(Map<String, String> params, String name) {
        String value = params.get(name);
        if (value == null || value.isEmpty()) {
            return null;
        }
        try {
            return Integer.valueOf(value);
        } catch (NumberFormatException e) {
            throw invalid(name + " is not a whole number");
        }
    }

    private static void number(List<Predicate<JsonObject>> filters, Map<String, String> params, String name,
                               String field, boolean atLeast) {
        String value = params.get(name);
        if (value == null || value.isEmpty()) {
            return;
        }
        double bound;
        try {
            bound = Double.parseDouble(value);
        } catch (NumberFormatException e) {
            throw invalid(name + " is not a number");
        }
        filters.add(t -> atLeast ? t.get(field).getAsDouble() >= bound : t.get(field).getAsDouble() <= bound);
    }

    private static void year(List<Predicate<JsonObject>> filters, Map<String, String> params, String name, String field) {
        Integer year = integer(params, name);
        if (year != null) {
            filters.add(t -> {
                LocalDate date = TmdbData.date(t, field);
                return date != null && date.getYear() == year;
            });
        }
    }

    /** A date bound; a title without the date (a show not ended has no last_air_date) uses its first date. */
    private static void date(List<Predicate<JsonObject>> filters, Map<String, String> params, String name,
                             String field, boolean onOrAfter) {
        String value = params.get(name);
        if (value == null || value.isEmpty()) {
            return;
        }
        LocalDate bound;
        try {
            bound = LocalDate.parse(value);
        } catch (DateTimeParseException e) {
            throw invalid(name + " is not a date (YYYY-MM-DD)");
        }
        filters.add(t -> {
            LocalDate date = TmdbData.date(t, field);
            if (date == null) {
                date = TmdbData.date(t, t.has("release_date") ? "release_date" : "first_air_date");
            }
            return onOrAfter ? !date.isBefore(bound) : !date.isAfter(bound);
        });
    }

    private static void language(List<Predicate<JsonObject>> filters, Map<String, String> params) {
        String language = params.get("with_original_language");
        if (language != null && !language.isEmpty()) {
            filters.add(t -> language.equals(TmdbData.str(t, "original_language")));
        }
    }

    /** US certifications only: certification (one, or several split by |) and certification.lte. */
    private static void certification(List<Predicate<JsonObject>> filters, Map<String, String> params) {
        String country = params.get("certification_country");
        String exact = params.get("certification");
        String lte = params.get("certification.lte");
        // TMDB knows the certifications of many countries. Here, once a certification filter is
        // given, any certification_country other than US keeps no movie, and a missing country
        // counts as US.
        boolean us = country == null || country.isEmpty() || "US".equals(country);
        if (exact != null && !exact.isEmpty()) {
            Set<String> allowed = new HashSet<>(Arrays.asList(exact.split("\\|")));
            filters.add(m -> us && allowed.contains(TmdbData.str(m, "certification")));
        }
        if (lte != null && !lte.isEmpty()) {
            int max = US_CERTIFICATIONS.indexOf(lte);
            filters.add(m -> {
                int rank = US_CERTIFICATIONS.indexOf(TmdbData.str(m, "certification"));
                return us && rank >= 0 && rank <= max;
            });
        }
    }

    // ---- sorting and paging

    /** Orders by a number or text field; titles without it go last, ties by id. */
    private static Comparator<JsonObject> byField(String field, boolean ascending) {
        return (a, b) -> {
            JsonElement x = a.get(field);
            JsonElement y = b.get(field);
            boolean xMissing = x == null || x.isJsonNull();
            boolean yMissing = y == null || y.isJsonNull();
            if (xMissing || yMissing) {
                return Boolean.compare(xMissing, yMissing);
            }
            int c = x.getAsJsonPrimitive().isNumber()
                    ? Double.compare(x.getAsDouble(), y.getAsDouble())
                    : x.getAsString().compareToIgnoreCase(y.getAsString());
            return ascending ? c : -c;
        };
    }

    private static List<JsonObject> sorted(Collection<JsonObject> items, String field, boolean ascending) {
        List<JsonObject> out = new ArrayList<>(items);
        out.sort(byField(field, ascending).thenComparing(o -> o.get("id").getAsInt()));
        return out;
    }

    private Function<JsonObject, JsonObject> summaries(String kind) {
        return t -> data.summary(kind, t);
    }

    /** One page of 20: page, results, total_pages, total_results. A page past the last is empty. */
    private static JsonObject page(List<JsonObject> items, Function<JsonObject, JsonObject> summary, Map<String, String> params) {
        int page = 1;
        String value = params.get("page");
        if (value != null && !value.isEmpty()) {
            try {
                page = Integer.parseInt(value);
            } catch (NumberFormatException e) {
                page = 0;
            }
            if (page < 1 || page > 500) {
                throw new Failure(error(400, 22, "Invalid page: Pages start at 1 and max at 500. They are expected to be an integer."));
            }
        }
        JsonArray results = new JsonArray();
        for (int i = (page - 1) * PAGE_SIZE; i < Math.min(items.size(), page * PAGE_SIZE); i++) {
            results.add(summary.apply(items.get(i)));
        }
        JsonObject o = new JsonObject();
        o.addProperty("page", page);
        o.add("results", results);
        o.addProperty("total_pages", (items.size() + PAGE_SIZE - 1) / PAGE_SIZE);
        o.addProperty("total_results", items.size());
        return o;
    }
}
