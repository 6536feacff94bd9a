package app.injection.module;

import f.b.c_2;
import f.b.f_2;
import l.o0.b_2;

public final class LoggingInterceptorFactory implements c_2<b_2> {
    private final NetworkModule networkModule;

    public LoggingInterceptorFactory(NetworkModule networkModule) {
        this.networkModule = networkModule;
    }

    public static LoggingInterceptorFactory create(NetworkModule networkModule) {
        return new LoggingInterceptorFactory(networkModule);
    }

    /**
     * Static path for callers without a factory instance. The result is checked against the
     * non-null message.
     */
    public static b_2 proxyProvideLoggingInterceptor(NetworkModule networkModule) {
        b_2 provideLoggingInterceptor = networkModule.provideLoggingInterceptor();
        f_2.a(provideLoggingInterceptor, "Cannot return null from a non-@Nullable @Provides method");
        return provideLoggingInterceptor;
    }

    @Override
    public b_2 get() {
        return proxyProvideLoggingInterceptor(this.networkModule);
    }
}
