/*
 * Dagger factory for the CookieJar from NetworkModule.provideCookieJar, taking the Context from a
 * provider on each get. Each call builds a new PersistentCookieJar with its own in-memory
 * SetCookieCache over SharedPrefsCookiePersistor storage for that context.
 */
package app.injection.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import okhttp3.CookieJar;

public final class CookieJarFactory implements Factory<CookieJar> {
    private final Provider<Context> contextProvider;
    private final NetworkModule networkModule;

    public CookieJarFactory(NetworkModule networkModule, Provider<Context> contextProvider) {
        this.networkModule = networkModule;
        this.contextProvider = contextProvider;
    }

    public static CookieJarFactory create(NetworkModule networkModule, Provider<Context> contextProvider) {
        return new CookieJarFactory(networkModule, contextProvider);
    }

    public static CookieJar proxyProvideCookieJar(NetworkModule networkModule, Context context) {
        CookieJar provideCookieJar = networkModule.provideCookieJar(context);
        Preconditions.checkNotNull(provideCookieJar, "Cannot return null from a non-@Nullable @Provides method");
        return provideCookieJar;
    }

    @Override
    public CookieJar get() {
        // The context provider is read at every get, not at construction, so it only has to be
        // ready by the first get.
        return proxyProvideCookieJar(this.networkModule, this.contextProvider.get());
    }
}
