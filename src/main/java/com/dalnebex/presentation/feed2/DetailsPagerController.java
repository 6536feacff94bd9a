/*
 * Drives a ViewPager of item pages from the feed states a presenter renders. The presenter and the
 * holder pool must be set before onViewCreated(), which builds the adapter over that pool. Every
 * intent stream reads viewPager or adapter, so the streams can only be used between
 * onViewCreated() and onDestroyView(). render() replaces the adapter's items, moves the pager to
 * the state's position and pushes a newly focused holder onto the adapter's view-holder stream,
 * the same stream intentItemViewBinds() gives the presenter. Page selections from the pager feed
 * next-page loading and position changes back.
 */
package com.dalnebex.presentation.feed2;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import com.dalnebex.domain.interactor.feed.Feed;
import com.dalnebex.domain.model.BaseItem;
import com.dalnebex.domain.model.CastMember2;
import com.dalnebex.presentation.cards.ImageSelectorSet;
import com.dalnebex.presentation.credits.MemberAdapterDelegate;
import com.dalnebex.presentation.mvi.BaseMviController;
import com.dalnebex.presentation.navigation.FeedDetailView;
import com.dalnebex.presentation.widget.pager.PanelEvent;
import com.jakewharton.rxbinding3.viewpager.RxViewPager;

import java.util.List;

import javax.inject.Provider;

import app.LayoutIds;
import app.ResourceIds;

import io.reactivex.Observable;

import kotlin.Unit;

/**
 * Horizontal pager over a feed's movies or shows, one details page per item. The presenter, the
 * holder pool, the navigator and the members the holders read are set by injection before the
 * view is created.
 */
public abstract class DetailsPagerController<T extends BaseItem>
        extends BaseMviController<FeedView<T>, Feed<T>, FeedPresenter<T>> implements FeedView<T> {
    public ImageSelectorSet imageSizeSelectors;
    public Provider<MemberAdapterDelegate<CastMember2>> castDelegateProvider;
    /**
     * When set, the feed's first page is asked for as soon as the view is bound; a feed already
     * loaded is not loaded again.
     */
    public boolean autoLoad = true;
    private FeedPresenter<T> presenter;
    private RecyclerPagerAdapter.HolderRecycler recyclerCache;
    private FeedDetailView detailView;
    private ViewPager viewPager;
    private FeedAdapter adapter;
    /**
     * The holder and position render() last pushed. Both are compared because a pooled holder can
     * come back for another page.
     */
    private FeedItemHolder announcedHolder;
    private int announcedPosition = -1;

    public DetailsPagerController(Bundle args) {
        super(args);
    }

    public final void setPresenter(FeedPresenter<T> presenter) {
        this.presenter = presenter;
    }

    public final void setRecyclerCache(RecyclerPagerAdapter.HolderRecycler recyclerCache) {
        this.recyclerCache = recyclerCache;
    }

    public final void setDetailView(FeedDetailView detailView) {
        this.detailView = detailView;
    }

    /**
     * Returns what setDetailView() stored, and null until it is called.
     */
    public final FeedDetailView getNavigator2() {
        return this.detailView;
    }

    public final Provider<MemberAdapterDelegate<CastMember2>> getCastDelegateProvider() {
        return this.castDelegateProvider;
    }

    /**
     * The item of the page the pager shows, or null before the first state with items.
     */
    @SuppressWarnings("unchecked")
    public final T getCurrentItem() {
        Feed<T> feed = getRenderedViewState();
        if (feed == null || this.viewPager == null) {
            return null;
        }
        List<BaseItem> items = feed.getData();
        int position = this.viewPager.getCurrentItem();
        // The cast is unchecked. A pager position outside the list, such as 0 on an empty feed,
        // gives null.
        return position >= 0 && position < items.size() ? (T) items.get(position) : null;
    }

    @Override
    public FeedPresenter<T> newPresenter() {
        // Returns the injected presenter, or null if setPresenter() was not called first.
        return this.presenter;
    }

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(LayoutIds.controller_details_pager, container, false);
    }

    @Override
    public void onViewCreated(View view) {
        super.onViewCreated(view);
        this.viewPager = view.findViewById(ResourceIds.viewPager);
        // A new adapter is built for each view, over the pool that outlives views.
        this.adapter = new FeedAdapter(view.getContext(), this, this.recyclerCache);
        this.viewPager.setAdapter(this.adapter);
        onPagerReady(view);
    }

    /**
     * Called once the pager and its adapter are set up on a new view.
     */
    protected void onPagerReady(View view) {
    }

    @Override
    protected void onDestroyView(View view) {
        // The pooled holders outlive this view, so they are handed back before it goes.
        this.adapter.boundHolders();
        // The pager's adapter is cleared before the fields. The announced holder is forgotten so
        // that the next view announces its focused page afresh.
        this.viewPager.setAdapter(null);
        this.viewPager = null;
        this.adapter = null;
        this.announcedHolder = null;
        this.announcedPosition = -1;
        super.onDestroyView(view);
    }

    @Override
    public void render(Feed<T> feed) {
        super.render(feed);
        // The whole list is swapped and the adapter is told that everything changed; there is no
        // diff.
        this.adapter.setItems(feed.getData());
        this.adapter.notifyDataSetChanged();
        int position = feed.getCurrentPosition();
        // A state position out of range is ignored: with 3 items, position 5 leaves the pager
        // where it is. An equal position skips the call, and a jump happens at once, without
        // scrolling.
        if (position >= 0 && position < feed.getData().size() && position != this.viewPager.getCurrentItem()) {
            this.viewPager.setCurrentItem(position, false);
        }
        // A page focused after it was bound is announced once more, so it gets its details; it is
        // not announced again while it stays the focused page.
        for (int i = 0; i < this.viewPager.getChildCount(); i++) {
            // Page views carry their holder as their tag; children tagged with anything else are
            // skipped.
            Object holder = this.viewPager.getChildAt(i).getTag();
            if (holder instanceof RecyclerPagerAdapter.PagerViewHolder && ((FeedItemHolder) holder).isFocused()) {
                int holderPosition = ((RecyclerPagerAdapter.PagerViewHolder) holder).getPosition();
                // A difference in either the holder or the position is enough, so the same holder
                // rebound to a new position is announced again.
                if (holder != this.announcedHolder || holderPosition != this.announcedPosition) {
                    this.announcedHolder = (FeedItemHolder) holder;
                    this.announcedPosition = holderPosition;
                    // The holder goes onto the stream intentItemViewBinds() returns, so the
                    // presenter treats it like a bind.
                    this.adapter.getViewHolders().onNext((FeedItemHolder) holder);
                }
            }
        }
    }

    @Override
    public Observable<Unit> intentLoadInitialPage() {
        // With autoLoad false, this controller never asks for the first page.
        return this.autoLoad ? Observable.just(Unit.INSTANCE) : Observable.<Unit>empty();
    }

    @Override
    public Observable<Unit> intentRetryLoadInitialPage() {
        // The pager shows no page of its own for a failed first load, so nothing asks again.
        return Observable.empty();
    }

    /**
     * pageSelections also emits the current page on subscribe. With 10 pages only positions 8 and
     * 9 pass; with 2 pages or fewer, the initial emission of 0 already asks.
     */
    @Override
    public Observable<Unit> intentLoadNextPage() {
        // The next page is asked for once the user is on one of the last two pages.
        return RxViewPager.pageSelections(this.viewPager)
                .filter(position -> position >= this.adapter.getCount() - 2)
                .map(position -> Unit.INSTANCE);
    }

    @Override
    public Observable<FeedItemHolder> intentRetryLoadNextPage() {
        // A retry comes from the adapter's getMovieClicks() stream, and each emission carries a
        // holder.
        return this.adapter.getMovieClicks();
    }

    @Override
    public Observable<Integer> intentCurrentPositionChanges() {
        // The initial value is dropped, so only later selections count, including those render()
        // makes with setCurrentItem().
        return RxViewPager.pageSelections(this.viewPager).skipInitialValue();
    }

    @Override
    public Observable<PanelEvent> intentPrimaryPageScrolls() {
        return this.adapter.getPrimaryPages();
    }

    @Override
    public Observable<PanelEvent> intentSecondaryPageScrolls() {
        return this.adapter.getSecondaryPages();
    }

    @Override
    public Observable<FeedItemHolder> intentItemViewBinds() {
        return this.adapter.getViewHolders();
    }
}
