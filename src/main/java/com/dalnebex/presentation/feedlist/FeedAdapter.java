/*
 * Delegate for the outer feed list that claims each position holding a Feed, inflates a stacked
 * feed card for it and binds it through FeedViewHolder. Every holder it creates gets the same
 * recycled-view pool, poster delegate and indicator delegate, plus a reference back to this
 * adapter. Holders push events into the adapter's PublishSubjects: feed ordinals on full binds and
 * on retry taps, a FeedItem on poster taps, and a feed-position-view triple on More taps. Whoever
 * owns the list subscribes through the getters and sees only events emitted after it subscribes.
 */
package com.dalnebex.presentation.feedlist;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate;

import app.LayoutIds;
import com.dalnebex.domain.interactor.feed.Feed;
import com.dalnebex.domain.model.BaseItem;
import com.dalnebex.domain.model.FeedItem;
import com.dalnebex.domain.model.MediaDetails;
import com.dalnebex.presentation.cards.IndicatorAdapter;
import com.dalnebex.presentation.cards.PosterFeedAdapter;

import java.util.List;

import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

import kotlin.Pair;
import kotlin.Triple;
import kotlin.jvm.internal.Intrinsics;

public final class FeedAdapter<T extends BaseItem> extends AbsListItemAdapterDelegate implements FeedListDelegate<T> {
    /**
     * Each stream is a PublishSubject created once per adapter and kept for the adapter's
     * lifetime, so nothing is replayed to late subscribers.
     */
    private final Subject<Integer> headerClicksSubject = PublishSubject.create();
    private final Subject<Triple<Feed<T>, Integer, View>> feedViewClicksSubject =
        PublishSubject.create();
    private final Subject<Integer> prevPageClicksSubject = PublishSubject.create();
    private final Subject<Integer> nextPageClicksSubject = PublishSubject.create();
    private final Subject<Pair<Feed<T>, Integer>> feedPositionClicksSubject =
        PublishSubject.create();
    private final Subject<Integer> retryClicksSubject = PublishSubject.create();
    private final Subject<Integer> refreshClicksSubject = PublishSubject.create();
    private final Subject<Integer> moreClicksSubject = PublishSubject.create();
    private final Subject<FeedItem<T>> feedItemClicksSubject = PublishSubject.create();

    /**
     * These three are handed to every holder built here, so the posters of all feeds draw on one
     * pool of views.
     */
    private final PosterFeedAdapter<MediaDetails> itemDelegate;
    private final IndicatorAdapter indicatorDelegate;
    private final RecyclerView.RecycledViewPool recycledViewPool;

    public FeedAdapter(RecyclerView.RecycledViewPool sharedRecyclePool,
        PosterFeedAdapter<MediaDetails> itemDelegate, IndicatorAdapter indicatorDelegate) {
        super();
        Intrinsics.checkParameterIsNotNull(sharedRecyclePool, "sharedRecyclePool");
        Intrinsics.checkParameterIsNotNull(itemDelegate, "itemDelegate");
        Intrinsics.checkParameterIsNotNull(indicatorDelegate, "indicatorDelegate");
        this.recycledViewPool = sharedRecyclePool;
        this.itemDelegate = itemDelegate;
        this.indicatorDelegate = indicatorDelegate;
    }

    /**
     * FeedViewHolder.bind sends the feed ordinal here, and only when it binds with an empty
     * payload list.
     */
    @Override
    public Subject<Integer> getBindEvents() {
        return this.headerClicksSubject;
    }

    @Override
    public Subject<Integer> getFirstVisibleEvents() {
        return this.prevPageClicksSubject;
    }

    /**
     * Receives the ordinal of the holder's current feed when its retry button is tapped.
     */
    @Override
    public Subject<Integer> getRetryClicks() {
        return this.retryClicksSubject;
    }

    @Override
    public Subject<Integer> getNearEndRequests() {
        return this.nextPageClicksSubject;
    }

    @Override
    public Subject<Pair<Feed<T>, Integer>> getFeedPositionEvents() {
        return this.feedPositionClicksSubject;
    }

    /**
     * Receives a triple of the current feed, 0 and the More button from MoreClickListener.
     */
    @Override
    public Subject<Triple<Feed<T>, Integer, View>> getMoreClicks() {
        return this.feedViewClicksSubject;
    }

    @Override
    public Subject<Integer> getIndicatorRetryClicks() {
        return this.refreshClicksSubject;
    }

    @Override
    public Subject<Integer> getIndicatorItemClicks() {
        return this.moreClicksSubject;
    }

    /**
     * Receives a FeedItem that pairs the holder's current feed with the tapped poster's item.
     */
    @Override
    public Subject<FeedItem<T>> getItemClicks() {
        return this.feedItemClicksSubject;
    }

    /**
     * Decides by the element at index i of items, and the item argument is only checked for null.
     * A Feed at i claims the position for this delegate.
     */
    protected boolean isFeedItem(BaseItem item, List<? extends BaseItem> items, int i) {
        Intrinsics.checkParameterIsNotNull(item, "item");
        Intrinsics.checkParameterIsNotNull(items, "items");
        return items.get(i) instanceof Feed;
    }

    @Override
    public boolean isForViewType(Object item, List items, int position) {
        // The cast throws ClassCastException for an object that is not a BaseItem.
        return isFeedItem((BaseItem) item, items, position);
    }

    @Override
    protected FeedViewHolder<T> onCreateViewHolder(ViewGroup parent) {
        Intrinsics.checkParameterIsNotNull(parent, "parent");
        // Inflated with attachToRoot false, because RecyclerView adds the card to the parent
        // itself.
        View view = LayoutInflater.from(parent.getContext())
                                  .inflate(LayoutIds.item_feed_stack, parent, false);
        Intrinsics.checkExpressionValueIsNotNull(view, "LayoutInflater.from(pare\u2026eed_stack, parent, false)");
        // Passing maxItems 0 with mask 32 leaves the limit to the holder's default: 32 & 32 is
        // non-zero, so each holder shows at most 5 posters.
        return new FeedViewHolder<>(
            view, this, this.recycledViewPool, this.itemDelegate, this.indicatorDelegate, 0, 32, null);
    }

    protected void bindItem(Feed<T> item, FeedViewHolder<T> viewHolder, List<?> payloads) {
        Intrinsics.checkParameterIsNotNull(item, "item");
        Intrinsics.checkParameterIsNotNull(viewHolder, "viewHolder");
        Intrinsics.checkParameterIsNotNull(payloads, "payloads");
        // An empty payloads list means a full bind, and FeedViewHolder uses that to decide whether
        // to emit a bind event.
        viewHolder.bind(item, payloads);
    }

    @Override
    public void onBindViewHolder(Object item, RecyclerView.ViewHolder holder, List payloads) {
        // The raw casts rely on isForViewType having routed only Feed items here, and on this
        // delegate having created the holder.
        bindItem((Feed) item, (FeedViewHolder) holder, payloads);
    }
}
