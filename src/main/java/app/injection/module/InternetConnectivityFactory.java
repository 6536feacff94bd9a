/*
 * Wraps AppModule.provideInternetConnectivity in a null-checked static call. The factory has no
 * fields and no create method, so callers use the static proxy and pass it a module.
 */
package app.injection.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import io.reactivex.Observable;

public final class InternetConnectivityFactory implements Factory<Observable<Boolean>> {
    public static Observable<Boolean> proxyProvideInternetConnectivity(AppModule appModule) {
        Observable<Boolean> provideInternetConnectivity = appModule.provideInternetConnectivity();
        // A null from the module fails here with NullPointerException before any caller can
        // subscribe to it.
        Preconditions.checkNotNull(provideInternetConnectivity, "Cannot return null from a non-@Nullable @Provides method");
        return provideInternetConnectivity;
    }

    // Only the static provider method is used; this factory holds no module.
    @Override
    public Observable<Boolean> get() {
        throw new UnsupportedOperationException();
    }
}
