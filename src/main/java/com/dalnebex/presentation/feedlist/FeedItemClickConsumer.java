/*
 * Lets a Kotlin Function1 serve as an RxJava Consumer: accept passes each value to the function
 * and discards the result, and the check throws if that result is null.
 */
package com.dalnebex.presentation.feedlist;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

final class FeedItemClickConsumer implements Consumer {
    private final Function1 function;

    FeedItemClickConsumer(Function1 function) {
        this.function = function;
    }

    public final void accept(Object t) {
        Object obj = this.function.invoke(t);
        Intrinsics.checkExpressionValueIsNotNull(obj, "invoke(...)");
    }
}
