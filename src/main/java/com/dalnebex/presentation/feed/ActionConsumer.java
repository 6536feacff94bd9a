/*
 * Wraps a Kotlin one-argument function as an RxJava Consumer, so that each emitted value is passed
 * to the function and the function's result is discarded.
 */
package com.dalnebex.presentation.feed;

import io.reactivex.functions.Consumer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

final class ActionConsumer implements Consumer
{
	private final Function1 function;

	ActionConsumer(Function1 function)
	{
		this.function = function;
	}

	@Override
	public final void accept(Object value)
	{
		// The result is only checked for null, and a null return throws an exception.
		Intrinsics.checkExpressionValueIsNotNull(function.invoke(value), "invoke(...)");
	}

}
