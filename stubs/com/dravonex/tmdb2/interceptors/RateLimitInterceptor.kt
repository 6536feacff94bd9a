// Stand-in for the TMDB API client: OkHttp network interceptor that keeps the
// requests that reach the network (cached answers never do) within TMDB's rate limit. A request
// waits while 40 requests have started in the last 10 seconds; after a 429 answer every request
// waits for the time its Retry-After header gives. A network interceptor must call
// proceed() exactly once, so the 429 answer itself goes back to its caller.
package com.dravonex.tmdb2.interceptors

import okhttp3.Interceptor
import okhttp3.Response
import java.io.InterruptedIOException
import java.util.ArrayDeque
import java.util.concurrent.TimeUnit

class RateLimitInterceptor : Interceptor {

    private val starts = ArrayDeque<Long>()
    private var blockedUntil = 0L

    override fun intercept(chain: Interceptor.Chain): Response {
        awaitTurn()
        val response = chain.proceed(chain.request())
        if (response.code() == 429) {
            val seconds = response.header("Retry-After")?.trim()?.toLongOrNull() ?: 1L
            synchronized(this) {
                blockedUntil = maxOf(blockedUntil, System.nanoTime() + TimeUnit.SECONDS.toNanos(seconds))
            }
        }
        return response
    }

    private fun awaitTurn() {
        while (true) {
            val waitNanos = synchronized(this) {
                val now = System.nanoTime()
                while (starts.isNotEmpty() && now - starts.peekFirst() >= WINDOW_NANOS) starts.pollFirst()
                when {
                    blockedUntil - now > 0 -> blockedUntil - now
                    starts.size >= MAX_REQUESTS -> starts.peekFirst() + WINDOW_NANOS - now
                    else -> {
                        starts.addLast(now)
                        return
                    }
                }
            }
            try {
                TimeUnit.NANOSECONDS.sleep(waitNanos)
            } catch (e: InterruptedException) {
                Thread.currentThread().interrupt()
                throw InterruptedIOException("interrupted while waiting for the TMDB rate limit")
            }
        }
    }

    private companion object {
        const val MAX_REQUESTS = 40
        val WINDOW_NANOS = TimeUnit.SECONDS.toNanos(10)
    }
}
