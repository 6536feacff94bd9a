/*
 * Forwards each value it accepts to the wrapped Kotlin function; if that function returns null,
 * checkExpressionValueIsNotNull throws IllegalStateException.
 */
package com.dalnebex.presentation.cards;

// Adapts a Kotlin function to an Rx consumer.
final class SubscriberFunction implements io.reactivex.functions.Consumer {
    private final kotlin.jvm.functions.Function1 action;

    SubscriberFunction(kotlin.jvm.functions.Function1 action) {
        this.action = action;
    }

    @Override
    public final void accept(Object obj) {
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(this.action.invoke(obj), "invoke(...)");
    }
}
