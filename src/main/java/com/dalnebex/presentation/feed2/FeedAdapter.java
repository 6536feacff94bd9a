package com.dalnebex.presentation.feed2;

import android.content.Context;
import android.os.Bundle;

import com.dalnebex.domain.model.BaseItem;
import com.dalnebex.domain.model.ContainedItem;
import com.dalnebex.domain.model.Indicator;
import com.dalnebex.domain.model.LoadingMarker;
import com.dalnebex.domain.model.LoadingNextErrorIndicator;
import com.dalnebex.domain.model.LoadingPrevErrorIndicator;
import com.dalnebex.domain.model.Movie2;
import com.dalnebex.domain.model.Show;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.subjects.PublishSubject;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * Pager adapter for the feed. Holder events are re-published through four PublishSubjects, which
 * deliver only to observers subscribed at the moment of emission; nothing is replayed to later
 * subscribers.
 */
public final class FeedAdapter extends RecyclerPagerAdapter<DetailsPagerController<?>> {
    private final PublishSubject<FeedItemHolder> viewHolders;
    private final PublishSubject<FeedItemHolder> movieClicks;
    private final PublishSubject<FeedItemHolder> showClicks;
    private final PublishSubject<Unit> bottomScrolls;
    private final h.a.r.a disposables;

    /**
     * Each argument is null-checked only after the superclass constructor has already received
     * controller and recyclerCache.
     */
    public FeedAdapter(Context context, DetailsPagerController<?> controller, RecyclerPagerAdapter.HolderRecycler recyclerCache) {
        super(controller, recyclerCache);
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(controller, "controller");
        Intrinsics.checkParameterIsNotNull(recyclerCache, "recyclerCache");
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
        this.disposables = new h.a.r.a();
    }

    @Override
    public int getItemCount() {
        return this.getItems().size();
    }

    @Override
    public CharSequence getTitle(int position) {
        // Only movies and shows have a page title. Loading markers, indicators and any other item
        // yield null.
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
        h.a.r.a disposables = this.disposables;
        // Clicks on error indicators are forwarded to the matching subject
        Disposable clicksDisposable = pagerViewHolder.getClicks().subscribe((Consumer<FeedItemHolder>)new Consumer<FeedItemHolder>(){

            @Override
            public final void accept(FeedItemHolder feedItemHolder) {
                BaseItem baseItem = feedItemHolder.getItem();
                // Next-page error retries go out on movieClicks and previous-page retries on
                // showClicks. Clicks on any other item are dropped.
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
        // The subscription goes into the single adapter-wide disposables field, not into one kept
        // per holder.
        h.a.y.a.a(disposables, clicksDisposable);
        // Only detail holders report bottom scrolls. Each scroll event becomes one Unit on
        // bottomScrolls.
        if (pagerViewHolder instanceof MediaDetailsHolder) {
            h.a.r.a holderDisposables = this.disposables;
            Disposable scrollsDisposable = ((MediaDetailsHolder)pagerViewHolder).getScrollEvents().subscribe((Consumer<Unit>)new Consumer<Unit>(){

                @Override
                public final void accept(Unit unit) {
                    FeedAdapter.this.getBottomScrolls().onNext(Unit.INSTANCE);
                }
            });
            Intrinsics.checkExpressionValueIsNotNull((Object)scrollsDisposable, "viewHolder.bottomScrolls\u2026tomScrolls.onNext(Unit) }");
            h.a.y.a.a(holderDisposables, scrollsDisposable);
        }
    }

    @Override
    public void bindHolder(PagerViewHolder pagerViewHolder, int position, Bundle bundle) {
        Intrinsics.checkParameterIsNotNull(pagerViewHolder, "viewHolder");
        // The holder is bound first, then announced on viewHolders, and only then given its item.
        // So viewHolders subscribers see the holder before setItem has run.
        pagerViewHolder.bindItemAt((BaseItem)this.getItems().get(position), position, bundle);
        this.viewHolders.onNext(pagerViewHolder);
        pagerViewHolder.setItem((BaseItem)this.getItems().get(position));
    }

    @Override
    public int viewTypeAt(int position) {
        BaseItem baseItem = (BaseItem)this.getItems().get(position);
        // Movie2 and Show are tested before ContainedItem, so an item matching more than one gets
        // the specific page type. The value returned is a PageType ordinal, so reordering PageType
        // changes every view type.
        if (baseItem instanceof Movie2) {
            return PageType.MOVIE.ordinal();
        }
        if (baseItem instanceof Show) {
            return PageType.SHOW.ordinal();
        }
        if (baseItem instanceof ContainedItem) {
            return PageType.INDICATOR.ordinal();
        }
        // Every item in the list must be a Movie2, Show or ContainedItem; any other type fails
        // here.
        throw new IllegalStateException("Invalid item type");
    }

    /**
     * Holders are detached before the shared disposables are acted on.
     */
    public final void boundHolders() {
        super.detachHolders();
        this.disposables.a();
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

}
