/*
 * OkHttp interceptor that adapts each request to the current connectivity. When NetworkHelper
 * reports a connection, the request goes on unchanged. When it does not, the request is rebuilt so
 * it can be answered only from the cache, accepting an entry up to maxStaleSeconds past its
 * freshness, so cached data stays usable offline.
 */
package com.dalnebex.data.network;

import android.content.Context;

import app.util.NetworkHelper;

import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.CacheControl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public final class OfflineCacheInterceptor implements Interceptor {
    private final Context context;
    private final long maxStaleSeconds;

    public OfflineCacheInterceptor(Context context, long maxStaleSeconds) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        this.context = context;
        this.maxStaleSeconds = maxStaleSeconds;
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Intrinsics.checkParameterIsNotNull(chain, "chain");
        Request original = chain.request();
        Request request = original;
        // Without a connection, only cached responses up to maxStaleSeconds old are accepted.
        if (!NetworkHelper.INSTANCE.isConnected(this.context)) {
            CacheControl cacheControl = new CacheControl.Builder()
                    .onlyIfCached()
                    .maxStale((int) this.maxStaleSeconds, TimeUnit.SECONDS)
                    .build();
            request = original.newBuilder()
                    .cacheControl(cacheControl)
                    .removeHeader("Pragma")
                    .build();
        }
        // With only-if-cached set and no usable cached entry, OkHttp returns a 504 response rather
        // than going to the network.
        Response proceed = chain.proceed(request);
        Intrinsics.checkExpressionValueIsNotNull(proceed, "chain.proceed(request)");
        return proceed;
    }
}
