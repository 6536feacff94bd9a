/*
 * init installs one process-wide RxJava error handler and replaces any handler set earlier, so a
 * later setErrorHandler call elsewhere would replace this one. The application is captured only to
 * name its package in the log line. For other errors, getUncaughtExceptionHandler falls back to
 * the thread's group when the thread has no handler of its own.
 */
package app.util

import android.app.Application
import io.reactivex.exceptions.UndeliverableException
import io.reactivex.plugins.RxJavaPlugins
import timber.log.Timber

/**
 * App-wide set-up that BaseApp runs once at start, before anything subscribes.
 */
object AppInitializer {

    fun init(application: Application) {
        // A request that fails after its screen has gone has no subscriber left to tell; RxJava
        // would rethrow such an error on its thread and end the process. It is logged instead;
        // every other error still reaches the thread's handler.
        RxJavaPlugins.setErrorHandler { error ->
            if (error is UndeliverableException) {
                Timber.w(error.cause, "Undelivered error in %s", application.packageName)
            } else {
                Thread.currentThread().uncaughtExceptionHandler?.uncaughtException(Thread.currentThread(), error)
            }
        }
    }
}
