package app.injection.module;

import android.content.Context;
import android.preference.PreferenceManager;

import app.BaseApp;
import com.dalnebex.domain.model.UserPreferences;
import e.d.a.a.e_2;
import h.a.h_2;
import j.n.d.j_2;

public final class AppModule {
    private final BaseApp application;

    /**
     * The module keeps this BaseApp for its whole life and hands it out as the Context.
     */
    public AppModule(BaseApp app) {
        j_2.b(app, "application");
        this.application = app;
    }

    /**
     * This is the application object itself, so consumers get an application-lifetime Context, not
     * an activity's.
     */
    public final Context provideContext() {
        return this.application;
    }

    public final UserPreferences provideUser(e_2 rxSharedPreferences) {
        j_2.b(rxSharedPreferences, "rxSharedPreferences");
        return new UserPreferences(rxSharedPreferences);
    }

    public final e_2 provideRxSharedPreferences(Context appContext) {
        j_2.b(appContext, "appContext");
        // Reads the default shared preferences of appContext, so other users of that default file
        // see the same values.
        e_2 preferences = e_2.a(PreferenceManager.getDefaultSharedPreferences(appContext));
        j_2.a(preferences, "RxSharedPreferences.crea\u2026dPreferences(appContext))");
        return preferences;
    }

    public final h_2<Boolean> provideInternetConnectivity() {
        // Nothing is kept here; every call asks b_2.a() again.
        h_2<Boolean> connectivity = e.f.a.a.a.a.b_2.a();
        j_2.a(connectivity, "ReactiveNetwork.observeInternetConnectivity()");
        return connectivity;
    }
}
