package app.injection.module;

import android.content.Context;

import com.dalnebex.data.network.OfflineCacheInterceptor;

import f.b.c_2;
import f.b.f_2;
import i.a.a;

/**
 * The max age comes from the NetworkModule's constructor. Changing it requires a new module, not a
 * new Context.
 */
public final class OfflineResponseCacheFactory implements c_2<OfflineCacheInterceptor> {
    private final a<Context> contextProvider;
    private final NetworkModule networkModule;

    public OfflineResponseCacheFactory(NetworkModule networkModule, a<Context> contextProvider) {
        this.networkModule = networkModule;
        this.contextProvider = contextProvider;
    }

    public static OfflineCacheInterceptor proxyProvideOfflineResponseCache(NetworkModule networkModule, Context context) {
        OfflineCacheInterceptor provideOfflineResponseCache = networkModule.provideOfflineResponseCache(context);
        f_2.a(provideOfflineResponseCache, "Cannot return null from a non-@Nullable @Provides method");
        return provideOfflineResponseCache;
    }

    public static OfflineResponseCacheFactory create(NetworkModule networkModule, a<Context> contextProvider) {
        return new OfflineResponseCacheFactory(networkModule, contextProvider);
    }

    @Override
    public OfflineCacheInterceptor get() {
        return proxyProvideOfflineResponseCache(this.networkModule, this.contextProvider.get());
    }
}
