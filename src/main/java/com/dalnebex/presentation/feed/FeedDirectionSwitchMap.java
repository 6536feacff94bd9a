package com.dalnebex.presentation.feed;

/**
 * Switch indices for the load types of {@link FeedPresenter}.
 */
public final class FeedDirectionSwitchMap
{
	/**
	 * Indexed by PageAction ordinal. Entries start at 1, so any constant not listed keeps the array
	 * default 0.
	 */
	public static final int[] $SwitchMap$com$mediaclient$presentation$feed$FeedPresenter$LoadType =
		new int[FeedPresenter.PageAction.values().length];

	/**
	 * Filled from ordinal() at class load, so reordering the enum keeps each mapping intact.
	 */
	static
	{
		$SwitchMap$com$mediaclient$presentation$feed$FeedPresenter$LoadType[FeedPresenter.PageAction.INITIAL.ordinal()] = 1;
		$SwitchMap$com$mediaclient$presentation$feed$FeedPresenter$LoadType[FeedPresenter.PageAction.NEXT.ordinal()] = 2;
		$SwitchMap$com$mediaclient$presentation$feed$FeedPresenter$LoadType[FeedPresenter.PageAction.PREV.ordinal()] = 3;
	}
}
