/*
 * Parcelable base class for a feed's saved state; subclasses expose the current page of results.
 */
package com.dalnebex.presentation.feed;

import android.os.Parcelable;

import com.dalnebex.domain.model.BaseItem;
import com.dalnebex.domain.model.ResultsPage;

public abstract class FeedState<T extends BaseItem> implements Parcelable
{
	public abstract ResultsPage<T> getItems();
}
