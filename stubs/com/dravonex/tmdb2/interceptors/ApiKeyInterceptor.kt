// Stand-in for the TMDB API client: OkHttp application interceptor that adds
// the api_key query parameter to each request.
package com.dravonex.tmdb2.interceptors

import okhttp3.Interceptor
import okhttp3.Response

class ApiKeyInterceptor(private val apiKey: String) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val url = request.url().newBuilder().addQueryParameter("api_key", apiKey).build()
        return chain.proceed(request.newBuilder().url(url).build())
    }
}
