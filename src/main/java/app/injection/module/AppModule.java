/*
 * Supplies app-wide objects from one BaseApp: the application as Context, default shared
 * preferences wrapped for Rx, user preferences built on that wrapper, and a connectivity stream.
 * The preferences chain runs from Context through provideRxSharedPreferences into provideUser, and
 * each factory in this package calls one method here. Each provider builds a new object per call;
 * only the context is the same held instance.
 */
package app.injection.module;

import android.content.Context;
import android.preference.PreferenceManager;

import app.BaseApp;
import com.dalnebex.domain.model.UserPreferences;
import com.github.pwittchen.reactivenetwork.library.rx2.ReactiveNetwork;
import com.f2prateek.rx.preferences2.RxSharedPreferences;
import io.reactivex.Observable;
import kotlin.jvm.internal.Intrinsics;

public final class AppModule {
    private final BaseApp application;

    public AppModule(BaseApp app) {
        Intrinsics.checkParameterIsNotNull(app, "application");
        this.application = app;
    }

    public final Context provideContext() {
        return this.application;
    }

    public final UserPreferences provideUser(RxSharedPreferences rxSharedPreferences) {
        Intrinsics.checkParameterIsNotNull(rxSharedPreferences, "rxSharedPreferences");
        return new UserPreferences(rxSharedPreferences);
    }

    public final RxSharedPreferences provideRxSharedPreferences(Context appContext) {
        Intrinsics.checkParameterIsNotNull(appContext, "appContext");
        // Every wrapper built here for a given context sits on that context's one default
        // preferences file.
        RxSharedPreferences preferences = RxSharedPreferences.create(PreferenceManager.getDefaultSharedPreferences(appContext));
        Intrinsics.checkExpressionValueIsNotNull(preferences, "RxSharedPreferences.crea\u2026dPreferences(appContext))");
        return preferences;
    }

    public final Observable<Boolean> provideInternetConnectivity() {
        // Nothing is kept here; every call asks ReactiveNetwork.observeInternetConnectivity() again.
        Observable<Boolean> connectivity = ReactiveNetwork.observeInternetConnectivity();
        Intrinsics.checkExpressionValueIsNotNull(connectivity, "ReactiveNetwork.observeInternetConnectivity()");
        return connectivity;
    }
}
