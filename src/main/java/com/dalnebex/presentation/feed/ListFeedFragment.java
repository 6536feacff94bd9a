/*
 * Feed screen for shows, built on FeedController2. It can be created from a Feed state, which is
 * turned into the argument Bundle, and it keeps a lazily created map from view ids to looked-up
 * views. Clicking a Show opens its details through the navigator, and the retry hook opens the
 * share menu.
 */
package com.dalnebex.presentation.feed;

import android.os.Bundle;
import android.view.View;

import com.dalnebex.domain.interactor.feed.Feed;
import com.dalnebex.domain.model.BaseItem;
import com.dalnebex.domain.model.FeedItem;
import com.dalnebex.domain.model.Show;
import com.dalnebex.presentation.mvi.BaseMviController;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

public final class ListFeedFragment extends FeedController2<Show>
{
	private HashMap viewCache19;

	public ListFeedFragment(Feed<Show> initialViewState)
	{
		// Serialises the state into arguments and delegates, so both constructors end in the same
		// Bundle-based setup.
		this(BaseMviController.Companion.toBundle(initialViewState));
	}

	public ListFeedFragment(Bundle args)
	{
		super(args);
		Intrinsics.checkParameterIsNotNull(args, "args");
	}

	@Override
	public void clearCache()
	{
		// Only empties the map; the map itself stays allocated for later lookups.
		HashMap cache = this.viewCache19;
		if (cache != null)
		{
			cache.clear();
		}
	}

	/**
	 * Looks up a view by id once and remembers it. Returns null, and caches nothing, while no root
	 * view exists.
	 */
	public View findCachedView(int id)
	{
		if (this.viewCache19 == null)
		{
			this.viewCache19 = new HashMap();
		}

		View view = (View)this.viewCache19.get(id);
		if (view == null)
		{
			View rootView = this.getView();
			if (rootView == null)
			{
				return null;
			}

			view = rootView.findViewById(id);
			// A null result from findViewById is stored as well, but because get then returns
			// null, the next call repeats the lookup.
			this.viewCache19.put(id, view);
		}

		return view;
	}


	@Override
	public void onItemClicked(BaseItem item)
	{
		Intrinsics.checkParameterIsNotNull(item, "item");
		// Items of any other type are ignored.
		if (item instanceof Show)
		{
			// Pairs the current view state with the clicked item, and the current view mode goes
			// along with it: the mode's isIndicatorHidden says whether elements are shared.
			FeedItem feedItem = new FeedItem<Show>((Feed) this.getViewState(), item);
			this.getNavigator().showTvFeedDetails(feedItem, getViewModeManager().isIndicatorHidden());
		}

	}


	@Override
	public void setBtnRetry(View searchButton)
	{
		Intrinsics.checkParameterIsNotNull(searchButton, "searchButton");
		// Opens the share menu anchored to the view passed in.
		this.getNavigator().showShareMenu(searchButton);
	}

}
