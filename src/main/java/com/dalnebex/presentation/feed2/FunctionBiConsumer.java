package com.dalnebex.presentation.feed2;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

// Hands each view and view state on to a Kotlin function.
final class FunctionBiConsumer implements e.h.b.d.c_2.d_2 {
    private final Function2 function;

    FunctionBiConsumer(Function2 function) {
        this.function = function;
    }

    @Override
    public final void a(e.h.b.e.b_2 view, Object state) {
        // Throws IllegalStateException if the function returns null, so any function passed in
        // must return a non-null value.
        Intrinsics.checkExpressionValueIsNotNull(this.function.invoke(view, state), "invoke(...)");
    }
}
