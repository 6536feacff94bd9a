/*
 * OkHttp interceptor that passes the request on unchanged and rewrites the response so it is
 * marked publicly cacheable for a fixed age. For example, a maxAgeSeconds of 60 makes the header
 * read "public, max-age=60", replacing whatever Cache-Control the server sent.
 */
package com.dalnebex.data.network;

import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public final class CacheControlInterceptor implements Interceptor {
    private final long maxAgeSeconds;

    public CacheControlInterceptor(long maxAgeSeconds) {
        this.maxAgeSeconds = maxAgeSeconds;
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Intrinsics.checkParameterIsNotNull(chain, "chain");
        Request request = chain.request();
        Response originalResponse = chain.proceed(request);
        Response.Builder responseBuilder = originalResponse.newBuilder();
        responseBuilder.removeHeader("Pragma");
        responseBuilder.header("Cache-Control", "public, max-age=" + this.maxAgeSeconds);
        Response response = responseBuilder.build();
        Intrinsics.checkExpressionValueIsNotNull(response, "originalResponse.newBuil\u2026\n                .build()");
        return response;
    }
}
