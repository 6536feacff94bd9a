/*
 * Checks that discover requests reach TMDB with each filter under its query name, without using
 * the network. A Retrofit DiscoverService is built over an OkHttp interceptor that records every
 * request URL and answers each one with the same empty first page. Each test builds a Discover
 * request with PageRequestKeysTest.build and sends it through the movie or TV page fetcher. It
 * then compares the query of the recorded URL with a map derived by reflection from the request's
 * own getters. The fetch must finish through blockingGet before lastQuery reads the recorded list.
 */
package com.dalnebex.data.source.tmdb;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.dalnebex.data.api.tmdb.request.PageRequestKeysTest;
import com.dalnebex.data.api.tmdb.request.TmdbMoviePageRequest;
import com.dalnebex.data.api.tmdb.request.TmdbTvPageRequest;
import com.dalnebex.data.di.TmdbMapper;
import com.dravonex.tmdb2.TmdbHelper;
import com.dravonex.tmdb2.services.DiscoverService;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * A discover request reaches TMDB with every filter under its own query name: the field
 * voteAverageGte as vote_average.gte, withGenres as with_genres, and so on.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DiscoverQueryTest {
    /**
     * Appended in send order by the interceptor; lastQuery reads the newest entry, so it throws if
     * no request was sent.
     */
    private final List<HttpUrl> requested = new ArrayList<>();
    private final DiscoverService discoverService = new Retrofit.Builder()
            .baseUrl("https://tmdb.test/3/")
            .client(new OkHttpClient.Builder().addInterceptor(chain -> {
                // The URL is recorded before answering, so every request the fetcher makes is
                // kept, whatever its path.
                requested.add(chain.request().url());
                // Every path gets this body, with page 1 and empty results, so the fetcher's
                // mapping succeeds without real data.
                return new Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                        .body(ResponseBody.create(MediaType.get("application/json"), "{\"page\": 1, \"results\": []}"))
                        .build();
            }).build())
            .addConverterFactory(GsonConverterFactory.create(TmdbHelper.INSTANCE.getGsonBuilder().create()))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
            .create(DiscoverService.class);
    private final TmdbMapper mapper = new TmdbMapper(null, null);

    /** The query TMDB names each non-null field: "voteAverageGte" becomes "vote_average.gte". */
    private static Map<String, String> expectedQuery(Object request) throws Exception {
        // Sorted keys make a failing assertEquals print both maps in the same order; map equality
        // itself ignores order.
        Map<String, String> query = new TreeMap<>();
        for (Method getter : request.getClass().getDeclaredMethods()) {
            String name = getter.getName();
            // Only instance getters with no parameters count; getDeclaredMethods skips inherited
            // getters, and static helpers are filtered out here.
            if (getter.getParameterCount() == 0 && name.startsWith("get") && !Modifier.isStatic(getter.getModifiers())) {
                Object value = getter.invoke(request);
                // Drops "get" and lowercases the next letter: "getVoteAverageGte" becomes
                // "voteAverageGte".
                String field = name.substring(3, 4).toLowerCase() + name.substring(4);
                // "voteAverageGte" becomes "vote_Average_Gte", then "vote_average_gte", then
                // "vote_average.gte"; "withGenres" becomes "with_genres". Only a trailing gte or
                // lte becomes dotted.
                String key = field.replaceAll("([A-Z])", "_$1").toLowerCase().replaceAll("_(gte|lte)$", ".$1");
                // Null fields are left out, matching Retrofit, which omits a null @Query value
                // from the URL.
                if (value != null) {
                    query.put(key, value.toString());
                }
            }
        }
        return query;
    }

    private Map<String, String> lastQuery() {
        HttpUrl url = requested.get(requested.size() - 1);
        Map<String, String> query = new TreeMap<>();
        // queryParameterNames is a set, and queryParameter gives only the first value of a
        // repeated name.
        for (String name : url.queryParameterNames()) {
            query.put(name, url.queryParameter(name));
        }
        return query;
    }

    @Test
    public void movieDiscoverSendsEveryFilterButTheVideoFlagUnderItsName() throws Exception {
        Object discover = PageRequestKeysTest.build(TmdbMoviePageRequest.Discover.class, -1);
        new TmdbMoviePageFetcher(discoverService, null, null, null, mapper).fetch((TmdbMoviePageRequest) discover).blockingGet();
        Map<String, String> expected = expectedQuery(discover);
        // The movie fetcher sends no include_video parameter, so it is dropped from the
        // expectation; the TV test keeps every field.
        expected.remove("include_video");
        // A single fetch is expected, so the first recorded URL is the discover call.
        assertEquals("/3/discover/movie", requested.get(0).encodedPath());
        assertEquals(expected, lastQuery());
    }

    @Test
    public void tvDiscoverSendsEveryFilterUnderItsName() throws Exception {
        Object discover = PageRequestKeysTest.build(TmdbTvPageRequest.Discover.class, -1);
        new TmdbTvPageFetcher(discoverService, null, null, mapper).fetch((TmdbTvPageRequest) discover).blockingGet();
        assertEquals("/3/discover/tv", requested.get(0).encodedPath());
        assertEquals(expectedQuery(discover), lastQuery());
    }
}
