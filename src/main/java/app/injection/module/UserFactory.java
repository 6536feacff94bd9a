/*
 * Dagger factory for UserPreferences, the last link of AppModule's preferences chain: get takes an
 * RxSharedPreferences from the provider, and AppModule wraps it in a new UserPreferences. The
 * static proxy can be called directly and rejects a null result with NullPointerException.
 */
package app.injection.module;

import com.dalnebex.domain.model.UserPreferences;
import com.f2prateek.rx.preferences2.RxSharedPreferences;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class UserFactory implements Factory<UserPreferences> {
    private final AppModule module;
    private final Provider<RxSharedPreferences> rxSharedPreferencesProvider;

    public UserFactory(AppModule appModule, Provider<RxSharedPreferences> rxSharedPreferencesProvider) {
        this.module = appModule;
        this.rxSharedPreferencesProvider = rxSharedPreferencesProvider;
    }

    public static UserPreferences proxyProvideUser(AppModule appModule, RxSharedPreferences rxSharedPreferences) {
        // Inside provideUser, Intrinsics rejects a null rxSharedPreferences before any
        // UserPreferences is built.
        UserPreferences provideUser = appModule.provideUser(rxSharedPreferences);
        Preconditions.checkNotNull(provideUser, "Cannot return null from a non-@Nullable @Provides method");
        return provideUser;
    }

    public static UserFactory create(AppModule appModule, Provider<RxSharedPreferences> rxSharedPreferencesProvider) {
        return new UserFactory(appModule, rxSharedPreferencesProvider);
    }

    @Override
    public UserPreferences get() {
        return proxyProvideUser(this.module, this.rxSharedPreferencesProvider.get());
    }
}
