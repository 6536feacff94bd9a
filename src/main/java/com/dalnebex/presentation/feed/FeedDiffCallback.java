/*
 * Compares an old list and a new list of feed items for DiffUtil. Two items count as the same
 * entry when their ids are equal, and as unchanged when the items are equal objects. Every changed
 * pair is reported with a fixed payload string, which lets adapters bind partially instead of
 * rebinding in full. Both lists are stored as the references passed in.
 */
package com.dalnebex.presentation.feed;

import androidx.recyclerview.widget.DiffUtil;

import com.dalnebex.domain.model.BaseItem;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class FeedDiffCallback extends DiffUtil.Callback
{
	public FeedDiffCallback(List<? extends BaseItem> newItems, List<? extends BaseItem> oldItems)
	{
		super();
		Intrinsics.checkParameterIsNotNull(newItems, "newItems");
		Intrinsics.checkParameterIsNotNull(oldItems, "oldItems");
		// The constructor takes the new list first and the old list second.
		this.newItems = (List)newItems;
		this.oldItems = (List)oldItems;
	}

	@Override
	public int getNewListSize()
	{
		return this.newItems.size();
	}

	@Override
	public boolean areContentsTheSame(int oldItemPosition, int newItemPosition)
	{
		BaseItem oldItem = (BaseItem)this.oldItems.get(oldItemPosition);
		BaseItem newItem = (BaseItem)this.newItems.get(newItemPosition);
		// Checks for the same reference first, then falls back to equals; two nulls also count as
		// equal.
		return oldItem == newItem ? true : Intrinsics.areEqual(oldItem, newItem);
	}

	@Override
	public Object getChangePayload(int oldItemPosition, int newItemPosition)
	{
		// The same payload is returned for every changed pair, whatever the positions.
		return "forcePartialBind";
	}

	@Override
	public int getOldListSize()
	{
		return this.oldItems.size();
	}

	@Override
	public boolean areItemsTheSame(int oldItemPosition, int newItemPosition)
	{
		BaseItem oldItem = (BaseItem)this.oldItems.get(oldItemPosition);
		BaseItem newItem = (BaseItem)this.newItems.get(newItemPosition);
		// Ids are compared with null-tolerant equality, so two items that both have a null id
		// match each other.
		return Intrinsics.areEqual(oldItem.getId(), newItem.getId());
	}

	private final List newItems;
	private final List oldItems;
}
