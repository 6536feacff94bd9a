/*
 * Dagger factory for the application Context held by AppModule; get and the static proxy both
 * return that one instance after a null check.
 */
package app.injection.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ContextFactory implements Factory<Context> {
    private final AppModule module;

    public ContextFactory(AppModule module) {
        this.module = module;
    }

    public static ContextFactory create(AppModule appModule) {
        return new ContextFactory(appModule);
    }

    /**
     * Static path usable without a factory instance. The result passes through
     * Preconditions.checkNotNull with the non-null message.
     */
    public static Context proxyProvideContext(AppModule appModule) {
        Context provideContext = appModule.provideContext();
        Preconditions.checkNotNull(provideContext, "Cannot return null from a non-@Nullable @Provides method");
        return provideContext;
    }

    @Override
    public Context get() {
        // Returns the same BaseApp on every call, because AppModule keeps it in a final field;
        // this factory caches nothing itself.
        return proxyProvideContext(this.module);
    }
}
