/*
 * Feed screen for celebrities, built on FeedController rather than FeedController2. It can be
 * created from a Feed state turned into arguments, and it caches view lookups by id in a map
 * created on first use. Clicking a Celebrity opens that celebrity's page through the navigator;
 * other items are ignored.
 */
package com.dalnebex.presentation.feed;

import android.os.Bundle;
import android.view.View;

import com.dalnebex.domain.interactor.feed.Feed;
import com.dalnebex.domain.model.BaseItem;
import com.dalnebex.domain.model.Celebrity;
import com.dalnebex.presentation.mvi.BaseMviController;
import com.dalnebex.presentation.navigation.FeedDetailView;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

/**
 * A view that displays a list of items.
 */
public final class ShowFeedFragment extends FeedController<Celebrity>
{
	private HashMap viewCache18;

	public ShowFeedFragment(Feed<Celebrity> initialViewState)
	{
		// Turns the state into arguments and delegates to the Bundle constructor.
		this(BaseMviController.Companion.toBundle(initialViewState));
	}

	public ShowFeedFragment(Bundle args)
	{
		super(args);
		Intrinsics.checkParameterIsNotNull(args, "args");
	}

	@Override
	public void clearCache()
	{
		// Empties the cache without discarding the map.
		HashMap cache = this.viewCache18;
		if (cache != null)
		{
			cache.clear();
		}
	}

	/**
	 * Returns null, and caches nothing, while there is no root view; otherwise each id is looked
	 * up once.
	 */
	public View findCachedView(int id)
	{
		if (this.viewCache18 == null)
		{
			this.viewCache18 = new HashMap();
		}

		View view = (View)this.viewCache18.get(id);
		if (view == null)
		{
			View rootView = this.getView();
			if (rootView == null)
			{
				return null;
			}

			view = rootView.findViewById(id);
			// A null lookup result is stored, but get then returns null, so the next call looks
			// the view up again.
			this.viewCache18.put(id, view);
		}

		return view;
	}

	@Override
	public void onItemClicked(BaseItem item)
	{
		Intrinsics.checkParameterIsNotNull(item, "item");
		if (item instanceof Celebrity)
		{
			// Calls the navigator's default-argument variant with the item's id and the
			// celebrity's name.
			FeedDetailView.DefaultArgs.showCelebrity$default(this.getNavigator(), item.getId(), ((Celebrity)item).getName(), null, 4, null);
		}

	}

}
