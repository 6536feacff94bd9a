/*
 * Turns a FeedView's paging, retry and scroll-position intents into a stream of Feed view states.
 * Each page intent becomes a PageAction, is paired with the latest view state and is routed to the
 * FeedLoader. Each load result, followed by a header rebuild when a sort key is set, is merged
 * with position changes. The merged stream is moved to the main thread, folded by StateReducer and
 * rendered.
 */
package com.dalnebex.presentation.feed;

import com.dalnebex.domain.interactor.feed.Feed;
import com.dalnebex.domain.interactor.feed.FeedKeyed;
import com.dalnebex.domain.interactor.feed.FeedLoader;
import com.dalnebex.domain.interactor.feed.FeedAction;
import com.dalnebex.domain.model.BaseItem;
import com.dalnebex.presentation.mvi.BaseMviPresenter;
import com.dalnebex.presentation.mvi.StateReducer;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;

public final class FeedPresenter<T extends BaseItem> extends BaseMviPresenter<FeedView<T>, Feed<T>> {
    private final FeedLoader<T> feedInteractor;
    /**
     * Key selector passed to observeStateChanges after each loaded page; if it is null, no header
     * rebuild is emitted.
     */
    private final FeedKeyed<T, String> sortInteractor;

    /**
     * Page direction taken from the intent; the switch in bindIntents maps each value to one
     * loader call.
     */
    public enum PageAction {
        INITIAL,
        NEXT,
        PREV
    }

    public FeedPresenter(FeedLoader<T> feedLoader, FeedKeyed<T, String> feedKeyed) {
        super();
        this.feedInteractor = feedLoader;
        this.sortInteractor = feedKeyed;
    }

    // Emits a header recreation change only when a key selector is present.
    private final <K extends Comparable<? super K>> Observable<FeedAction<T>> observeStateChanges(FeedKeyed<T, K> feedKeyed) {
        Observable observable;
        if (feedKeyed != null) {
            observable = Observable.just(new FeedAction.HeadersRecreated(feedKeyed));
        } else {
            observable = Observable.empty();
        }
        return observable;
    }

    @Override
    protected void bindIntents() {
        // Load and retry intents for the same direction share a mapper, so a retry is handled
        // exactly like the first attempt.
        Observable initialIntents = Observable.merge(intent(FeedView::intentLoadInitialPage), intent(FeedView::intentRetryLoadInitialPage)).map(InitialActionMapper.INSTANCE);
        Observable nextIntents = Observable.merge(intent(FeedView::intentLoadNextPage), intent(FeedView::intentRetryLoadNextPage)).map(NextActionMapper.INSTANCE);
        Observable previousIntents = Observable.merge(intent(FeedView::intentLoadPreviousPage), intent(FeedView::intentRetryLoadPreviousPage)).map(PrevActionMapper.INSTANCE);
        Observable combinedPageIntents = Observable.merge(initialIntents, nextIntents, previousIntents).doOnNext(StateLogger.INSTANCE);
        Observable<Feed<T>> viewStateObservable = getViewStateObservable();
        // withLatestFrom drops any page intent that arrives before the view state stream has
        // emitted, and pairs later intents with the most recent Feed.
        Observable pageIntents = combinedPageIntents.withLatestFrom(viewStateObservable, new IntentFeedCombiner());
        // flatMap keeps earlier loads running, so results from overlapping loads can interleave in
        // the state stream.
        Observable pageUpdates = pageIntents.flatMap(new Function<Pair, Observable>() {
            @Override
            public Observable apply(Pair pair) {
                PageAction action = (PageAction) pair.component1();
                Feed feed = (Feed) pair.component2();
                Observable updates;
                switch (action) {
                    case INITIAL:
                        updates = feedInteractor.loadFeed(feed);
                        break;
                    case NEXT:
                        updates = feedInteractor.loadNextPage(feed);
                        break;
                    case PREV:
                        updates = feedInteractor.loadPreviousPage(feed, false);
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
                return updates;
            }
        });
        Observable positionChanges = intent(FeedView::intentCurrentPositionChanges).map(PositionChangeMapper.INSTANCE);
        // The merged stream is moved to the main thread, so reduction and render both run there.
        Observable stateChanges = Observable.merge((Iterable) CollectionsKt.listOf(new Observable[]{pageUpdates.flatMap(new Function<FeedAction, Observable>() {
            @Override
            public Observable apply(FeedAction change) {
                Observable current = Observable.just(change);
                Observable headerChanges;
                // Loaded pages require the headers to be rebuilt
                if (change instanceof FeedAction.Loaded
                        || change instanceof FeedAction.NextPageLoaded
                        || change instanceof FeedAction.PreviousPageLoaded) {
                    headerChanges = observeStateChanges(sortInteractor);
                } else {
                    headerChanges = Observable.empty();
                }
                // concat emits the load change before its HeadersRecreated change, so the reducer
                // applies the page first.
                return Observable.concat(current, headerChanges);
            }
        }), positionChanges})).observeOn(AndroidSchedulers.mainThread());
        // Reduction starts from getInitialViewState() and applies StateReducer to each change in turn.
        Observable viewStates = stateChanges.scan(getInitialViewState(), new StateReducer());
        // Each reduced state is passed to FeedView.render, starting with the initial state that
        // scan emits first.
        subscribeViewState(viewStates, FeedView::render);
    }
}
