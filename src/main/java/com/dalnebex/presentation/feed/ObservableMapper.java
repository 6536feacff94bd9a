/*
 * Wraps a Kotlin function as Mosby's ViewIntentBinder. bind passes the view to the function and
 * returns the function's result as the intent Observable.
 */
package com.dalnebex.presentation.feed;

import com.hannesdorfmann.mosby3.mvi.MviBasePresenter;
import com.hannesdorfmann.mosby3.mvp.MvpView;

import io.reactivex.Observable;
import kotlin.jvm.functions.Function1;

final class ObservableMapper implements MviBasePresenter.ViewIntentBinder
{
	private final Function1 mapper;

	ObservableMapper(Function1 mapper)
	{
		this.mapper = mapper;
	}

	@Override
	public final Observable bind(MvpView value)
	{
		// A result that is not an Observable fails here with ClassCastException.
		return (Observable)mapper.invoke(value);
	}
}
