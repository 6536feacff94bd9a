/*
 * Runs the OkHttpClient that NetworkModule builds against a local JDK HttpServer. Every server
 * response forbids caching and carries a running hit count as its body, which shows whether a
 * request reached the server or came from the cache. Each test builds a client with a chosen
 * response max age. setOnline clears the shadowed active network so the offline path can be
 * exercised.
 */
package com.dalnebex.data.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;

import app.injection.module.NetworkModule;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.atomic.AtomicInteger;

import okhttp3.CookieJar;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The HTTP client as NetworkModule builds it, against a server that forbids caching: responses are
 * kept anyway for the configured age, and offline they are served stale or not at all.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class HttpCacheTest {
    /**
     * Incremented once per request the server handles, and used as the response body, so "200:2"
     * means the second server response.
     */
    private final AtomicInteger hits = new AtomicInteger();
    private HttpServer server;

    @Before
    public void startServer() throws IOException {
        // Port 0 picks a free port, read back through getAddress for each URL. A backlog of 0 uses
        // the system default.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            byte[] body = String.valueOf(hits.incrementAndGet()).getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Cache-Control", "no-store, no-cache");
            exchange.getResponseHeaders().add("Pragma", "no-cache");
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    private OkHttpClient client(long responseCacheMaxAge) {
        Context context = RuntimeEnvironment.getApplication();
        // A directory per max age keeps clients built with different ages from sharing a cache.
        File cacheDir = new File(context.getCacheDir(), "http" + responseCacheMaxAge);
        NetworkModule module = new NetworkModule(cacheDir, 1024 * 1024, 5000, 5000, 5000, 3600, responseCacheMaxAge);
        // Passing in the module's own providers builds the same interceptor chain the app uses,
        // with no cookies.
        return module.provideOkHttpClient(module.provideCache(), CookieJar.NO_COOKIES, new HttpLoggingInterceptor(),
                module.provideResponseCacheInterceptor(), module.provideOfflineResponseCache(context));
    }

    /** The response code and body of a GET of this path. */
    private String get(OkHttpClient client, String path) throws IOException {
        Request request = new Request.Builder().url("http://127.0.0.1:" + server.getAddress().getPort() + path).build();
        try (Response response = client.newCall(request).execute()) {
            return response.code() + ":" + response.body().string();
        }
    }

    private static void setOnline(boolean online) {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network means offline. Going online passes the current network info back
        // in, leaving it unchanged.
        shadowOf(connectivity).setActiveNetworkInfo(online ? connectivity.getActiveNetworkInfo() : null);
    }

    @Test
    public void aResponseIsKeptForTheConfiguredAgeWhateverTheServerSays() throws IOException {
        OkHttpClient client = client(600);
        Request request = new Request.Builder().url("http://127.0.0.1:" + server.getAddress().getPort() + "/a").build();
        try (Response response = client.newCall(request).execute()) {
            assertEquals("public, max-age=600", response.header("Cache-Control"));
            assertNull(response.header("Pragma"));
            assertEquals("1", response.body().string());
        }
        assertEquals("200:1", get(client, "/a"));
        // The second GET was answered from the cache, since the server counted only one hit.
        assertEquals(1, hits.get());
    }

    @Test
    public void offlineAStaleResponseIsServedAndAnUncachedOneFails() throws IOException {
        // A max age of 0 makes every cached response stale at once.
        OkHttpClient client = client(0);
        assertEquals("200:1", get(client, "/a"));
        // online, an expired response is fetched again
        assertEquals("200:2", get(client, "/a"));
        setOnline(false);
        // Offline, the stale copy of /a from the second fetch is served with 200 instead of going
        // to the server.
        assertEquals("200:2", get(client, "/a"));
        // /b was never fetched, so with nothing cached the call answers 504 without reaching the
        // server.
        assertEquals(504, Integer.parseInt(get(client, "/b").split(":")[0]));
        assertEquals(2, hits.get());
    }
}
