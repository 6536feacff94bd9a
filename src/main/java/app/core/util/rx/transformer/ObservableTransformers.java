/*
 * mainThread, applied with compose, moves only what follows it onto the main thread; work above it
 * keeps its own scheduler. logIntent concatenates its message first, so toString runs even when
 * nothing logs.
 */
package app.core.util.rx.transformer;

import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import timber.log.Timber;

/**
 * Small stream helpers: deliver on the main thread, and log each intent a presenter receives.
 */
public final class ObservableTransformers {
    private ObservableTransformers() {
    }

    public static <T> ObservableTransformer<T, T> mainThread() {
        return upstream -> upstream.observeOn(AndroidSchedulers.mainThread());
    }

    public static <T> Consumer<T> logIntent(String intentName) {
        return value -> Timber.d(intentName + "(" + value + ")");
    }
}
