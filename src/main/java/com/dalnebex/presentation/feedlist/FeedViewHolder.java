/*
 * Shows one feed as a card in the outer list, with a title, a More button, a nested list of
 * posters, and loading, empty and error views. The constructor wires the nested list to the shared
 * pool and poster delegate and subscribes to button and poster clicks. bind stores the feed in
 * currentFeed, and every click handler reads that field to build the events it pushes into the
 * owning FeedAdapter. bind also caps the posters at maxItems and picks which views show from the
 * feed's state. Taps before the first bind find currentFeed null: retry and poster taps are
 * dropped, and a More tap throws.
 */
package com.dalnebex.presentation.feedlist;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ResourceIds;
import com.dalnebex.domain.interactor.feed.Feed;
import com.dalnebex.domain.model.BaseItem;
import com.dalnebex.domain.model.FeedItem;
import com.dalnebex.domain.model.MediaDetails;
import com.dalnebex.presentation.cards.IndicatorAdapter;
import com.dalnebex.presentation.cards.PosterFeedAdapter;
import com.dalnebex.presentation.cards.PosterViewHolder;
import com.dalnebex.presentation.widget.AnimationsKt;
import com.dalnebex.presentation.widget.m.DividerItemDecoration;
import com.tuyenmonkey.mkloader.MKLoader;

import java.util.List;

import io.reactivex.Observer;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Predicate;

import com.jakewharton.rxbinding3.view.RxView;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class FeedViewHolder<T extends BaseItem> extends RecyclerView.ViewHolder {

    private final FeedAdapter<T> feedAdapter;
    /**
     * The most posters shown, and the count above which More appears.
     */
    private final int maxItems;
    private final RecyclerView.RecycledViewPool recycledViewPool;
    private final TextView titleView;
    private final Button moreButton;
    private final RecyclerView recyclerView;
    private final MKLoader loadingView;
    private final TextView emptyView;
    private final TextView errorTextView;
    private final Button retryButton;
    private final View errorLayout;
    /**
     * Each holder gets its own nested adapter; only the delegates inside it are shared.
     */
    private final com.dalnebex.presentation.feed.FeedAdapter itemsAdapter;
    /**
     * Null until the first bind, then replaced on each bind as the holder is recycled to another
     * feed.
     */
    private Feed<T> currentFeed;

    public FeedViewHolder(View view, FeedAdapter<T> delegate, RecyclerView.RecycledViewPool sharedRecyclePool,
        PosterFeedAdapter<MediaDetails> sharedItemDelegate,
        IndicatorAdapter sharedIndicatorDelegate, int maxItems) {
        super(view);
        Intrinsics.checkParameterIsNotNull(view, "view");
        Intrinsics.checkParameterIsNotNull(delegate, "delegate");
        Intrinsics.checkParameterIsNotNull(sharedRecyclePool, "sharedRecyclePool");
        Intrinsics.checkParameterIsNotNull(sharedItemDelegate, "sharedItemDelegate");
        Intrinsics.checkParameterIsNotNull(sharedIndicatorDelegate, "sharedIndicatorDelegate");

        this.feedAdapter = delegate;
        this.recycledViewPool = sharedRecyclePool;
        this.maxItems = maxItems;

        this.titleView = (TextView) view.findViewById(ResourceIds.tvFeedTitle);
        this.moreButton = (Button) view.findViewById(ResourceIds.btn_more);
        this.recyclerView = (RecyclerView) view.findViewById(ResourceIds.rvItems);
        this.loadingView = (MKLoader) view.findViewById(ResourceIds.loadingView);
        this.emptyView = (TextView) view.findViewById(ResourceIds.tvEmpty);
        this.errorLayout = (LinearLayout) view.findViewById(ResourceIds.errorView);
        this.errorTextView = (TextView) view.findViewById(ResourceIds.tvError);
        this.retryButton = (Button) view.findViewById(ResourceIds.btnRetry);

        // The delegates are shared, so the delegate's click stream carries taps from every feed's
        // nested list, not only this one.
        this.itemsAdapter = new com.dalnebex.presentation.feed.FeedAdapter(sharedItemDelegate, sharedIndicatorDelegate);

        // Only clicks on items that belong to the currently bound feed are forwarded
        sharedItemDelegate.getClickSubject().filter(new Predicate<PosterViewHolder>() {
            @Override
            public boolean test(PosterViewHolder holder) {
                Intrinsics.checkParameterIsNotNull(holder, "holder");
                // Matching the poster's container id against the bound feed's id is what separates
                // this holder's taps from those of other holders sharing the delegate.
                return (holder.getItem() != null && FeedViewHolder.this.currentFeed != null) && Intrinsics.areEqual(holder.getItem().getContainerId(),
                    FeedViewHolder.this.currentFeed.getId());
            }
        }).subscribe(new Consumer<PosterViewHolder>() {
            @Override
            public void accept(PosterViewHolder holder) {
                // NO_POSITION means the poster is no longer laid out in its adapter, and indexing
                // with it would fail.
                if (FeedViewHolder.this.currentFeed != null && holder.getAdapterPosition() != RecyclerView.NO_POSITION) {
                    Observer subject = FeedViewHolder.this.getFeedAdapter().getItemClicks();
                    // The adapter position indexes the feed's full data directly. That works
                    // because the nested list shows the first maxItems entries in the same order,
                    // so position 3 maps to data item 3.
                    BaseItem item = (BaseItem) FeedViewHolder.this.currentFeed.getData().get(holder.getAdapterPosition());
                    Intrinsics.checkExpressionValueIsNotNull(holder, "holder");
                    subject.onNext((Object) new FeedItem(FeedViewHolder.this.currentFeed, item));
                }
            }
        });
        Button button = this.retryButton;
        Intrinsics.checkExpressionValueIsNotNull(button, "btnRetry");
        RxView.clicks(button).subscribe(new Consumer<Unit>() {
            @Override
            public void accept(Unit unit) {
                if (FeedViewHolder.this.currentFeed != null) {
                    FeedViewHolder.this.getFeedAdapter().getRetryClicks().onNext(FeedViewHolder.this.currentFeed.getOrdinal());
                }
            }
        });
        view = this.itemView;
        RecyclerView rvItems = (RecyclerView) view.findViewById(ResourceIds.rvItems);
        Intrinsics.checkExpressionValueIsNotNull(rvItems, "rvItems");
        // With an item view cache size of 0, posters that scroll off go straight to the shared
        // pool, where any feed's nested list can reuse them.
        rvItems.setAdapter(this.itemsAdapter);
        ((RecyclerView) view.findViewById(ResourceIds.rvItems)).setRecycledViewPool(this.recycledViewPool);
        ((RecyclerView) view.findViewById(ResourceIds.rvItems)).setItemViewCacheSize(0);
        ((RecyclerView) view.findViewById(ResourceIds.rvItems)).addItemDecoration(
            new DividerItemDecoration(view.getContext(), 1));
        ((Button) view.findViewById(ResourceIds.btn_more)).setOnClickListener(
            new MoreClickListener(view, this));
    }

    // maxItems falls back to 5 when bit 0x20 of the mask is set
    public FeedViewHolder(View view, FeedAdapter delegate,
        RecyclerView.RecycledViewPool sharedRecyclePool,
        PosterFeedAdapter sharedItemDelegate, IndicatorAdapter sharedIndicatorDelegate,
        int maxItems, int mask, DefaultConstructorMarker marker) {
        // FeedAdapter passes maxItems 0 with mask 32, which yields 5; with mask 0 the given value
        // is kept. The marker is not read.
        this(view, delegate, sharedRecyclePool, sharedItemDelegate, sharedIndicatorDelegate,
            (mask & 32) != 0 ? 5 : maxItems);
    }

    /**
     * A static accessor that lets MoreClickListener read the private currentFeed.
     */
    public static final Feed access$getCurrentFeed$p(FeedViewHolder holder) {
        return holder.currentFeed;
    }

    public final FeedAdapter<T> getFeedAdapter() {
        return this.feedAdapter;
    }

    public final void bind(Feed<T> item, List<?> payloads) {
        Intrinsics.checkParameterIsNotNull(item, "item");
        Intrinsics.checkParameterIsNotNull(payloads, "payloads");
        // Set first, so click handlers see the new feed even when the rest of bind returns early.
        this.currentFeed = item;
        // An empty payload list is a full bind. Rebinds that carry FeedDiffCallback's payload skip
        // this event.
        if (payloads.isEmpty()) {
            this.feedAdapter.getBindEvents().onNext(item.getOrdinal());
        }
        TextView title = this.titleView;
        Intrinsics.checkExpressionValueIsNotNull(title, "tvTitle");
        title.setText(item.getTitle());
        Button moreButton = this.moreButton;
        if (moreButton != null) {
            // 0 is VISIBLE and 8 is GONE. With maxItems 5, a feed of 7 items shows More and a feed
            // of 5 hides it.
            moreButton.setVisibility(item.getData().size() > this.maxItems ? 0 : 8);
        }
        // Compared by reference, so the nested list is replaced unless it is the same list object
        // as the feed's data. The replacement holds at most maxItems entries.
        if (item.getData() != (List) this.itemsAdapter.getItems()) {
            com.dalnebex.presentation.feed.FeedAdapter.setNewItems$default(
                this.itemsAdapter, CollectionsKt.take(item.getData(), this.maxItems), null, 2, null);
        }
        // Each handled state sets the list, empty and error views. The loader shows only for
        // Loading and Initial and is hidden after the other handled branches.
        switch (item.getState()) {
            case Loading:
            case Initial: {
                RecyclerView recycler = this.recyclerView;
                Intrinsics.checkExpressionValueIsNotNull(recycler, "recyclerView");
                // 4 is INVISIBLE, which keeps the list's space in the layout while the loader
                // shows.
                recycler.setVisibility(4);
                TextView empty = this.emptyView;
                Intrinsics.checkExpressionValueIsNotNull(empty, "emptyView");
                empty.setVisibility(8);
                this.errorLayout.setVisibility(8);
                MKLoader loader = this.loadingView;
                Intrinsics.checkExpressionValueIsNotNull(loader, "loadingView");
                loader.setVisibility(0);
                // Returns early so the loader is not hidden below.
                return;
            }
            case Loaded:
            case LoadedCompletely: {
                RecyclerView recycler = this.recyclerView;
                Intrinsics.checkExpressionValueIsNotNull(recycler, "recyclerView");
                recycler.setVisibility(0);
                TextView empty = this.emptyView;
                Intrinsics.checkExpressionValueIsNotNull(empty, "emptyView");
                // The empty text shows only for a loaded feed with no data.
                empty.setVisibility(item.getData().isEmpty() ? 0 : 8);
                this.errorLayout.setVisibility(8);
                break;
            }
            // Paging states keep the current posters visible, with no empty or error view.
            case LoadingNextPage:
            case LoadingPrevPage:
            case LoadingNextPageFailed:
            case LoadingPrevPageFailed: {
                RecyclerView recycler = this.recyclerView;
                Intrinsics.checkExpressionValueIsNotNull(recycler, "recyclerView");
                recycler.setVisibility(0);
                TextView empty = this.emptyView;
                Intrinsics.checkExpressionValueIsNotNull(empty, "emptyView");
                empty.setVisibility(8);
                this.errorLayout.setVisibility(8);
                break;
            }
            case LoadingFailed: {
                RecyclerView recycler = this.recyclerView;
                Intrinsics.checkExpressionValueIsNotNull(recycler, "recyclerView");
                recycler.setVisibility(4);
                TextView empty = this.emptyView;
                Intrinsics.checkExpressionValueIsNotNull(empty, "emptyView");
                empty.setVisibility(8);
                // The error layout takes the list's place, and its text animates in on each such
                // bind.
                this.errorLayout.setVisibility(0);
                TextView errorText = this.errorTextView;
                Intrinsics.checkExpressionValueIsNotNull(errorText, "tvError");
                AnimationsKt.applyOvershootScaleFadeIn(errorText);
                break;
            }
            default:
                // Any other state leaves every view as it was, the loader included.
                return;
        }
        // Reached only from the Loaded, paging and LoadingFailed branches.
        MKLoader loader = this.loadingView;
        Intrinsics.checkExpressionValueIsNotNull(loader, "loadingView");
        loader.setVisibility(8);
    }
}
