/*
 * Wraps a two-argument Kotlin function as Mosby's ViewStateConsumer, so that each state is
 * delivered to the function together with its view.
 */
package com.dalnebex.presentation.feed;

import com.hannesdorfmann.mosby3.mvi.MviBasePresenter;
import com.hannesdorfmann.mosby3.mvp.MvpView;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

final class ResultConsumer implements MviBasePresenter.ViewStateConsumer
{
	private final Function2 function;

	ResultConsumer(Function2 function)
	{
		this.function = function;
	}

	@Override
	public final void accept(MvpView event, Object value)
	{
		// Throws if the function returns null; otherwise the result is discarded.
		Intrinsics.checkExpressionValueIsNotNull(function.invoke(event, value), "invoke(...)");
	}

}
