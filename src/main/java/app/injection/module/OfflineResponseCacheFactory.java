/*
 * Dagger factory for the OfflineCacheInterceptor, which NetworkModule builds from a Context and
 * the module's offlineCacheMaxAge. Each get reads a fresh Context from the provider and returns a
 * new interceptor; Preconditions rejects a null result with NullPointerException.
 */
package app.injection.module;

import android.content.Context;

import com.dalnebex.data.network.OfflineCacheInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class OfflineResponseCacheFactory implements Factory<OfflineCacheInterceptor> {
    private final Provider<Context> contextProvider;
    private final NetworkModule networkModule;

    public OfflineResponseCacheFactory(NetworkModule networkModule, Provider<Context> contextProvider) {
        this.networkModule = networkModule;
        this.contextProvider = contextProvider;
    }

    public static OfflineCacheInterceptor proxyProvideOfflineResponseCache(NetworkModule networkModule, Context context) {
        OfflineCacheInterceptor provideOfflineResponseCache = networkModule.provideOfflineResponseCache(context);
        Preconditions.checkNotNull(provideOfflineResponseCache, "Cannot return null from a non-@Nullable @Provides method");
        return provideOfflineResponseCache;
    }

    public static OfflineResponseCacheFactory create(NetworkModule networkModule, Provider<Context> contextProvider) {
        return new OfflineResponseCacheFactory(networkModule, contextProvider);
    }

    @Override
    public OfflineCacheInterceptor get() {
        // The max age is fixed by the module's constructor, so every interceptor from one module
        // carries the same value; only the context comes from outside.
        return proxyProvideOfflineResponseCache(this.networkModule, this.contextProvider.get());
    }
}
