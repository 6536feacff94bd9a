package com.dalnebex.presentation.feed;

import io.reactivex.Observable;
import kotlin.jvm.functions.Function1;

/**
 * Adapts a Kotlin function to this interface.
 */
final class ObservableMapper implements e.h.b.d.c_2.c_3
{
	private final Function1 mapper;

	ObservableMapper(Function1 mapper)
	{
		this.mapper = mapper;
	}

	@Override
	public final Observable a(e.h.b.e.b_2 value)
	{
		// Throws ClassCastException if the function returns something other than an Observable.
		return (Observable)mapper.invoke(value);
	}
}
