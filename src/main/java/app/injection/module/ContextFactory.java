package app.injection.module;

import android.content.Context;

import f.b.c_2;
import f.b.f_2;

public final class ContextFactory implements c_2<Context> {
    private final AppModule module;

    public ContextFactory(AppModule module) {
        this.module = module;
    }

    public static ContextFactory create(AppModule appModule) {
        return new ContextFactory(appModule);
    }

    /**
     * Static path usable without a factory instance. The result passes through f_2.a with the
     * non-null message.
     */
    public static Context proxyProvideContext(AppModule appModule) {
        Context provideContext = appModule.provideContext();
        f_2.a(provideContext, "Cannot return null from a non-@Nullable @Provides method");
        return provideContext;
    }

    @Override
    public Context get() {
        return proxyProvideContext(this.module);
    }
}
