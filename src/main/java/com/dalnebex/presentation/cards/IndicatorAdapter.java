/*
 * Adapter delegate for the list's loading and error rows, which are items that are a LoadingMarker
 * or an Indicator. Each row is inflated at a fixed width and height given to the constructor. A
 * bound LoadingMarker shows the spinner and cannot be clicked. A bound Indicator shows the retry
 * text and can be clicked. Clicks on a LoadingNextErrorIndicator go to retrySubject and clicks on
 * a LoadingPrevErrorIndicator go to itemSubject, so the list owner subscribes to these subjects to
 * reload.
 */
package com.dalnebex.presentation.cards;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.LayoutIds;
import app.ResourceIds;

import com.dalnebex.domain.model.BaseItem;
import com.dalnebex.domain.model.ContainedItem;
import com.dalnebex.domain.model.Indicator;
import com.dalnebex.domain.model.LoadingMarker;
import com.dalnebex.domain.model.LoadingNextErrorIndicator;
import com.dalnebex.domain.model.LoadingPrevErrorIndicator;

import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate;
import com.tuyenmonkey.mkloader.MKLoader;

import io.reactivex.subjects.PublishSubject;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class IndicatorAdapter extends AbsListItemAdapterDelegate<ContainedItem, BaseItem, IndicatorAdapter.IndicatorViewHolder> {
    /**
     * Emits the bound item when a LoadingPrevErrorIndicator row is clicked.
     */
    private final PublishSubject<ContainedItem> itemSubject;
    /**
     * Applied to the layout params of every inflated row; -2 is LayoutParams.WRAP_CONTENT.
     */
    private final int itemWidth;
    private final int itemHeight;
    /**
     * Emits the bound item when a LoadingNextErrorIndicator row is clicked.
     */
    private final PublishSubject<ContainedItem> retrySubject;

    public IndicatorAdapter() {
        // Mask 3 marks both sizes as omitted, so rows wrap their content in both directions.
        this(0, 0, 3, null);
    }

    public IndicatorAdapter(int width, int height) {
        this.itemWidth = width;
        this.itemHeight = height;
        PublishSubject<ContainedItem> retry = PublishSubject.create();
        Intrinsics.checkExpressionValueIsNotNull((Object) retry, "PublishSubject.create()");
        this.retrySubject = retry;
        PublishSubject<ContainedItem> item = PublishSubject.create();
        Intrinsics.checkExpressionValueIsNotNull((Object) item, "PublishSubject.create()");
        this.itemSubject = item;
    }

    public final PublishSubject<ContainedItem> getItemSubject() {
        return this.itemSubject;
    }

    public final PublishSubject<ContainedItem> getRetrySubject() {
        return this.retrySubject;
    }

    protected void bindItem(ContainedItem item, IndicatorViewHolder viewHolder, List<? extends Object> payloads) {
        Intrinsics.checkParameterIsNotNull(item, "item");
        Intrinsics.checkParameterIsNotNull(viewHolder, "viewHolder");
        Intrinsics.checkParameterIsNotNull(payloads, "payloads");
        viewHolder.bind(item, payloads);
    }

    @Override
    protected boolean isForViewType(BaseItem o, List<BaseItem> list, int i) {
        return isIndicatorItem(o, list, i);
    }

    /**
     * Matches any LoadingMarker or Indicator; the list and position are not used.
     */
    protected boolean isIndicatorItem(BaseItem item, List<BaseItem> items, int position) {
        Intrinsics.checkParameterIsNotNull(item, "item");
        Intrinsics.checkParameterIsNotNull(items, "items");
        return item instanceof LoadingMarker || item instanceof Indicator;
    }

    @Override
    protected IndicatorViewHolder onCreateViewHolder(ViewGroup viewGroup) {
        Intrinsics.checkParameterIsNotNull(viewGroup, "parent");
        // Inflated with the parent but not attached, so the view carries layout params that can be
        // resized before RecyclerView adds it.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(LayoutIds.item_indicator, viewGroup, false);
        Intrinsics.checkExpressionValueIsNotNull((Object) view, "view");
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        layoutParams.width = this.itemWidth;
        layoutParams.height = this.itemHeight;
        return new IndicatorViewHolder(this, view);
    }

    @Override
    protected void onBindViewHolder(ContainedItem obj, IndicatorViewHolder holder, List<Object> list) {
        bindItem(obj, holder, list);
    }

    /**
     * Holds the last bound item so the click listener, set once per holder, acts on whatever item
     * the holder currently shows.
     */
    public static final class IndicatorViewHolder extends RecyclerView.ViewHolder {
        private ContainedItem currentItem;

        public IndicatorViewHolder(final IndicatorAdapter indicatorAdapter, final View view) {
            super(view);
            Intrinsics.checkParameterIsNotNull(indicatorAdapter, "delegate");
            Intrinsics.checkParameterIsNotNull(view, "view");
            // One listener per holder for its whole life; it reads currentItem at click time
            // rather than capturing an item.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View clicked) {
                    ContainedItem containedItem = IndicatorViewHolder.this.currentItem;
                    // A click before any bind throws UninitializedPropertyAccessException.
                    if (containedItem == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("currentItem");
                        throw null;
                    } else if (containedItem instanceof LoadingNextErrorIndicator) {
                        indicatorAdapter.getRetrySubject().onNext(IndicatorViewHolder.this.currentItem);
                    } else if (containedItem instanceof LoadingPrevErrorIndicator) {
                        indicatorAdapter.getItemSubject().onNext(IndicatorViewHolder.this.currentItem);
                    }
                }
            });
        }

        /**
         * An item that is neither a LoadingMarker nor an Indicator only updates currentItem and
         * leaves visibility and clickability as the last bind set them.
         */
        public final void bind(ContainedItem item, List<? extends Object> payloads) {
            Intrinsics.checkParameterIsNotNull(item, "item");
            Intrinsics.checkParameterIsNotNull(payloads, "payloads");
            this.currentItem = item;
            View view = this.itemView;
            // A loading row shows the spinner (VISIBLE is 0), hides the retry text (GONE is 8) and
            // turns clicks off.
            if (item instanceof LoadingMarker) {
                MKLoader mKLoader = (MKLoader) view.findViewById(ResourceIds.loadingView);
                Intrinsics.checkExpressionValueIsNotNull((Object) mKLoader, "loadingView");
                mKLoader.setVisibility(0);
                TextView textView = (TextView) view.findViewById(ResourceIds.tv_error_retry);
                Intrinsics.checkExpressionValueIsNotNull((Object) textView, "tv_error_retry");
                textView.setVisibility(8);
                view.setClickable(false);
            } else if (item instanceof Indicator) {
                MKLoader mKLoader2 = (MKLoader) view.findViewById(ResourceIds.loadingView);
                Intrinsics.checkExpressionValueIsNotNull((Object) mKLoader2, "loadingView");
                mKLoader2.setVisibility(8);
                TextView textView2 = (TextView) view.findViewById(ResourceIds.tv_error_retry);
                Intrinsics.checkExpressionValueIsNotNull((Object) textView2, "tv_error_retry");
                textView2.setVisibility(0);
                view.setClickable(true);
            }
        }
    }

    // Kotlin default-argument constructor; omitted sizes fall back to -2.
    public IndicatorAdapter(int width, int height, int mask, DefaultConstructorMarker marker) {
        // Mask bit 1 replaces the width and bit 2 replaces the height; for example mask 1 with
        // height 100 gives width -2 and height 100.
        this((mask & 1) != 0 ? -2 : width, (mask & 2) != 0 ? -2 : height);
    }
}
