/*
 * accept hands each value to the wrapped Kotlin function; a null return from that function makes
 * checkExpressionValueIsNotNull throw IllegalStateException.
 */
package com.dalnebex.presentation.cards;

// Adapts a Kotlin function to an Rx consumer.
final class ConsumerFunction implements io.reactivex.functions.Consumer {
    private final kotlin.jvm.functions.Function1 action;

    ConsumerFunction(kotlin.jvm.functions.Function1 action) {
        this.action = action;
    }

    @Override
    public final void accept(Object obj) {
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(this.action.invoke(obj), "invoke(...)");
    }
}
