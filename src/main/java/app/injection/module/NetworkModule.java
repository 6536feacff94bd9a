package app.injection.module;

import android.content.Context;

import com.franmontiel.persistentcookiejar.PersistentCookieJar;
import com.franmontiel.persistentcookiejar.cache.SetCookieCache;
import com.franmontiel.persistentcookiejar.persistence.SharedPrefsCookiePersistor;
import com.dalnebex.data.network.CacheControlInterceptor;
import com.dalnebex.data.network.OfflineCacheInterceptor;

import java.io.File;
import java.util.concurrent.TimeUnit;

import j.n.d.g_2;
import j.n.d.j_2;
import l.e0;
import l.i_2;
import l.o0.b_2;
import l.s;

public final class NetworkModule {
    private final File cacheDir;
    private final long cacheSize;
    private final long connectTimeout;
    private final long offlineCacheMaxAge;
    private final long readTimeout;
    private final long responseCacheMaxAge;
    private final long writeTimeout;

    static {
        new Companion(null);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(g_2 marker) {
            this();
        }
    }

    public NetworkModule(File file, long cacheSize, long connectTimeout, long readTimeout, long writeTimeout, long offlineCacheMaxAge, long responseCacheMaxAge) {
        // Only cacheDir goes through j_2.b. Sizes, timeouts and ages are stored as given,
        // including zero or negatives.
        j_2.b(file, "cacheDir");
        this.cacheDir = file;
        this.cacheSize = cacheSize;
        this.connectTimeout = connectTimeout;
        this.readTimeout = readTimeout;
        this.writeTimeout = writeTimeout;
        this.offlineCacheMaxAge = offlineCacheMaxAge;
        this.responseCacheMaxAge = responseCacheMaxAge;
    }

    // Each set bit in the mask replaces the matching argument with its default.
    public NetworkModule(File file, long cacheSize, long connectTimeout, long readTimeout, long writeTimeout, long offlineCacheMaxAge, long responseCacheMaxAge, int mask, g_2 marker) {
        this(file, cacheSize, (mask & 4) != 0 ? 15000L : connectTimeout, (mask & 8) != 0 ? 20000L : readTimeout, (mask & 16) != 0 ? 20000L : writeTimeout, (mask & 32) != 0 ? 2419200L : offlineCacheMaxAge, (mask & 64) != 0 ? 60L : responseCacheMaxAge);
    }

    public final e0 provideOkHttpClient(i_2 cache, s cookieJar, b_2 logInterceptor, CacheControlInterceptor responseCacheInterceptor, OfflineCacheInterceptor offlineResponseCacheInterceptor) {
        j_2.b(cache, "cache");
        j_2.b(cookieJar, "cookieJar");
        j_2.b(logInterceptor, "logInterceptor");
        j_2.b(responseCacheInterceptor, "responseCacheInterceptor");
        j_2.b(offlineResponseCacheInterceptor, "offlineResponseCacheInterceptor");
        // Each call builds a new client from the five given parts and this module's timeouts.
        e0.b_2 builder = new e0.b_2();
        builder.a(cache);
        builder.a(cookieJar);
        builder.a(logInterceptor);
        // The cache-control interceptor goes through b(), the logging and offline interceptors
        // through a(). Keep each on its own builder method.
        builder.b(responseCacheInterceptor);
        builder.a(offlineResponseCacheInterceptor);
        // Timeouts are interpreted as milliseconds, so the defaults mean 15000 ms to connect and
        // 20000 ms to read and write.
        builder.a(this.connectTimeout, TimeUnit.MILLISECONDS);
        builder.b(this.readTimeout, TimeUnit.MILLISECONDS);
        builder.c(this.writeTimeout, TimeUnit.MILLISECONDS);
        e0 client = builder.a();
        j_2.a(client, "OkHttpClient.Builder()\n \u2026\n                .build()");
        return client;
    }

    public final b_2 provideLoggingInterceptor() {
        // A new interceptor per call, set to level HEADERS.
        b_2 interceptor = new b_2();
        interceptor.a(b_2.a.HEADERS);
        j_2.a(interceptor, "HttpLoggingInterceptor()\u2026nterceptor.Level.HEADERS)");
        return interceptor;
    }

    public final s provideCookieJar(Context context) {
        j_2.b(context, "context");
        // Each call makes a new in-memory SetCookieCache. Persistence goes through
        // SharedPrefsCookiePersistor on the given context.
        return new PersistentCookieJar(new SetCookieCache(), new SharedPrefsCookiePersistor(context));
    }

    public final OfflineCacheInterceptor provideOfflineResponseCache(Context context) {
        j_2.b(context, "context");
        // The offline age is fixed when this module is constructed; the context varies per call.
        return new OfflineCacheInterceptor(context, this.offlineCacheMaxAge);
    }

    public final i_2 provideCache() {
        // Each call creates a new instance over the same cacheDir and cacheSize.
        return new i_2(this.cacheDir, this.cacheSize);
    }

    public final CacheControlInterceptor provideResponseCacheInterceptor() {
        // Uses responseCacheMaxAge, which is 60 when the default mask bit 64 is set.
        return new CacheControlInterceptor(this.responseCacheMaxAge);
    }
}
