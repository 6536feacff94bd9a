package app.injection.module;

import android.content.Context;

import e.d.a.a.e_2;
import f.b.c_2;
import f.b.f_2;
import i.a.a;

public final class RxSharedPreferencesFactory implements c_2<e_2> {
    private final a<Context> contextProvider;
    private final AppModule module;

    public RxSharedPreferencesFactory(AppModule appModule, a<Context> contextProvider) {
        this.module = appModule;
        this.contextProvider = contextProvider;
    }

    public static e_2 proxyProvideRxSharedPreferences(AppModule appModule, Context context) {
        // The module checks context through j_2.b before it reads the default preferences.
        e_2 provideRxSharedPreferences = appModule.provideRxSharedPreferences(context);
        f_2.a(provideRxSharedPreferences, "Cannot return null from a non-@Nullable @Provides method");
        return provideRxSharedPreferences;
    }

    public static RxSharedPreferencesFactory create(AppModule appModule, a<Context> contextProvider) {
        return new RxSharedPreferencesFactory(appModule, contextProvider);
    }

    @Override
    public e_2 get() {
        return proxyProvideRxSharedPreferences(this.module, this.contextProvider.get());
    }
}
