/*
 * Adapts a Kotlin one-argument function into an RxJava Consumer: accept passes each value to the
 * function and drops the Unit result.
 */
package com.dalnebex.presentation.gallery;

import io.reactivex.functions.Consumer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

final class FunctionConsumer<T> implements Consumer<T> {

    private final Function1<T, Unit> function;

    FunctionConsumer(Function1<T, Unit> function) {
        this.function = function;
    }

    @Override
    public final void accept(T t) {
        function.invoke(t);
    }

}
