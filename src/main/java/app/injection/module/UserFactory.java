package app.injection.module;

import com.dalnebex.domain.model.UserPreferences;
import e.d.a.a.e_2;
import f.b.c_2;
import f.b.f_2;
import i.a.a;

public final class UserFactory implements c_2<UserPreferences> {
    private final AppModule module;
    private final a<e_2> rxSharedPreferencesProvider;

    public UserFactory(AppModule appModule, a<e_2> rxSharedPreferencesProvider) {
        this.module = appModule;
        this.rxSharedPreferencesProvider = rxSharedPreferencesProvider;
    }

    /**
     * Lets callers that already hold the preferences object build UserPreferences without a
     * factory.
     */
    public static UserPreferences proxyProvideUser(AppModule appModule, e_2 rxSharedPreferences) {
        UserPreferences provideUser = appModule.provideUser(rxSharedPreferences);
        f_2.a(provideUser, "Cannot return null from a non-@Nullable @Provides method");
        return provideUser;
    }

    public static UserFactory create(AppModule appModule, a<e_2> rxSharedPreferencesProvider) {
        return new UserFactory(appModule, rxSharedPreferencesProvider);
    }

    @Override
    public UserPreferences get() {
        return proxyProvideUser(this.module, this.rxSharedPreferencesProvider.get());
    }
}
