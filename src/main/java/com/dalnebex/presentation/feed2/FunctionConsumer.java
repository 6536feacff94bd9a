/*
 * Adapts a Kotlin Function1 to RxJava's Consumer. accept throws IllegalStateException when the
 * function returns null, so the function must return a value such as Unit.
 */
package com.dalnebex.presentation.feed2;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

// Hands each value on to a Kotlin function.
final class FunctionConsumer implements Consumer {
    private final Function1 function;

    FunctionConsumer(Function1 function) {
        this.function = function;
    }

    @Override
    public final void accept(Object value) {
        Intrinsics.checkExpressionValueIsNotNull(this.function.invoke(value), "invoke(...)");
    }
}
