/*
 * Starts MobileApp under Robolectric and checks its startup steps and the Dagger graph it builds.
 * Most tests take a provider from DaggerMobileApp_AppComponent and build a request through an
 * interactor. They fetch it with the matching fetcher through blockingGet and compare the result
 * with serverJson for the same endpoint. Expectations therefore come from the server that
 * AppTestSupport runs, not from fixed values. The last test turns the network off and checks which
 * responses the graph's OkHttp client still serves from its cache.
 */
package com.dalnebex.mobile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;

import androidx.collection.LruCache;

import app.core.paging.request.PagedRequest;

import com.dalnebex.AppTestSupport;
import com.dalnebex.data.api.tmdb.request.TmdbCastPageRequest;
import com.dalnebex.data.tmdb.interactors.TmdbMovieFeedInteractor;
import com.dalnebex.domain.interactor.credits.CreditsRepository;
import com.dalnebex.domain.model.CastMember2;
import com.dalnebex.domain.model.Celebrity;
import com.dalnebex.domain.model.CrewMember2;
import com.dalnebex.domain.model.DetailsState;
import com.dalnebex.domain.model.Movie2;
import com.dalnebex.domain.model.QueryFilters;
import com.dalnebex.domain.model.ResultsPage;
import com.dalnebex.domain.model.Show;
import com.github.florent37.glidepalette.BitmapPalette;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import io.reactivex.plugins.RxJavaPlugins;

import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.threeten.bp.LocalDate;

/**
 * MobileApp starts under Robolectric, and the graph it builds reads TMDB through the stand-in
 * server that the tmdb.server setting points it at.
 */
@RunWith(RobolectricTestRunner.class)
public class MobileAppTest extends AppTestSupport {
    /**
     * The cast fails with a ClassCastException if Robolectric started a different application
     * class.
     */
    private static MobileApp app() {
        return (MobileApp) RuntimeEnvironment.getApplication();
    }

    /** The graph as MobileApp builds it. */
    private static DaggerMobileApp_AppComponent graph() {
        // The cast to the generated component exposes its provider fields, which the tests read
        // directly.
        return (DaggerMobileApp_AppComponent) app().applicationInjector();
    }

    @Test
    public void startRunsEveryStep() throws Exception {
        MobileApp app = app();
        assertNotNull(app.androidInjector());
        assertNotNull(app.getAppComponent());
        // RxJavaPlugins has no error handler by default, so a non-null one shows that startup
        // installed it.
        assertNotNull(RxJavaPlugins.getErrorHandler());
        // ThreeTen reads its zone rules from the resource package's assets
        assertNotNull(LocalDate.now());
        // getDeclaredField finds the static field whatever its access; setAccessible lets get read
        // it, and get(null) works because the field is static.
        Field cache = BitmapPalette.class.getDeclaredField("CACHE");
        cache.setAccessible(true);
        assertEquals(256, ((LruCache<?, ?>) cache.get(null)).maxSize());
    }

    @Test
    public void movieFeedPagesComeFromTheServer() throws Exception {
        DaggerMobileApp_AppComponent graph = graph();
        TmdbMovieFeedInteractor movies = graph.tmdbMovieFeedInteractorProvider.get();

        // The first feed is the one the test compares with movie/now_playing page 1.
        PagedRequest<Movie2> nowPlaying = movies.getFeeds().get(0);
        ResultsPage<Movie2> page = graph.moviePageFetcherProvider.get().fetch(nowPlaying.getRequest()).blockingGet();
        JsonObject expected = serverJson("movie/now_playing?page=1");
        assertEquals(strings(expected.getAsJsonArray("results"), "title"), titles(page));
        // The last page is one past the server's total_pages: with total_pages 5, getLastPage must
        // be 6.
        assertEquals(expected.get("total_pages").getAsInt() + 1, page.getLastPage());

        // The query "27" must give a feed titled "Horror", fetched as a discover call filtered by
        // with_genres=27 and sorted by popularity.desc.
        PagedRequest<Movie2> horror = movies.getFeedForQuery("27");
        assertEquals("Horror", horror.getTitle());
        page = graph.moviePageFetcherProvider.get().fetch(horror.getRequest()).blockingGet();
        expected = serverJson("discover/movie?with_genres=27&sort_by=popularity.desc&page=1");
        assertEquals(strings(expected.getAsJsonArray("results"), "title"), titles(page));
    }

    @Test
    public void curatedListIsOneCompletePage() throws Exception {
        DaggerMobileApp_AppComponent graph = graph();
        PagedRequest<Movie2> list = graph.tmdbMovieFeedInteractorProvider.get().titledList("Classics", 37);
        ResultsPage<Movie2> page = graph.moviePageFetcherProvider.get().fetch(list.getRequest()).blockingGet();
        JsonArray items = serverJson("list/37").getAsJsonArray("items");
        assertEquals(strings(items, "title"), titles(page));
        // The whole list comes back as one page: the entry count equals the item count, and the
        // last page is 1.
        assertEquals(items.size(), page.getTotalEntries());
        assertEquals(1, page.getLastPage());
    }

    @Test
    public void movieDetailsCarryTheVideosOfTheirOwnCall() throws Exception {
        DaggerMobileApp_AppComponent graph = graph();
        // Takes the id of the first popular movie, so the test follows whatever data the server
        // holds.
        String id = serverJson("movie/popular").getAsJsonArray("results").get(0).getAsJsonObject().get("id").getAsString();
        Movie2 movie = graph.itemFetcherOfMovie2Provider.get()
                .fetch(graph.tmdbMovieFeedInteractorProvider.get().getDetails(id, "en")).blockingGet();
        List<String> youtube = new ArrayList<>();
        for (String key : strings(serverJson("movie/" + id + "/videos").getAsJsonArray("results"), "key")) {
            // Each video key becomes a youtu.be link, and the movie's videos must equal these
            // links in the same order.
            youtube.add("https://youtu.be/" + key);
        }
        // An empty video list would make the equality pass trivially, so at least one video is
        // required.
        assertFalse(youtube.isEmpty());
        assertEquals(youtube, movie.getVideos());
        assertEquals(DetailsState.LOADED, movie.getDetailsState());
    }

    @Test
    public void upcomingShowsAreOneStoreKeyAndLoad() throws Exception {
        DaggerMobileApp_AppComponent graph = graph();
        PagedRequest<Show> first = graph.tmdbTvFeedInteractorProvider.get().getFeeds().get(0);
        PagedRequest<Show> again = graph.tmdbTvFeedInteractorProvider.get().getFeeds().get(0);
        // Two separate getFeeds calls must build equal requests with equal hash codes, so both map
        // to one key.
        assertEquals(first.getRequest(), again.getRequest());
        assertEquals(first.getRequest().hashCode(), again.getRequest().hashCode());
        ResultsPage<Show> page = graph.tvPageFetcherProvider.get().fetch(first.getRequest()).blockingGet();
        assertEquals(1, page.getPage());
    }

    @Test
    public void peopleSearchAndDetails() throws Exception {
        DaggerMobileApp_AppComponent graph = graph();
        // Searches for "an" with no extra filters; the feed title must echo the query as "Search:
        // an".
        PagedRequest<Celebrity> search = graph.celebInteractorProvider.get()
                .search(new QueryFilters("an", Collections.emptyList()));
        assertEquals("Search: an", search.getTitle());
        ResultsPage<Celebrity> page = graph.pageFetcherOfCelebrityProvider.get().fetch(search.getRequest()).blockingGet();
        JsonArray people = serverJson("search/person?query=an").getAsJsonArray("results");
        List<String> names = new ArrayList<>();
        for (Celebrity celebrity : page.getResults()) {
            names.add(celebrity.getName());
        }
        assertEquals(strings(people, "name"), names);

        String id = people.get(0).getAsJsonObject().get("id").getAsString();
        Celebrity person = graph.itemFetcherOfCelebrityProvider.get()
                .fetch(graph.celebInteractorProvider.get().getDetails(id, "en")).blockingGet();
        // Details come from one call with movie_credits appended, and the cast credit count must
        // match it.
        JsonObject expected = serverJson("person/" + id + "?append_to_response=movie_credits");
        assertEquals(expected.get("name").getAsString(), person.getName());
        assertEquals(expected.getAsJsonObject("movie_credits").getAsJsonArray("cast").size(),
                person.getMovieCastCredits().size());
    }

    @Test
    public void castAndCrewPagesOfAMovie() throws Exception {
        DaggerMobileApp_AppComponent graph = graph();
        CreditsRepository credits = graph.creditsRepositoryProvider.get();
        String id = serverJson("movie/popular").getAsJsonArray("results").get(0).getAsJsonObject().get("id").getAsString();
        JsonObject expected = serverJson("movie/" + id + "/credits");

        TmdbCastPageRequest castRequest = (TmdbCastPageRequest) credits.loadCast(id, false);
        // withPage(2) must report page 2.
        assertEquals(2, castRequest.withPage(2).getPage());
        ResultsPage<CastMember2> cast = graph.castPageFetcherProvider.get().fetch(castRequest).blockingGet();
        List<String> castNames = new ArrayList<>();
        for (CastMember2 member : cast.getResults()) {
            castNames.add(member.getName());
        }
        assertEquals(strings(expected.getAsJsonArray("cast"), "name"), castNames);

        ResultsPage<CrewMember2> crew = graph.crewPageFetcherProvider.get()
                .fetch(credits.loadCrew(id, false)).blockingGet();
        assertEquals(expected.getAsJsonArray("crew").size(), crew.getResults().size());
        // grouped by department, departments in order, names in order inside each
        for (int i = 1; i < crew.getResults().size(); i++) {
            CrewMember2 before = crew.getResults().get(i - 1);
            CrewMember2 member = crew.getResults().get(i);
            int department = before.getDepartment().compareTo(member.getDepartment());
            assertTrue(department < 0 || department == 0 && before.getName().compareTo(member.getName()) <= 0);
        }
    }

    @Test
    public void profileImageUrlsAskForTheSizeTheyName() throws Exception {
        // For a 200 size, the secondary selector picks w342 and appends the path to the server's
        // image base URL.
        String url = graph().imageSelectorSetProvider.get().getSecondarySelector().makeSizedUrl("/face.jpg", 200);
        assertEquals(server().getImageBaseUrl() + "w342/face.jpg", url);
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        // The URL must be fetchable, and the server answers it with a PNG.
        assertEquals(200, connection.getResponseCode());
        assertEquals("image/png", connection.getContentType());
    }

    @Test
    public void offlineRequestsAreAnsweredFromTheCache() throws Exception {
        OkHttpClient client = graph().okHttpClientProvider.get();
        Request cached = new Request.Builder().url(server().getBaseUrl() + "movie/top_rated?api_key=k").build();
        try (Response online = client.newCall(cached).execute()) {
            assertEquals(200, online.code());
            // max-age=60 lets OkHttp store the response; reading the body to the end lets it
            // finish writing the cache entry.
            assertEquals("public, max-age=60", online.header("Cache-Control"));
            online.body().string();
        }
        ConnectivityManager connectivity =
                (ConnectivityManager) app().getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network, the graph's client answers from cache: a stored URL comes back
        // 200 with a cache response.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        try (Response offline = client.newCall(cached).execute()) {
            assertEquals(200, offline.code());
            assertNotNull(offline.cacheResponse());
        }
        Request notCached = new Request.Builder().url(server().getBaseUrl() + "tv/popular?api_key=k").build();
        try (Response offline = client.newCall(notCached).execute()) {
            // A URL never fetched online has no cache entry, so the offline call gets 504 instead
            // of reaching the server.
            assertEquals(504, offline.code());
        }
    }

    /**
     * Titles in result order, for comparison with the server's list.
     */
    private static List<String> titles(ResultsPage<Movie2> page) {
        List<String> titles = new ArrayList<>();
        for (Movie2 movie : page.getResults()) {
            titles.add(movie.getTitle());
        }
        return titles;
    }
}
