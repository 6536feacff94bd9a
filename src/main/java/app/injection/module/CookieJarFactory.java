package app.injection.module;

import android.content.Context;

import f.b.c_2;
import f.b.f_2;
import i.a.a;
import l.s;

/**
 * Pairs the network module with a Context provider to build cookie jars.
 */
public final class CookieJarFactory implements c_2<s> {
    private final a<Context> contextProvider;
    private final NetworkModule networkModule;

    public CookieJarFactory(NetworkModule networkModule, a<Context> contextProvider) {
        this.networkModule = networkModule;
        this.contextProvider = contextProvider;
    }

    public static CookieJarFactory create(NetworkModule networkModule, a<Context> contextProvider) {
        return new CookieJarFactory(networkModule, contextProvider);
    }

    public static s proxyProvideCookieJar(NetworkModule networkModule, Context context) {
        s provideCookieJar = networkModule.provideCookieJar(context);
        f_2.a(provideCookieJar, "Cannot return null from a non-@Nullable @Provides method");
        return provideCookieJar;
    }

    @Override
    public s get() {
        return proxyProvideCookieJar(this.networkModule, this.contextProvider.get());
    }
}
