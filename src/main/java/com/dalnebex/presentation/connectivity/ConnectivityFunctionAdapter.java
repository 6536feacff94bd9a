/*
 * Adapts a one-argument Kotlin function to an RxJava Function so the presenter can pass it to map;
 * apply forwards each value to the function.
 */
package com.dalnebex.presentation.connectivity;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

final class ConnectivityFunctionAdapter implements Function {
    private final Function1 function;

    ConnectivityFunctionAdapter(Function1 function1) {
        this.function = function1;
    }

    @Override
    public final Object apply(Object p1) {
        return this.function.invoke(p1);
    }
}
