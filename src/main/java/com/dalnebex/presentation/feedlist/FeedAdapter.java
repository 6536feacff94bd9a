package com.dalnebex.presentation.feedlist;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.LayoutIds;
import com.dalnebex.domain.interactor.feed.Feed;
import com.dalnebex.domain.model.BaseItem;
import com.dalnebex.domain.model.FeedItem;
import com.dalnebex.domain.model.MediaDetails;
import com.dalnebex.presentation.cards.IndicatorAdapter;
import com.dalnebex.presentation.cards.PosterFeedAdapter;

import java.util.List;

/**
 * Delegate for list rows whose item is a Feed. Each kind of click is its own stream: view holders
 * push into these, and the list owner subscribes.
 */
public final class FeedAdapter<T extends BaseItem> extends e.h.a.b_2 implements FeedListDelegate<T> {
    private final h.a.a0.c_2<Integer> headerClicksSubject = h.a.a0.b_2.l();
    private final h.a.a0.c_2<j.f_2<Feed<T>, Integer, View>> feedViewClicksSubject =
        h.a.a0.b_2.l();
    private final h.a.a0.c_2<Integer> prevPageClicksSubject = h.a.a0.b_2.l();
    private final h.a.a0.c_2<Integer> nextPageClicksSubject = h.a.a0.b_2.l();
    private final h.a.a0.c_2<j.e_2<Feed<T>, Integer>> feedPositionClicksSubject =
        h.a.a0.b_2.l();
    private final h.a.a0.c_2<Integer> retryClicksSubject = h.a.a0.b_2.l();
    private final h.a.a0.c_2<Integer> refreshClicksSubject = h.a.a0.b_2.l();
    private final h.a.a0.c_2<Integer> moreClicksSubject = h.a.a0.b_2.l();
    private final h.a.a0.c_2<FeedItem<T>> feedItemClicksSubject = h.a.a0.b_2.l();

    private final PosterFeedAdapter<MediaDetails> itemDelegate;
    private final IndicatorAdapter indicatorDelegate;
    /**
     * This pool is handed to every row's inner list, so poster views can move between feeds.
     */
    private final RecyclerView.RecycledViewPool recycledViewPool;

    public FeedAdapter(RecyclerView.RecycledViewPool sharedRecyclePool,
        PosterFeedAdapter<MediaDetails> itemDelegate, IndicatorAdapter indicatorDelegate) {
        super();
        j.n.d.j_2.b(sharedRecyclePool, "sharedRecyclePool");
        j.n.d.j_2.b(itemDelegate, "itemDelegate");
        j.n.d.j_2.b(indicatorDelegate, "indicatorDelegate");
        this.recycledViewPool = sharedRecyclePool;
        this.itemDelegate = itemDelegate;
        this.indicatorDelegate = indicatorDelegate;
    }

    @Override
    public h.a.a0.c_2<Integer> headerClicks() {
        return this.headerClicksSubject;
    }

    @Override
    public h.a.a0.c_2<Integer> prevPageClicks() {
        return this.prevPageClicksSubject;
    }

    @Override
    public h.a.a0.c_2<Integer> nextPageClicks() {
        return this.retryClicksSubject;
    }

    @Override
    public h.a.a0.c_2<Integer> retryClicks() {
        return this.nextPageClicksSubject;
    }

    @Override
    public h.a.a0.c_2<j.e_2<Feed<T>, Integer>> feedPositionClicks() {
        return this.feedPositionClicksSubject;
    }

    @Override
    public h.a.a0.c_2<j.f_2<Feed<T>, Integer, View>> feedViewClicks() {
        return this.feedViewClicksSubject;
    }

    @Override
    public h.a.a0.c_2<Integer> refreshClicks() {
        return this.refreshClicksSubject;
    }

    @Override
    public h.a.a0.c_2<Integer> moreClicks() {
        return this.moreClicksSubject;
    }

    @Override
    public h.a.a0.c_2<FeedItem<T>> feedItemClicks() {
        return this.feedItemClicksSubject;
    }

    /**
     * Only the type of items.get(i) decides whether this delegate takes the row; item is just
     * null-checked.
     */
    protected boolean a(BaseItem item, List<? extends BaseItem> items, int i) {
        j.n.d.j_2.b(item, "item");
        j.n.d.j_2.b(items, "items");
        return items.get(i) instanceof Feed;
    }

    /**
     * Untyped entry point: it casts and forwards to the typed check above.
     */
    @Override
    public boolean a(Object item, List items, int position) {
        return a((BaseItem) item, items, position);
    }

    @Override
    protected FeedViewHolder<T> a(ViewGroup parent) {
        j.n.d.j_2.b(parent, "parent");
        // attachToRoot is false because RecyclerView attaches the row itself; parent only supplies
        // layout params.
        View view = LayoutInflater.from(parent.getContext())
                                  .inflate(LayoutIds.item_feed_stack, parent, false);
        j.n.d.j_2.a(view, "LayoutInflater.from(pare\u2026eed_stack, parent, false)");
        // With mask 32 the holder ignores the 0 and shows 5 items per feed, since 32 & 32 = 32 is
        // nonzero.
        return new FeedViewHolder<>(
            view, this, this.recycledViewPool, this.itemDelegate, this.indicatorDelegate, 0, 32, null);
    }

    protected void a(Feed<T> item, FeedViewHolder<T> viewHolder, List<?> payloads) {
        j.n.d.j_2.b(item, "item");
        j.n.d.j_2.b(viewHolder, "viewHolder");
        j.n.d.j_2.b(payloads, "payloads");
        // Payloads are passed through so the holder can tell a full bind from a partial one.
        viewHolder.bind(item, payloads);
    }

    /**
     * Untyped entry point: it casts to Feed and FeedViewHolder, and any other types fail here.
     */
    @Override
    public void a(Object item, RecyclerView.ViewHolder holder, List payloads) {
        a((Feed) item, (FeedViewHolder) holder, payloads);
    }
}
