package app.injection.module;

import f.b.c_2;
import f.b.f_2;
import l.i_2;

public final class CacheFactory implements c_2<i_2> {
    private final NetworkModule networkModule;

    public CacheFactory(NetworkModule networkModule) {
        this.networkModule = networkModule;
    }

    public static CacheFactory create(NetworkModule networkModule) {
        return new CacheFactory(networkModule);
    }

    /**
     * The module creates a new instance on every call, all over the same directory and size.
     */
    public static i_2 proxyProvideCache(NetworkModule networkModule) {
        i_2 provideCache = networkModule.provideCache();
        f_2.a(provideCache, "Cannot return null from a non-@Nullable @Provides method");
        return provideCache;
    }

    @Override
    public i_2 get() {
        return proxyProvideCache(this.networkModule);
    }
}
