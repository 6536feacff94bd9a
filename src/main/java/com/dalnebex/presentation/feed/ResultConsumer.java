package com.dalnebex.presentation.feed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Adapts a two-argument Kotlin function to this callback.
 */
final class ResultConsumer implements e.h.b.d.c_2.d_2
{
	private final Function2 function;

	ResultConsumer(Function2 function)
	{
		this.function = function;
	}

	@Override
	public final void a(e.h.b.e.b_2 event, Object value)
	{
		// The result is discarded, but a null result throws IllegalStateException.
		Intrinsics.checkExpressionValueIsNotNull(function.invoke(event, value), "invoke(...)");
	}

}
