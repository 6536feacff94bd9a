/*
 * Builds the application-wide injector: applicationInjector fills the AppComponent builder with
 * the app, network and TMDB modules, then seeds the MobileApp instance and builds. isDebugMode
 * reports a fixed non-debug state. The nested Builder declares the three module setters that this
 * build step relies on; each must be set before create is called.
 */
package com.dalnebex.mobile;

import app.BaseApp;
import app.injection.module.AppModule;
import app.injection.module.NetworkModule;
import com.dalnebex.data.di.TmdbModule;

import dagger.android.AndroidInjector;

import java.io.File;

public final class MobileApp extends BaseApp {
    @Override
    protected AndroidInjector<MobileApp> applicationInjector() {
        AppComponent.Builder builder = DaggerMobileApp_AppComponent.builder();
        builder.setAppModule(new AppModule(this));
        // The network module's cache lives in the app's internal cache directory, which Android's
        // Context supplies.
        File cacheDir = getCacheDir();
        // 10 MiB cache; the other limits are left at their defaults
        builder.setCacheModule(new NetworkModule(cacheDir, 10485760L, 0L, 0L, 0L, 0L, 0L, 124, null));
        builder.setTmdbModule(new TmdbModule("YOUR_TMDB_API_KEY"));
        AndroidInjector<MobileApp> injector = builder.create(this);
        return injector;
    }

    @Override
    public boolean isDebugMode() {
        return false;
    }

    public interface AppComponent extends AndroidInjector<MobileApp> {

        public static abstract class Builder extends AndroidInjector.Builder<MobileApp> {
            public abstract Builder setAppModule(AppModule appModule);

            public abstract Builder setCacheModule(NetworkModule networkModule);

            public abstract Builder setTmdbModule(TmdbModule tmdbModule);
        }
    }
}
