/*
 * Dagger factory for the CacheControlInterceptor, which NetworkModule builds from its
 * responseCacheMaxAge alone, with no outside inputs. get delegates to the static proxy; each call
 * returns a new interceptor, and a null from the module fails as a NullPointerException with the
 * non-null message.
 */
package app.injection.module;

import com.dalnebex.data.network.CacheControlInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ResponseCacheInterceptorFactory implements Factory<CacheControlInterceptor> {
    private final NetworkModule networkModule;

    public ResponseCacheInterceptorFactory(NetworkModule networkModule) {
        this.networkModule = networkModule;
    }

    public static ResponseCacheInterceptorFactory create(NetworkModule networkModule) {
        return new ResponseCacheInterceptorFactory(networkModule);
    }

    public static CacheControlInterceptor proxyProvideResponseCacheInterceptor(NetworkModule networkModule) {
        CacheControlInterceptor provideResponseCacheInterceptor = networkModule.provideResponseCacheInterceptor();
        Preconditions.checkNotNull(provideResponseCacheInterceptor, "Cannot return null from a non-@Nullable @Provides method");
        return provideResponseCacheInterceptor;
    }

    @Override
    public CacheControlInterceptor get() {
        // provideOkHttpClient adds this type with addNetworkInterceptor, unlike the other two
        // interceptors.
        return proxyProvideResponseCacheInterceptor(this.networkModule);
    }
}
