package app.injection.module;

import com.dalnebex.data.network.CacheControlInterceptor;
import com.dalnebex.data.network.OfflineCacheInterceptor;

import f.b.c_2;
import f.b.f_2;
import i.a.a;
import l.e0;
import l.i_2;
import l.o0.b_2;
import l.s;

public final class OkHttpClientFactory implements c_2<e0> {
    private final a<i_2> cacheProvider;
    private final a<s> cookieJarProvider;
    private final a<OfflineCacheInterceptor> offlineResponseCacheProvider;
    private final a<b_2> loggingInterceptorProvider;
    private final NetworkModule networkModule;
    private final a<CacheControlInterceptor> responseCacheInterceptorProvider;

    /**
     * Parameter order is cache, cookie jar, logging, cache-control, offline. It must stay in line
     * with create and with provideOkHttpClient.
     */
    public OkHttpClientFactory(NetworkModule networkModule, a<i_2> cache, a<s> cookie, a<b_2> interceptor, a<CacheControlInterceptor> cacheControl, a<OfflineCacheInterceptor> offlineCache) {
        this.networkModule = networkModule;
        this.cacheProvider = cache;
        this.cookieJarProvider = cookie;
        this.loggingInterceptorProvider = interceptor;
        this.responseCacheInterceptorProvider = cacheControl;
        this.offlineResponseCacheProvider = offlineCache;
    }

    public static OkHttpClientFactory create(NetworkModule networkModule, a<i_2> cache, a<s> cookie, a<b_2> interceptor, a<CacheControlInterceptor> cacheControl, a<OfflineCacheInterceptor> offlineCache) {
        return new OkHttpClientFactory(networkModule, cache, cookie, interceptor, cacheControl, offlineCache);
    }

    /**
     * Arguments are forwarded positionally to provideOkHttpClient. The parameter types all differ,
     * so a swap fails to compile rather than miswiring.
     */
    public static e0 proxyProvideOkHttpClient(NetworkModule networkModule, i_2 cache, s cookie, b_2 interceptor, CacheControlInterceptor cacheControl, OfflineCacheInterceptor offlineCacheInterceptor) {
        e0 provideOkHttpClient = networkModule.provideOkHttpClient(cache, cookie, interceptor, cacheControl, offlineCacheInterceptor);
        f_2.a(provideOkHttpClient, "Cannot return null from a non-@Nullable @Provides method");
        return provideOkHttpClient;
    }

    @Override
    public e0 get() {
        return proxyProvideOkHttpClient(this.networkModule, this.cacheProvider.get(), this.cookieJarProvider.get(), this.loggingInterceptorProvider.get(), this.responseCacheInterceptorProvider.get(), this.offlineResponseCacheProvider.get());
    }
}
