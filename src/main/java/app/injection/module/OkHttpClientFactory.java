/*
 * Dagger factory that assembles the OkHttpClient: get pulls one value from each of five providers
 * and hands them, with the module, to NetworkModule.provideOkHttpClient. The static proxy does the
 * same with ready-made arguments and null-checks the client. Nothing is cached, so each get builds
 * a new client and calls every provider's get again; where those providers are the factories in
 * this package, that also means a new cache, cookie jar and set of interceptors.
 */
package app.injection.module;

import com.dalnebex.data.network.CacheControlInterceptor;
import com.dalnebex.data.network.OfflineCacheInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import okhttp3.OkHttpClient;
import okhttp3.Cache;
import okhttp3.logging.HttpLoggingInterceptor;
import okhttp3.CookieJar;

public final class OkHttpClientFactory implements Factory<OkHttpClient> {
    private final Provider<Cache> cacheProvider;
    private final Provider<CookieJar> cookieJarProvider;
    private final Provider<OfflineCacheInterceptor> offlineResponseCacheProvider;
    private final Provider<HttpLoggingInterceptor> loggingInterceptorProvider;
    private final NetworkModule networkModule;
    private final Provider<CacheControlInterceptor> responseCacheInterceptorProvider;

    /**
     * The constructor's parameter order differs from the field order; create and the proxy use
     * provideOkHttpClient's order: cache, cookie jar, logger, cache-control, offline.
     */
    public OkHttpClientFactory(NetworkModule networkModule, Provider<Cache> cache, Provider<CookieJar> cookie, Provider<HttpLoggingInterceptor> interceptor, Provider<CacheControlInterceptor> cacheControl, Provider<OfflineCacheInterceptor> offlineCache) {
        this.networkModule = networkModule;
        this.cacheProvider = cache;
        this.cookieJarProvider = cookie;
        this.loggingInterceptorProvider = interceptor;
        this.responseCacheInterceptorProvider = cacheControl;
        this.offlineResponseCacheProvider = offlineCache;
    }

    public static OkHttpClientFactory create(NetworkModule networkModule, Provider<Cache> cache, Provider<CookieJar> cookie, Provider<HttpLoggingInterceptor> interceptor, Provider<CacheControlInterceptor> cacheControl, Provider<OfflineCacheInterceptor> offlineCache) {
        return new OkHttpClientFactory(networkModule, cache, cookie, interceptor, cacheControl, offlineCache);
    }

    public static OkHttpClient proxyProvideOkHttpClient(NetworkModule networkModule, Cache cache, CookieJar cookie, HttpLoggingInterceptor interceptor, CacheControlInterceptor cacheControl, OfflineCacheInterceptor offlineCacheInterceptor) {
        OkHttpClient provideOkHttpClient = networkModule.provideOkHttpClient(cache, cookie, interceptor, cacheControl, offlineCacheInterceptor);
        Preconditions.checkNotNull(provideOkHttpClient, "Cannot return null from a non-@Nullable @Provides method");
        return provideOkHttpClient;
    }

    @Override
    public OkHttpClient get() {
        // Providers are called in argument order, so if an earlier provider throws, the later ones
        // never run.
        return proxyProvideOkHttpClient(this.networkModule, this.cacheProvider.get(), this.cookieJarProvider.get(), this.loggingInterceptorProvider.get(), this.responseCacheInterceptorProvider.get(), this.offlineResponseCacheProvider.get());
    }
}
