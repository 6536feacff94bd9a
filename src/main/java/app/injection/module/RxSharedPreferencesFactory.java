/*
 * Dagger factory for RxSharedPreferences: get reads a Context from the provider and passes it,
 * with AppModule, to the static proxy, which calls provideRxSharedPreferences and null-checks the
 * result. UserFactory takes this type through its own provider to build UserPreferences.
 */
package app.injection.module;

import android.content.Context;

import com.f2prateek.rx.preferences2.RxSharedPreferences;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class RxSharedPreferencesFactory implements Factory<RxSharedPreferences> {
    private final Provider<Context> contextProvider;
    private final AppModule module;

    public RxSharedPreferencesFactory(AppModule appModule, Provider<Context> contextProvider) {
        this.module = appModule;
        this.contextProvider = contextProvider;
    }

    public static RxSharedPreferences proxyProvideRxSharedPreferences(AppModule appModule, Context context) {
        // The module checks context through Intrinsics.checkParameterIsNotNull before it reads the default preferences.
        RxSharedPreferences provideRxSharedPreferences = appModule.provideRxSharedPreferences(context);
        Preconditions.checkNotNull(provideRxSharedPreferences, "Cannot return null from a non-@Nullable @Provides method");
        return provideRxSharedPreferences;
    }

    public static RxSharedPreferencesFactory create(AppModule appModule, Provider<Context> contextProvider) {
        return new RxSharedPreferencesFactory(appModule, contextProvider);
    }

    @Override
    public RxSharedPreferences get() {
        // The context is fetched on each call and each call returns a new wrapper; wrappers built
        // for the same context all sit on that context's one default preferences file.
        return proxyProvideRxSharedPreferences(this.module, this.contextProvider.get());
    }
}
