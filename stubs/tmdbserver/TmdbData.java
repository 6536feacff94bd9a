/*
 * Stand-in for The Movie Database's API (TMDB, API version 3), serving invented data: the data set
 * of the stand-in server, read from tmdb-data.json beside this file (on the class path), and the
 * JSON shapes TMDB gives its movies, shows, people, credits, images, videos and ratings.
 */
package tmdbserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The invented titles and people, indexed by id in file order. A movie or show record holds its
 * own cast ([person id, character]) and crew ([person id, department, job]); a person's credits
 * are found by reading every title. Images are [file path, vote average, language].
 */
final class TmdbData {

    static final String MOVIE = "movie";
    static final String TV = "tv";
    /** The US theatrical release type, the only release each movie has here. */
    static final int THEATRICAL = 3;

    /** The date the data set is seen from: movie/now_playing and movie/upcoming count from it. */
    final LocalDate today;
    final Map<Integer, String> movieGenres = new LinkedHashMap<>();
    final Map<Integer, String> tvGenres = new LinkedHashMap<>();
    final Map<Integer, JsonObject> companies = new LinkedHashMap<>();
    final Map<Integer, JsonObject> networks = new LinkedHashMap<>();
    final Map<Integer, JsonObject> movies = new LinkedHashMap<>();
    final Map<Integer, JsonObject> shows = new LinkedHashMap<>();
    final Map<Integer, JsonObject> people = new LinkedHashMap<>();
    final Map<Integer, JsonObject> lists = new LinkedHashMap<>();
    private final JsonObject countries;

    private TmdbData(JsonObject root) {
        today = LocalDate.parse(root.get("today").getAsString());
        for (Map.Entry<String, JsonElement> e : root.getAsJsonObject("movie_genres").entrySet()) {
            movieGenres.put(Integer.valueOf(e.getKey()), e.getValue().getAsString());
        }
        for (Map.Entry<String, JsonElement> e : root.getAsJsonObject("tv_genres").entrySet()) {
            tvGenres.put(Integer.valueOf(e.getKey()), e.getValue().getAsString());
        }
        countries = root.getAsJsonObject("countries");
        index(root, "companies", companies);
        index(root, "networks", networks);
        index(root, "movies", movies);
        index(root, "shows", shows);
        index(root, "people", people);
        index(root, "lists", lists);
        // a show's creators are credited in its crew, as TMDB lists them
        for (JsonObject show : shows.values()) {
            JsonArray crew = new JsonArray();
            for (JsonElement id : show.getAsJsonArray("created_by")) {
                JsonArray credit = new JsonArray();
                credit.add(id);
                credit.add("Writing");
                credit.add("Creator");
                crew.add(credit);
            }
            crew.addAll(show.getAsJsonArray("crew"));
            show.add("crew", crew);
        }
    }

    private static void index(JsonObject root, String key, Map<Integer, JsonObject> into) {
        for (JsonElement e : root.getAsJsonArray(key)) {
            into.put(e.getAsJsonObject().get("id").getAsInt(), e.getAsJsonObject());
        }
    }

    /** Reads tmdb-data.json from the class path, beside this class. */
    static TmdbData load() {
        try (InputStream in = TmdbData.class.getResourceAsStream("tmdb-data.json")) {
            if (in == null) {
                throw new IllegalStateException("tmdbserver/tmdb-data.json is not on the class path");
            }
            return new TmdbData(JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject());
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    Map<Integer, JsonObject> titles(String kind) {
        return MOVIE.equals(kind) ? movies : shows;
    }

    // ---- plain field access

    static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    static Set<Integer> ids(JsonObject o, String key) {
        Set<Integer> out = new LinkedHashSet<>();
        for (JsonElement e : o.getAsJsonArray(key)) {
            out.add(e.getAsInt());
        }
        return out;
    }

    /** The people in a title's cast, crew or both. */
    static Set<Integer> people(JsonObject title, boolean cast, boolean crew) {
        Set<Integer> out = new LinkedHashSet<>();
        if (cast) {
            for (JsonElement c : title.getAsJsonArray("cast")) {
                out.add(c.getAsJsonArray().get(0).getAsInt());
            }
        }
        if (crew) {
            for (JsonElement c : title.getAsJsonArray("crew")) {
                out.add(c.getAsJsonArray().get(0).getAsInt());
            }
        }
        return out;
    }

    static LocalDate date(JsonObject o, String key) {
        String s = str(o, key);
        return s == null ? null : LocalDate.parse(s);
    }

    static int episodeCount(JsonObject show) {
        int count = 0;
        for (JsonElement season : show.getAsJsonArray("seasons")) {
            count += season.getAsJsonArray().get(1).getAsInt();
        }
        return count;
    }

    private static void copy(JsonObject from, JsonObject to, String... keys) {
        for (String key : keys) {
            JsonElement e = from.get(key);
            to.add(key, e == null ? JsonNull.INSTANCE : e.deepCopy());
        }
    }

    private static String firstPath(JsonObject o, String key) {
        JsonArray images = o.getAsJsonArray(key);
        return images.size() == 0 ? null : images.get(0).getAsJsonArray().get(0).getAsString();
    }

    /** A fixed 24-hex-digit id, the same wherever the credit shows up. */
    private static String creditId(String kind, int titleId, boolean crew, int index) {
        return String.format("%06x%010x%08x", MOVIE.equals(kind) ? 0x5a1 : 0x5a2, titleId, (crew ? 0x10000 : 0) + index);
    }

    // ---- list items

    JsonObject movieSummary(JsonObject m) {
        JsonObject o = new JsonObject();
        o.addProperty("adult", false);
        o.addProperty("backdrop_path", firstPath(m, "backdrops"));
        copy(m, o, "genre_ids", "id", "original_language", "original_title", "overview", "popularity");
        o.addProperty("poster_path", firstPath(m, "posters"));
        copy(m, o, "release_date", "title");
        o.addProperty("video", false);
        copy(m, o, "vote_average", "vote_count");
        return o;
    }

    JsonObject tvSummary(JsonObject s) {
        JsonObject o = new JsonObject();
        o.addProperty("backdrop_path", firstPath(s, "backdrops"));
        copy(s, o, "first_air_date", "genre_ids", "id", "name", "origin_country", "original_language",
                "original_name", "overview", "popularity");
        o.addProperty("poster_path", firstPath(s, "posters"));
        copy(s, o, "vote_average", "vote_count");
        return o;
    }

    JsonObject summary(String kind, JsonObject title) {
        return MOVIE.equals(kind) ? movieSummary(title) : tvSummary(title);
    }

    /** A person as search/person and person/popular list them, with their three most popular titles. */
    JsonObject personSummary(JsonObject p) {
        int id = p.get("id").getAsInt();
        List<JsonObject> knownFor = new ArrayList<>();
        for (String kind : new String[] {MOVIE, TV}) {
            for (JsonObject title : titles(kind).values()) {
                if (people(title, true, true).contains(id)) {
                    JsonObject item = summary(kind, title);
                    item.addProperty("media_type", kind);
                    knownFor.add(item);
                }
            }
        }
        knownFor.sort(Comparator.comparingDouble((JsonObject t) -> -t.get("popularity").getAsDouble()));
        JsonObject o = new JsonObject();
        o.addProperty("adult", false);
        copy(p, o, "gender", "id");
        JsonArray known = new JsonArray();
        for (JsonObject item : knownFor.subList(0, Math.min(3, knownFor.size()))) {
            known.add(item);
        }
        o.add("known_for", known);
        copy(p, o, "known_for_department", "name", "popularity");
        o.addProperty("profile_path", firstPath(p, "profiles"));
        return o;
    }

    // ---- details

    private JsonArray genres(JsonObject title, Map<Integer, String> names) {
        JsonArray out = new JsonArray();
        for (int id : ids(title, "genre_ids")) {
            JsonObject g = new JsonObject();
            g.addProperty("id", id);
            g.addProperty("name", names.get(id));
            out.add(g);
        }
        return out;
    }

    private static JsonArray refs(Collection<Integer> ids, Map<Integer, JsonObject> from) {
        JsonArray out = new JsonArray();
        for (int id : ids) {
            out.add(from.get(id).deepCopy());
        }
        return out;
    }

    JsonObject movieDetails(JsonObject m) {
        JsonObject o = movieSummary(m);
        o.remove("genre_ids");
        // Always null here, even for a movie in a collection; TMDB gives the collection's id, name
        // and images for such movies.
        o.add("belongs_to_collection", JsonNull.INSTANCE);
        copy(m, o, "budget");
        o.add("genres", genres(m, movieGenres));
        copy(m, o, "homepage", "imdb_id");
        o.add("production_companies", refs(ids(m, "production_companies"), companies));
        JsonArray countryList = new JsonArray();
        for (JsonElement iso : m.getAsJsonArray("production_countries")) {
            JsonObject c = new JsonObject();
            c.add("iso_3166_1", iso);
            c.add("name", countries.get(iso.getAsString()));
            countryList.add(c);
        }
        o.add("production_countries", countryList);
        copy(m, o, "revenue", "runtime", "status", "tagline");
        return o;
    }

    JsonObject tvDetails(JsonObject s) {
        JsonObject o = tvSummary(s);
        o.remove("genre_ids");
        JsonArray creators = new JsonArray();
        int index = 0;
        for (int id : ids(s, "created_by")) {
            JsonObject p = people.get(id);
            JsonObject c = new JsonObject();
            c.addProperty("id", id);
            c.addProperty("credit_id", creditId(TV, s.get("id").getAsInt(), true, index++));
            copy(p, c, "name", "gender");
            c.addProperty("profile_path", firstPath(p, "profiles"));
            creators.add(c);
        }
        o.add("created_by", creators);
        copy(s, o, "episode_run_time");
        o.add("genres", genres(s, tvGenres));
        copy(s, o, "homepage");
        o.addProperty("in_production", !"Ended".equals(str(s, "status")) && !"Canceled".equals(str(s, "status")));
        JsonArray languages = new JsonArray();
        // Lists only the original language; TMDB lists every language spoken in the show.
        languages.add(s.get("original_language"));
        o.add("languages", languages);
        copy(s, o, "last_air_date");
        o.add("networks", refs(ids(s, "networks"), networks));
        o.addProperty("number_of_episodes", episodeCount(s));
        o.addProperty("number_of_seasons", s.getAsJsonArray("seasons").size());
        o.add("production_companies", refs(ids(s, "production_companies"), companies));
        JsonArray seasons = new JsonArray();
        for (JsonElement e : s.getAsJsonArray("seasons")) {
            JsonArray season = e.getAsJsonArray();
            JsonObject so = new JsonObject();
            so.add("air_date", season.get(2));
            so.add("episode_count", season.get(1));
            // The season id is computed from the show id and the season's place in the list, e.g.
            // show 1234's first season gives 1234 * 100 + 0 + 1 = 123401; TMDB season ids are
            // separate numbers. The overview is always empty and the poster always null here,
            // while TMDB fills them.
            so.addProperty("id", s.get("id").getAsInt() * 100 + seasons.size() + 1);
            so.addProperty("name", "Season " + season.get(0).getAsInt());
            so.addProperty("overview", "");
            so.add("poster_path", JsonNull.INSTANCE);
            so.add("season_number", season.get(0));
            seasons.add(so);
        }
        o.add("seasons", seasons);
        copy(s, o, "status", "type");
        return o;
    }

    JsonObject personDetails(JsonObject p) {
        JsonObject o = new JsonObject();
        o.addProperty("adult", false);
        // Always empty here, whereas TMDB lists a person's other names.
        o.add("also_known_as", new JsonArray());
        copy(p, o, "biography", "birthday", "deathday", "gender", "homepage", "id", "imdb_id",
                "known_for_department", "name", "place_of_birth", "popularity");
        o.addProperty("profile_path", firstPath(p, "profiles"));
        return o;
    }

    // ---- sections (standalone sub-paths, or appended to the details)

    /** cast and crew of a movie or show, in the order the data set gives them. */
    JsonObject credits(String kind, JsonObject title) {
        int titleId = title.get("id").getAsInt();
        JsonArray cast = new JsonArray();
        int order = 0;
        for (JsonElement e : title.getAsJsonArray("cast")) {
            JsonArray c = e.getAsJsonArray();
            JsonObject o = creditPerson(people.get(c.get(0).getAsInt()));
            if (MOVIE.equals(kind)) {
                o.addProperty("cast_id", order + 1);
            }
            o.add("character", c.get(1));
            o.addProperty("credit_id", creditId(kind, titleId, false, order));
            o.addProperty("order", order++);
            cast.add(o);
        }
        JsonArray crew = new JsonArray();
        int index = 0;
        for (JsonElement e : title.getAsJsonArray("crew")) {
            JsonArray c = e.getAsJsonArray();
            JsonObject o = creditPerson(people.get(c.get(0).getAsInt()));
            o.addProperty("credit_id", creditId(kind, titleId, true, index++));
            o.add("department", c.get(1));
            o.add("job", c.get(2));
            crew.add(o);
        }
        JsonObject o = new JsonObject();
        o.add("cast", cast);
        o.add("crew", crew);
        return o;
    }

    private JsonObject creditPerson(JsonObject p) {
        JsonObject o = new JsonObject();
        o.addProperty("adult", false);
        copy(p, o, "gender", "id", "known_for_department", "name");
        o.add("original_name", p.get("name"));
        copy(p, o, "popularity");
        o.addProperty("profile_path", firstPath(p, "profiles"));
        return o;
    }

    /** A person's movie_credits or tv_credits: the titles of that kind they are in. */
    JsonObject personCredits(String kind, JsonObject p) {
        int personId = p.get("id").getAsInt();
        JsonArray cast = new JsonArray();
        JsonArray crew = new JsonArray();
        for (JsonObject title : titles(kind).values()) {
            int titleId = title.get("id").getAsInt();
            for (int role = 0; role < 2; role++) {
                JsonArray entries = title.getAsJsonArray(role == 0 ? "cast" : "crew");
                for (int i = 0; i < entries.size(); i++) {
                    JsonArray c = entries.get(i).getAsJsonArray();
                    if (c.get(0).getAsInt() != personId) {
                        continue;
                    }
                    JsonObject o = summary(kind, title);
                    o.addProperty("credit_id", creditId(kind, titleId, role == 1, i));
                    if (role == 0) {
                        o.add("character", c.get(1));
                    } else {
                        o.add("department", c.get(1));
                        o.add("job", c.get(2));
                    }
                    if (TV.equals(kind)) {
                        o.addProperty("episode_count", episodeCount(title));
                    } else if (role == 0) {
                        o.addProperty("order", i);
                    }
                    (role == 0 ? cast : crew).add(o);
                }
            }
        }
        JsonObject o = new JsonObject();
        o.add("cast", cast);
        o.add("crew", crew);
        return o;
    }

    /**
     * The images of a title (backdrops, posters) or person (profiles). languages, when not null,
     * keeps only the images in those languages ("null" for images without text), as
     * include_image_language does.
     */
    JsonObject images(JsonObject o, Set<String> languages, String... keys) {
        JsonObject out = new JsonObject();
        for (String key : keys) {
            boolean portrait = !"backdrops".equals(key);
            JsonArray list = new JsonArray();
            for (JsonElement e : o.getAsJsonArray(key)) {
                JsonArray image = e.getAsJsonArray();
                String language = image.get(2).isJsonNull() ? null : image.get(2).getAsString();
                if (languages != null && !languages.contains(String.valueOf(language))) {
                    continue;
                }
                JsonObject i = new JsonObject();
                // Sizes are fixed by image kind rather than taken from the file: 1920x1080 for
                // backdrops and 1000x1500 otherwise. vote_count is derived as twice the vote
                // average, rounded, so a 5.3 average gives 11 votes; TMDB reports each file's real
                // dimensions and vote count.
                i.addProperty("aspect_ratio", portrait ? 0.667 : 1.778);
                i.add("file_path", image.get(0));
                i.addProperty("height", portrait ? 1500 : 1080);
                i.addProperty("iso_639_1", language);
                i.add("vote_average", image.get(1));
                i.addProperty("vote_count", (int) Math.round(image.get(1).getAsDouble() * 2));
                i.addProperty("width", portrait ? 1000 : 1920);
                list.add(i);
            }
            out.add(key, list);
        }
        return out;
    }

    /** The videos of a title, all on YouTube. */
    JsonObject videos(JsonObject title) {
        JsonArray results = new JsonArray();
        int index = 0;
        for (JsonElement e : title.getAsJsonArray("videos")) {
            JsonArray v = e.getAsJsonArray();
            JsonObject o = new JsonObject();
            o.addProperty("id", String.format("%08x%016x", title.get("id").getAsInt(), index++));
            // Every video gets US, English and size 1080 whatever its data; TMDB gives each video
            // its own region, language and resolution.
            o.addProperty("iso_3166_1", "US");
            o.addProperty("iso_639_1", "en");
            o.add("key", v.get(0));
            o.add("name", v.get(1));
            o.addProperty("site", "YouTube");
            o.addProperty("size", 1080);
            o.add("type", v.get(2));
            results.add(o);
        }
        JsonObject o = new JsonObject();
        o.add("results", results);
        return o;
    }

    /** A movie's one release: theatrical, in the US, with its US certification. */
    JsonObject releaseDates(JsonObject m) {
        JsonObject release = new JsonObject();
        copy(m, release, "certification");
        release.addProperty("iso_639_1", "");
        release.addProperty("note", "");
        release.addProperty("release_date", str(m, "release_date") + "T00:00:00.000Z");
        release.addProperty("type", THEATRICAL);
        JsonArray releases = new JsonArray();
        releases.add(release);
        JsonObject country = new JsonObject();
        country.addProperty("iso_3166_1", "US");
        country.add("release_dates", releases);
        // Only the US is listed; TMDB returns release dates for many countries, often with several
        // release types each.
        JsonArray results = new JsonArray();
        results.add(country);
        JsonObject o = new JsonObject();
        o.add("results", results);
        return o;
    }

    /** A show's US content rating. */
    JsonObject contentRatings(JsonObject s) {
        JsonObject rating = new JsonObject();
        rating.addProperty("iso_3166_1", "US");
        rating.add("rating", s.get("content_rating"));
        // Only a US rating is given; TMDB returns one entry per country that rated the show.
        JsonArray results = new JsonArray();
        results.add(rating);
        JsonObject o = new JsonObject();
        o.add("results", results);
        return o;
    }

    JsonObject externalIds(JsonObject o) {
        JsonObject out = new JsonObject();
        copy(o, out, "imdb_id");
        if (o.has("tvdb_id")) {
            copy(o, out, "tvdb_id");
        }
        // These ids are always null here; TMDB fills them in when they are known.
        for (String key : new String[] {"wikidata_id", "facebook_id", "instagram_id", "twitter_id"}) {
            out.add(key, JsonNull.INSTANCE);
        }
        return out;
    }
}
