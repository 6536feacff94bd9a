/*
 * Turns a Feed into streams of FeedAction values that drive paging. loadFeed chooses between a
 * preloaded page and a fresh fetch, then delegates the fetch to loadTitledPage. loadNextPage and
 * loadPreviousPage ask the feed's pager for the page just past either end of its current page
 * range. Each loading path emits nothing while the feed reports it is already loading. Fetches
 * subscribe on the io scheduler and are observed on the main thread. Fetch errors become failure
 * actions instead of terminating the stream. The one exception is a feed with neither a preloaded
 * page nor a pager, which surfaces as an onError.
 */
package com.dalnebex.domain.interactor.feed;

import app.core.paging.fetch.CreditsPageRequest;
import app.core.paging.fetch.PageFetcher;
import app.core.paging.request.PagedRequest;

import com.dalnebex.domain.model.BaseItem;
import com.dalnebex.domain.model.LoadingNextErrorIndicator;
import com.dalnebex.domain.model.LoadingNextIndicator;
import com.dalnebex.domain.model.LoadingPrevErrorIndicator;
import com.dalnebex.domain.model.ResultsPage;
import com.dalnebex.presentation.feed.FeedState;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;
import kotlin.jvm.internal.Intrinsics;

public class FeedLoader<T extends BaseItem> {
    /**
     * This one fetcher serves every page request made by this loader.
     */
    private final PageFetcher<T> pageRepository;

    public FeedLoader(PageFetcher<T> pageRepository) {
        Intrinsics.checkParameterIsNotNull(pageRepository, "pageRepository");
        this.pageRepository = pageRepository;
    }

    /**
     * Returns the fetcher's Single directly; each caller converts it to an Observable so it can be
     * combined with start and error actions.
     */
    private final Single<ResultsPage<T>> requestPage(CreditsPageRequest<T> request) {
        return this.pageRepository.fetch(request);
    }

    /**
     * Emits a single PositionChanged at once, with no fetch and no scheduler switch.
     */
    public final Observable<FeedAction<T>> onPositionChanged(int position) {
        Observable<FeedAction<T>> just = Observable.just(new FeedAction.PositionChanged<>(position));
        Intrinsics.checkExpressionValueIsNotNull(just, "Observable.just(FeedState\u2026ositionChanged(position))");
        return just;
    }

    /**
     * On success it emits NextPageLoading first and then NextPageLoaded. On failure it emits
     * NextPageLoading and then, 500 ms later, NextPageLoadingFailed.
     */
    public final Observable<FeedAction<T>> loadNextPage(final Feed<T> feed) {
        Intrinsics.checkParameterIsNotNull(feed, "feed");
        Observable<FeedAction<T>> d = Observable.just(feed).filter(new Predicate<Feed>() {
            @Override
            public final boolean test(Feed it) {
                Intrinsics.checkParameterIsNotNull(it, "it");
                // A feed that is loading or has no next page is filtered out, so the returned
                // Observable completes without emitting.
                return !it.isLoading() && it.getHasNextPage();
            }
        }).flatMap(new Function<Feed<T>, Observable<FeedAction<T>>>() {
            @Override
            public Observable<FeedAction<T>> apply(Feed it) {
                Intrinsics.checkParameterIsNotNull(it, "it");
                if (it.getPager() != null) {
                    // The next page number is the end of the page range plus one; for example, a
                    // range ending at 3 requests page 4. startWith places the loading indicator
                    // ahead of the result, so it appears as soon as the stream is subscribed.
                    return requestPage(it.getPager().withPage(feed.getPageRange().getEnd() + 1)).toObservable().map(new Function<ResultsPage<? extends T>, FeedAction<T>>() {
                        public final FeedAction<T> apply(ResultsPage<? extends T> resultsPage) {
                            Intrinsics.checkParameterIsNotNull(resultsPage, "resultsPage");
                            return new FeedAction.NextPageLoaded<>((ResultsPage)resultsPage);
                        }
                    }).startWith(new FeedAction.NextPageLoading(LoadingNextIndicator.INSTANCE)).observeOn(AndroidSchedulers.mainThread()).onErrorResumeNext(new Function<Throwable, Observable<FeedAction<T>>>() {
                        // onErrorResumeNext swaps the failed stream for this one, so the failure
                        // action carries the feed id and arrives on the main thread after the
                        // delay.
                        public final Observable<FeedAction<T>> apply(Throwable error) {
                            Intrinsics.checkParameterIsNotNull(error, "error");
                            // Emit the failure with a short delay
                            return Observable.<FeedAction<T>>just(new FeedAction.NextPageLoadingFailed<>(new LoadingNextErrorIndicator(error, feed.getId()))).delay(500L, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread());
                        }
                    }).subscribeOn(Schedulers.io());
                }
                // Without a pager there is nothing to request, so Observable.empty() is returned instead.
                return Observable.empty();
            }
        });

        Intrinsics.checkExpressionValueIsNotNull(d, "Observable\n             \u2026      }\n                }");
        return d;
    }

    /**
     * Only an in-progress load blocks this method; it does not check whether any page is
     * available. It emits Reset first and then either Loaded or LoadingFailed.
     */
    public final Observable<FeedAction<T>> loadTitledPage(final Feed<T> feed, final PagedRequest<T> request) {
        Intrinsics.checkParameterIsNotNull(feed, "feed");
        Intrinsics.checkParameterIsNotNull(request, "titledPagedRequest");
        Observable<FeedAction<T>> d = Observable.just(feed).filter(new Predicate<Feed<T>>() {
            @Override
            public final boolean test(Feed it) {
                return !it.isLoading();
            }
        }).flatMap(new Function<Feed<T>, Observable<FeedAction<T>>>() {
            public Observable<FeedAction<T>> apply(Feed it) {
                Intrinsics.checkParameterIsNotNull(it, "it");
                final String title = request.getTitle();
                // The title and the page request come from the supplied request rather than from
                // the feed, although the feed still gates the call.
                final CreditsPageRequest<T> page = request.getRequest();
                return requestPage(page).toObservable().map(new Function<ResultsPage<? extends T>, FeedAction<T>>() {
                    public FeedAction<T> apply(ResultsPage<? extends T> initialPage) {
                        Intrinsics.checkParameterIsNotNull(initialPage, "initialPage");
                        // The request that produced the page goes into Loaded along with the
                        // title.
                        return new FeedAction.Loaded<>((ResultsPage)initialPage, title, page);
                    }
                }).startWith(new FeedAction.Reset()).observeOn(AndroidSchedulers.mainThread()).onErrorReturn(new Function<Throwable, FeedAction<T>>() {
                    // Errors become LoadingFailed at once, without the delay that loadNextPage
                    // applies.
                    public final FeedAction.LoadingFailed<T> apply(Throwable error) {
                        Intrinsics.checkParameterIsNotNull(error, "error");
                        return new FeedAction.LoadingFailed<>(error);
                    }
                }).subscribeOn(Schedulers.io());
            }
        });
        Intrinsics.checkExpressionValueIsNotNull(d, "Observable\n             \u2026s.io())\n                }");
        return d;
    }

    /**
     * Emits PreviousPageLoaded or PreviousPageLoadingFailed. Unlike loadNextPage, it sends no
     * loading indicator first and does not delay failures.
     */
    public final Observable<FeedAction<T>> loadPreviousPage(final Feed<T> feed, boolean resetList) {
        Intrinsics.checkParameterIsNotNull(feed, "feed");
        Observable<FeedAction<T>> d = Observable.just(feed).filter(new Predicate<Feed<T>>() {
            @Override
            public final boolean test(Feed it) {
                Intrinsics.checkParameterIsNotNull(it, "it");
                // A feed that is loading or has no previous page yields an empty, completing
                // stream.
                return !it.isLoading() && it.getHasPreviousPage();
            }
        }).flatMap(new Function<Feed<T>, Observable<FeedAction<T>>>() {
            public Observable<FeedAction<T>> apply(Feed it) {
                Intrinsics.checkParameterIsNotNull(it, "it");
                if (it.getPager() != null) {
                    // The previous page number is the start of the page range minus one; for
                    // example, a range starting at 3 requests page 2.
                    return requestPage(it.getPager().withPage(feed.getPageRange().getStart() - 1)).toObservable().map(new Function<ResultsPage<? extends T>, FeedAction<T>>() {
                        public final FeedAction<T> apply(ResultsPage<? extends T> resultsPage) {
                            Intrinsics.checkParameterIsNotNull(resultsPage, "resultsPage");
                            return new FeedAction.PreviousPageLoaded<>((ResultsPage)resultsPage);
                        }
                    }).observeOn(AndroidSchedulers.mainThread()).onErrorReturn(new Function<Throwable, FeedAction<T>>() {
                        public final FeedAction.PreviousPageLoadingFailed<T> apply(Throwable error) {
                            Intrinsics.checkParameterIsNotNull(error, "error");
                            // The error indicator carries the feed id, just as the next-page
                            // failure does.
                            return new FeedAction.PreviousPageLoadingFailed<>(new LoadingPrevErrorIndicator(error, feed.getId()));
                        }
                    }).subscribeOn(Schedulers.io());
                }
                // Without a pager there is nothing to request, so the stream completes empty.
                return Observable.empty();
            }
        });

        Intrinsics.checkExpressionValueIsNotNull(d, "Observable\n             \u2026      }\n                }");

        return d;

    }

    // Default-argument variant: bit 1 of the mask selects resetList = true.
    public static  Observable loadPreviousPage(FeedLoader feedLoader, Feed feed, boolean resetList, int mask, Object handler) {
        // A non-null final argument throws, so callers of this static form must pass null.
        if (handler != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: loadPreviousPage");
        } else {
            if((mask & 2) != 0) {
                resetList = true;
            }

            return feedLoader.loadPreviousPage(feed, resetList);
        }
    }

    /**
     * Checks the cases in order: a preloaded current page, then a pager, then neither.
     */
    public final Observable<FeedAction<T>> loadFeed(final Feed<T> feed) {
        Intrinsics.checkParameterIsNotNull(feed, "feed");
        Observable<FeedAction<T>> ob;
        // A preloaded page is wrapped in Loaded without any network fetch, although the mapping
        // still runs on the io scheduler and is observed on the main thread.
        if (feed.getCurrentPage() != null) {
            ob = Observable.just(feed.getCurrentPage()).map(new Function<FeedState<? extends T>, ResultsPage<? extends T>>() {
                public final ResultsPage<T> apply(FeedState<? extends T> it) {
                    Intrinsics.checkParameterIsNotNull(it, "it");
                    return (ResultsPage)it.getItems();
                }
            }).map(new Function<ResultsPage<? extends T>, FeedAction<T>>() {
                public final FeedAction<T> apply(ResultsPage<? extends T> preloadedPage) {
                    Intrinsics.checkParameterIsNotNull(preloadedPage, "preloadedPage");
                    // The request is null because no fetch produced this page.
                    return new FeedAction.Loaded<>((ResultsPage)preloadedPage, feed.getTitle(), null);
                }
            }).observeOn(AndroidSchedulers.mainThread()).onErrorReturn(new Function<Throwable, FeedAction<T>>() {
                public final FeedAction.LoadingFailed<T> apply(Throwable error) {
                    Intrinsics.checkParameterIsNotNull(error, "error");
                    return new FeedAction.LoadingFailed<>(error);
                }
            }).subscribeOn(Schedulers.io());
            Intrinsics.checkExpressionValueIsNotNull(ob, "Observable\n             \u2026scribeOn(Schedulers.io())");
            return ob;
        }
        if (feed.getPager() != null) {
            // Without a preloaded page, the pager is pointed at the initial page number; for
            // example, initialPageNumber 1 becomes pager.withPage(1). That request is then loaded
            // as a titled page under the feed's title.
            return this.loadTitledPage(feed, new PagedRequest<>(feed.getTitle(), feed.getPager().withPage(feed.getInitialPageNumber())));
        }
        // This case reaches subscribers as onError, not as a LoadingFailed action.
        ob = Observable.error((Throwable) new IllegalStateException("Cannot load Feed without initialized pagedRequest or preloadedPage"));
        Intrinsics.checkExpressionValueIsNotNull(ob, "Observable.error(Illegal\u2026quest or preloadedPage\"))");
        return ob;
    }
}
