/*
 * Holds the cache, timeout and cache-age settings for the HTTP stack and builds each piece from
 * them: a disk Cache, a persistent cookie jar, a header-level logger and two cache interceptors.
 * provideOkHttpClient joins those pieces into one OkHttpClient, using the stored timeouts as
 * milliseconds. The module keeps no built objects, so every provide call returns a new instance,
 * and the factories in this package call these methods on demand. Settings are fixed at
 * construction; the mask constructor fills defaults for the timeouts and ages but not for cacheDir
 * or cacheSize.
 */
package app.injection.module;

import android.content.Context;

import com.franmontiel.persistentcookiejar.PersistentCookieJar;
import com.franmontiel.persistentcookiejar.cache.SetCookieCache;
import com.franmontiel.persistentcookiejar.persistence.SharedPrefsCookiePersistor;
import com.dalnebex.data.network.CacheControlInterceptor;
import com.dalnebex.data.network.OfflineCacheInterceptor;

import java.io.File;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import okhttp3.OkHttpClient;
import okhttp3.Cache;
import okhttp3.logging.HttpLoggingInterceptor;
import okhttp3.CookieJar;

public final class NetworkModule {
    private final File cacheDir;
    private final long cacheSize;
    /**
     * Milliseconds, because provideOkHttpClient passes it with TimeUnit.MILLISECONDS; the same
     * holds for readTimeout and writeTimeout.
     */
    private final long connectTimeout;
    /**
     * Passed unchanged to OfflineCacheInterceptor, so that class decides its unit.
     */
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

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    public NetworkModule(File file, long cacheSize, long connectTimeout, long readTimeout, long writeTimeout, long offlineCacheMaxAge, long responseCacheMaxAge) {
        // Only cacheDir goes through Intrinsics.checkParameterIsNotNull. Sizes, timeouts and ages are
        // stored as given, including zero or negatives.
        Intrinsics.checkParameterIsNotNull(file, "cacheDir");
        this.cacheDir = file;
        this.cacheSize = cacheSize;
        this.connectTimeout = connectTimeout;
        this.readTimeout = readTimeout;
        this.writeTimeout = writeTimeout;
        this.offlineCacheMaxAge = offlineCacheMaxAge;
        this.responseCacheMaxAge = responseCacheMaxAge;
    }

    // Each set bit in the mask replaces the matching argument with its default.
    public NetworkModule(File file, long cacheSize, long connectTimeout, long readTimeout, long writeTimeout, long offlineCacheMaxAge, long responseCacheMaxAge, int mask, DefaultConstructorMarker marker) {
        // Example: mask 12 sets bits 4 and 8, so connectTimeout becomes 15000 and readTimeout
        // 20000 while the other values pass through; bits 1 and 2 are never read, so file and
        // cacheSize always come from the arguments.
        this(file, cacheSize, (mask & 4) != 0 ? 15000L : connectTimeout, (mask & 8) != 0 ? 20000L : readTimeout, (mask & 16) != 0 ? 20000L : writeTimeout, (mask & 32) != 0 ? 2419200L : offlineCacheMaxAge, (mask & 64) != 0 ? 60L : responseCacheMaxAge);
    }

    public final OkHttpClient provideOkHttpClient(Cache cache, CookieJar cookieJar, HttpLoggingInterceptor logInterceptor, CacheControlInterceptor responseCacheInterceptor, OfflineCacheInterceptor offlineResponseCacheInterceptor) {
        Intrinsics.checkParameterIsNotNull(cache, "cache");
        Intrinsics.checkParameterIsNotNull(cookieJar, "cookieJar");
        Intrinsics.checkParameterIsNotNull(logInterceptor, "logInterceptor");
        Intrinsics.checkParameterIsNotNull(responseCacheInterceptor, "responseCacheInterceptor");
        Intrinsics.checkParameterIsNotNull(offlineResponseCacheInterceptor, "offlineResponseCacheInterceptor");
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.cache(cache);
        builder.cookieJar(cookieJar);
        // OkHttp runs application interceptors in the order they are added, so the logger handles
        // each call before the offline interceptor does.
        builder.addInterceptor(logInterceptor);
        // The cache-control interceptor goes through addNetworkInterceptor, the logging and offline
        // interceptors through addInterceptor. Keep each on its own builder method.
        builder.addNetworkInterceptor(responseCacheInterceptor);
        builder.addInterceptor(offlineResponseCacheInterceptor);
        // In OkHttp, zero means no timeout and a negative value makes the builder throw
        // IllegalArgumentException.
        builder.connectTimeout(this.connectTimeout, TimeUnit.MILLISECONDS);
        builder.readTimeout(this.readTimeout, TimeUnit.MILLISECONDS);
        builder.writeTimeout(this.writeTimeout, TimeUnit.MILLISECONDS);
        OkHttpClient client = builder.build();
        Intrinsics.checkExpressionValueIsNotNull(client, "OkHttpClient.Builder()\n \u2026\n                .build()");
        return client;
    }

    public final HttpLoggingInterceptor provideLoggingInterceptor() {
        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
        // HEADERS logs the request and response lines with their headers, but not the bodies.
        interceptor.setLevel(HttpLoggingInterceptor.Level.HEADERS);
        Intrinsics.checkExpressionValueIsNotNull(interceptor, "HttpLoggingInterceptor()\u2026nterceptor.Level.HEADERS)");
        return interceptor;
    }

    public final CookieJar provideCookieJar(Context context) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        // SetCookieCache keeps cookies in memory and SharedPrefsCookiePersistor stores them in
        // shared preferences, so cookies outlive the process.
        return new PersistentCookieJar(new SetCookieCache(), new SharedPrefsCookiePersistor(context));
    }

    public final OfflineCacheInterceptor provideOfflineResponseCache(Context context) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        return new OfflineCacheInterceptor(context, this.offlineCacheMaxAge);
    }

    public final Cache provideCache() {
        // cacheSize is the maximum number of bytes OkHttp keeps under cacheDir.
        return new Cache(this.cacheDir, this.cacheSize);
    }

    public final CacheControlInterceptor provideResponseCacheInterceptor() {
        return new CacheControlInterceptor(this.responseCacheMaxAge);
    }
}
