/*
 * Dagger factory that turns NetworkModule.provideCache into a Cache and null-checks the result.
 * Each get builds a new Cache on the module's directory and size.
 */
package app.injection.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import okhttp3.Cache;

public final class CacheFactory implements Factory<Cache> {
    private final NetworkModule networkModule;

    public CacheFactory(NetworkModule networkModule) {
        this.networkModule = networkModule;
    }

    public static CacheFactory create(NetworkModule networkModule) {
        return new CacheFactory(networkModule);
    }

    public static Cache proxyProvideCache(NetworkModule networkModule) {
        Cache provideCache = networkModule.provideCache();
        // Preconditions.checkNotNull throws NullPointerException with this message if the module
        // returns null.
        Preconditions.checkNotNull(provideCache, "Cannot return null from a non-@Nullable @Provides method");
        return provideCache;
    }

    @Override
    public Cache get() {
        return proxyProvideCache(this.networkModule);
    }
}
