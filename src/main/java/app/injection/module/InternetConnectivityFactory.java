package app.injection.module;

import f.b.c_2;
import f.b.f_2;
import h.a.h_2;

public final class InternetConnectivityFactory implements c_2<h_2<Boolean>> {
    /**
     * This factory holds no module and has no create method, so callers must pass the module in.
     */
    public static h_2<Boolean> proxyProvideInternetConnectivity(AppModule appModule) {
        h_2<Boolean> provideInternetConnectivity = appModule.provideInternetConnectivity();
        f_2.a(provideInternetConnectivity, "Cannot return null from a non-@Nullable @Provides method");
        return provideInternetConnectivity;
    }

    // Only the static provider method is used; this factory holds no module.
    @Override
    public h_2<Boolean> get() {
        throw new UnsupportedOperationException();
    }
}
