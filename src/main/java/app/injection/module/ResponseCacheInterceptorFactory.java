package app.injection.module;

import com.dalnebex.data.network.CacheControlInterceptor;

import f.b.c_2;
import f.b.f_2;

public final class ResponseCacheInterceptorFactory implements c_2<CacheControlInterceptor> {
    private final NetworkModule networkModule;

    public ResponseCacheInterceptorFactory(NetworkModule networkModule) {
        this.networkModule = networkModule;
    }

    public static ResponseCacheInterceptorFactory create(NetworkModule networkModule) {
        return new ResponseCacheInterceptorFactory(networkModule);
    }

    /**
     * The interceptor's max age is fixed by the NetworkModule constructor. Its default is 60 when
     * mask bit 64 is set.
     */
    public static CacheControlInterceptor proxyProvideResponseCacheInterceptor(NetworkModule networkModule) {
        CacheControlInterceptor provideResponseCacheInterceptor = networkModule.provideResponseCacheInterceptor();
        f_2.a(provideResponseCacheInterceptor, "Cannot return null from a non-@Nullable @Provides method");
        return provideResponseCacheInterceptor;
    }

    @Override
    public CacheControlInterceptor get() {
        return proxyProvideResponseCacheInterceptor(this.networkModule);
    }
}
