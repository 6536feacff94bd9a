/*
 * Feeds a list of items into a pager: it picks a page type and title per item, binds holders to
 * items, and republishes holder events through subjects. initHolder subscribes to each holder's
 * clicks and, for media detail holders, its scroll events, and collects every subscription in one
 * shared CompositeDisposable. boundHolders later detaches the holders and disposes all of those
 * subscriptions together. setPrimaryItem keeps the last announced holder and position so it emits
 * page events only when the primary page really changes.
 */
package com.dalnebex.presentation.feed2;

import android.content.Context;
import android.os.Bundle;
import android.view.ViewGroup;

import com.dalnebex.domain.model.BaseItem;
import com.dalnebex.domain.model.ContainedItem;
import com.dalnebex.domain.model.Indicator;
import com.dalnebex.domain.model.LoadingMarker;
import com.dalnebex.domain.model.LoadingNextErrorIndicator;
import com.dalnebex.domain.model.LoadingPrevErrorIndicator;
import com.dalnebex.domain.model.Movie2;
import com.dalnebex.domain.model.Show;
import com.dalnebex.presentation.widget.pager.PanelEvent;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.rxkotlin.DisposableKt;
import io.reactivex.subjects.PublishSubject;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class FeedAdapter extends RecyclerPagerAdapter<DetailsPagerController<?>> {
    private final PublishSubject<FeedItemHolder> viewHolders;
    private final PublishSubject<FeedItemHolder> movieClicks;
    private final PublishSubject<FeedItemHolder> showClicks;
    private final PublishSubject<Unit> bottomScrolls;
    private final PublishSubject<PanelEvent> primaryPages = PublishSubject.create();
    private final PublishSubject<PanelEvent> secondaryPages = PublishSubject.create();
    /**
     * Last holder and position sent on primaryPages; a null holder with position -1 means nothing
     * has been sent, so the first primary change emits nothing on secondaryPages.
     */
    private PagerViewHolder primaryHolder;
    private int primaryPosition = -1;
    /**
     * Shared by every holder's subscriptions from initHolder; emptied only by boundHolders.
     */
    private final CompositeDisposable disposables;

    public FeedAdapter(Context context, DetailsPagerController<?> controller, RecyclerPagerAdapter.HolderRecycler recyclerCache) {
        super(controller, recyclerCache);
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(controller, "controller");
        Intrinsics.checkParameterIsNotNull(recyclerCache, "recyclerCache");
        // Publish subjects do not replay, so a subscriber receives only events emitted after it
        // subscribes.
        PublishSubject<FeedItemHolder> viewHoldersSubject = PublishSubject.create();
        Intrinsics.checkExpressionValueIsNotNull((Object) viewHoldersSubject, "PublishSubject.create<PageView>()");
        this.viewHolders = viewHoldersSubject;
        PublishSubject<FeedItemHolder> movieClicksSubject = PublishSubject.create();
        Intrinsics.checkExpressionValueIsNotNull((Object) movieClicksSubject, "PublishSubject.create<PageView>()");
        this.movieClicks = movieClicksSubject;
        PublishSubject<FeedItemHolder> showClicksSubject = PublishSubject.create();
        Intrinsics.checkExpressionValueIsNotNull((Object) showClicksSubject, "PublishSubject.create<PageView>()");
        this.showClicks = showClicksSubject;
        PublishSubject<Unit> bottomScrollsSubject = PublishSubject.create();
        Intrinsics.checkExpressionValueIsNotNull((Object) bottomScrollsSubject, "PublishSubject.create<Unit>()");
        this.bottomScrolls = bottomScrollsSubject;
        this.disposables = new CompositeDisposable();
    }

    @Override
    public int getCount() {
        // Every item counts as one page, including loading markers and indicators.
        return this.getItems().size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Only Movie2 and Show pages get a title; any other item, for example a LoadingMarker,
        // yields null.
        BaseItem baseItem = (BaseItem)this.getItems().get(position);
        if (baseItem instanceof Movie2) {
            return ((Movie2)baseItem).getTitle();
        }
        if (baseItem instanceof Show) {
            return ((Show)baseItem).getTitle();
        }
        if (baseItem instanceof LoadingMarker) {
            return null;
        }
        if (baseItem instanceof Indicator) {
            return null;
        }
        return null;
    }

    @Override
    public void initHolder(PagerViewHolder pagerViewHolder) {
        Intrinsics.checkParameterIsNotNull(pagerViewHolder, "viewHolder");
        CompositeDisposable disposables = this.disposables;
        // Clicks on error indicators are forwarded to the matching subject
        Disposable clicksDisposable = pagerViewHolder.getClicks().subscribe((Consumer<FeedItemHolder>)new Consumer<FeedItemHolder>(){

            @Override
            public final void accept(FeedItemHolder feedItemHolder) {
                // A LoadingNextErrorIndicator goes to movieClicks and a LoadingPrevErrorIndicator
                // to showClicks; clicks on any other item are dropped.
                BaseItem baseItem = feedItemHolder.getItem();
                if (baseItem instanceof LoadingNextErrorIndicator) {
                    FeedAdapter.this.getMovieClicks().onNext(feedItemHolder);
                    return;
                }
                if (baseItem instanceof LoadingPrevErrorIndicator) {
                    FeedAdapter.this.getShowClicks().onNext(feedItemHolder);
                }
            }
        });
        Intrinsics.checkExpressionValueIsNotNull((Object)clicksDisposable, "viewHolder.clicks.subscr\u2026)\n            }\n        }");
        // Kept in the shared composite, so the subscription lives until boundHolders clears it.
        DisposableKt.plusAssign(disposables, clicksDisposable);
        // Only MediaDetailsHolder exposes scroll events; each one becomes a single Unit on
        // bottomScrolls.
        if (pagerViewHolder instanceof MediaDetailsHolder) {
            CompositeDisposable holderDisposables = this.disposables;
            Disposable scrollsDisposable = ((MediaDetailsHolder)pagerViewHolder).getScrollEvents().subscribe((Consumer<Unit>)new Consumer<Unit>(){

                @Override
                public final void accept(Unit unit) {
                    FeedAdapter.this.getBottomScrolls().onNext(Unit.INSTANCE);
                }
            });
            Intrinsics.checkExpressionValueIsNotNull((Object)scrollsDisposable, "viewHolder.bottomScrolls\u2026tomScrolls.onNext(Unit) }");
            DisposableKt.plusAssign(holderDisposables, scrollsDisposable);
        }
    }

    @Override
    public void bindHolder(PagerViewHolder pagerViewHolder, int position, Bundle bundle) {
        Intrinsics.checkParameterIsNotNull(pagerViewHolder, "viewHolder");
        // The holder is bound before it is published, but setItem runs after onNext, so a
        // subscriber reached synchronously still sees the holder's previous item from getItem.
        pagerViewHolder.bindItemAt((BaseItem)this.getItems().get(position), position, bundle);
        this.viewHolders.onNext(pagerViewHolder);
        pagerViewHolder.setItem((BaseItem)this.getItems().get(position));
    }

    @Override
    public int viewTypeAt(int position) {
        // Movie2 and Show are tested before ContainedItem, so an item matching more than one type
        // takes the first match; the returned ordinals depend on the order of the PageType
        // constants, and any other item type throws.
        BaseItem baseItem = (BaseItem)this.getItems().get(position);
        if (baseItem instanceof Movie2) {
            return PageType.MOVIE.ordinal();
        }
        if (baseItem instanceof Show) {
            return PageType.SHOW.ordinal();
        }
        if (baseItem instanceof ContainedItem) {
            return PageType.INDICATOR.ordinal();
        }
        throw new IllegalStateException("Invalid item type");
    }

    /**
     * The pager names its primary page after every layout pass; a new one goes out on
     * primaryPages, and the one it replaces on secondaryPages.
     */
    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        super.setPrimaryItem(container, position, object);
        // Example: a call with position 0 emits primary(h0, 0) only; repeating it emits nothing;
        // moving to position 1 emits secondary(h0, 0) and then primary(h1, 1).
        if (object instanceof PagerViewHolder && (object != this.primaryHolder || position != this.primaryPosition)) {
            if (this.primaryHolder != null) {
                this.secondaryPages.onNext(new PanelEvent(this.primaryHolder, this.primaryPosition));
            }
            this.primaryHolder = (PagerViewHolder) object;
            this.primaryPosition = position;
            this.primaryPages.onNext(new PanelEvent(this.primaryHolder, position));
        }
    }

    public final void boundHolders() {
        // Disposing the composite stops all forwarding of clicks and scrolls, but the subjects
        // stay open and the composite accepts new subscriptions from later initHolder calls.
        super.detachHolders();
        this.disposables.clear();
    }

    public final PublishSubject<FeedItemHolder> getViewHolders() {
        return this.viewHolders;
    }

    public final PublishSubject<FeedItemHolder> getMovieClicks() {
        return this.movieClicks;
    }

    public final PublishSubject<Unit> getBottomScrolls() {
        return this.bottomScrolls;
    }

    public final PublishSubject<FeedItemHolder> getShowClicks() {
        return this.showClicks;
    }

    public final PublishSubject<PanelEvent> getPrimaryPages() {
        return this.primaryPages;
    }

    public final PublishSubject<PanelEvent> getSecondaryPages() {
        return this.secondaryPages;
    }

}
