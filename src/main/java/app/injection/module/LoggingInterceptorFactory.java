/*
 * Dagger factory for the HTTP logging interceptor that NetworkModule builds at HEADERS level; get
 * delegates to the static proxy, which null-checks the module's result.
 */
package app.injection.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import okhttp3.logging.HttpLoggingInterceptor;

public final class LoggingInterceptorFactory implements Factory<HttpLoggingInterceptor> {
    private final NetworkModule networkModule;

    public LoggingInterceptorFactory(NetworkModule networkModule) {
        this.networkModule = networkModule;
    }

    public static LoggingInterceptorFactory create(NetworkModule networkModule) {
        return new LoggingInterceptorFactory(networkModule);
    }

    public static HttpLoggingInterceptor proxyProvideLoggingInterceptor(NetworkModule networkModule) {
        HttpLoggingInterceptor provideLoggingInterceptor = networkModule.provideLoggingInterceptor();
        Preconditions.checkNotNull(provideLoggingInterceptor, "Cannot return null from a non-@Nullable @Provides method");
        return provideLoggingInterceptor;
    }

    @Override
    public HttpLoggingInterceptor get() {
        // Every call returns a new interceptor, so clients built from separate gets log through
        // separate instances.
        return proxyProvideLoggingInterceptor(this.networkModule);
    }
}
