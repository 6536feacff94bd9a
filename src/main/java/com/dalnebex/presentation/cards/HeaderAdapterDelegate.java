/*
 * Renders header rows in a feed list. Only items that are TextHeaderIndicator instances are
 * matched, each gets a view inflated from the header row layout, and the item's title is shown in
 * a text view. The untyped adapter callbacks cast their arguments and forward to typed overloads,
 * which hand binding to the nested view holder.
 */
package com.dalnebex.presentation.cards;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.LayoutIds;
import app.ResourceIds;

import com.jakewharton.rxbinding3.view.RxView;
import com.dalnebex.domain.model.BaseItem;

import io.reactivex.functions.Function;

import kotlin.Unit;

import java.util.List;

public final class HeaderAdapterDelegate extends BaseFeedAdapter {
	@Override
	public void onBindViewHolder(Object item,
			RecyclerView.ViewHolder viewHolder, List payloads)
	{
		// Both casts rely on isForViewType having matched this item, so any other item or holder
		// type throws ClassCastException here.
		this.onBindViewHolder((TextHeaderIndicator) item,
				(HeaderAdapterDelegate.HeaderViewHolder) viewHolder, payloads);
	}

	@Override
	protected HeaderViewHolder onCreateViewHolder(ViewGroup viewGroup) {
		// Passing the parent with attachToRoot false applies the parent's layout params while
		// leaving attachment to the RecyclerView.
		View view = LayoutInflater.from(viewGroup.getContext())
				.inflate(LayoutIds.item_row_header, viewGroup, false);
		return new HeaderViewHolder(view);
	}

	protected void onBindViewHolder(TextHeaderIndicator item,
			HeaderViewHolder viewHolder, List<? extends Object> payloads)
	{
		viewHolder.bind(item, payloads);
	}

	@Override
	public boolean isForViewType(Object item,
			List items, int position)
	{
		return isForViewType((BaseItem) item, items, position);
	}

	protected boolean isForViewType(BaseItem item, List<? extends BaseItem>
			items, int position) {
		// A null item fails instanceof, so it yields false.
		return item instanceof TextHeaderIndicator;
	}

	public final class HeaderViewHolder extends BaseViewHolder {

		private final TextView titleView;

		public HeaderViewHolder(View view) {
			super(view);
			View view2 = this.itemView;
			// the click stream is built but not kept; headers are not clickable
			RxView.clicks(view2).map(new Function<Unit, HeaderAdapterDelegate.HeaderViewHolder>()
			{
				@Override
				public final HeaderViewHolder apply(Unit it) {
					return HeaderAdapterDelegate.HeaderViewHolder.this;
				}
			});
			// Looked up once per holder, so each bind only sets text.
			TextView textView = (TextView) view.findViewById(ResourceIds.tvTitle);
			this.titleView = textView;
		}

		public final void bind(TextHeaderIndicator item, List<? extends Object>
				payloads) {
			// Payloads are ignored; every bind resets the whole title.
			this.titleView.setText(item.getTitle());
		}
	}

}
