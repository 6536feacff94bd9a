/*
 * Turns a fixed list of paged feed requests into streams of FeedListAction for the feed list.
 * loadFeeds pairs each request with its position, builds one Feed per pair and reports loading,
 * the loaded list or a failure. The per-feed calls hand one Feed to the FeedLoader for its first
 * load, next page, previous page or a position change, and they tag every FeedAction the loader
 * emits with that feed's ordinal. Each stream subscribes on the io scheduler.
 */
package com.dalnebex.domain.interactor.feedlist;

import app.core.paging.request.PagedRequest;

import com.dalnebex.domain.interactor.feed.Feed;
import com.dalnebex.domain.interactor.feed.FeedLoader;
import com.dalnebex.domain.model.BaseItem;

import io.reactivex.Observable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import kotlin.ranges.IntRange;
import kotlin.jvm.internal.Intrinsics;

public final class FeedListController<T extends BaseItem> {
  /**
   * Order matters: each request's position in this list becomes its feed's index in loadFeeds.
   */
  private final List<PagedRequest<T>> feedListRequests;
  private final FeedLoader<T> feedInteractor;

  /**
   * Pairs a value with its position; loadFeeds uses it to carry a request and its index from the
   * zip step to the building of the Feed.
   */
  public static final class IndexedValue<T> {
    private final int index;
    private final T value;

    public IndexedValue(int index, T value) {
      this.index = index;
      this.value = value;
    }

    public final int getIndex() {
      return this.index;
    }

    public final T getValue() {
      return this.value;
    }
  }

  public FeedListController(List<PagedRequest<T>> feedListRequests, FeedLoader<T> feedInteractor) {
    Intrinsics.checkParameterIsNotNull(feedListRequests, "feedListRequests");
    Intrinsics.checkParameterIsNotNull(feedInteractor, "feedInteractor");
    this.feedListRequests = feedListRequests;
    this.feedInteractor = feedInteractor;
  }

  // Accessor used by the flatMap functions below.
  public static final FeedLoader getFeedInteractor(FeedListController controller) {
    return controller.feedInteractor;
  }

  // Builds one feed per request (indexed by position), emits Loading first and maps errors to an action.
  public final Observable<FeedListAction> loadFeeds() {
    // zipWith numbers the requests 0, 1, 2… and stops when the request list ends. toList waits for
    // all of them, so three requests emit LoadingAction and then one LoadedAction with three
    // feeds, and no requests emit a LoadedAction with an empty list. onErrorReturn sits after
    // startWith, so LoadingAction still comes first when a later step fails.
    Observable<FeedListAction> observable =
        Observable.fromIterable(this.feedListRequests)
            .zipWith(new IntRange(0, Integer.MAX_VALUE), IndexedRequestZipper.INSTANCE)
            .map(FeedFromIndexed.INSTANCE)
            .toList()
            .toObservable()
            .map(LoadedWrapper.INSTANCE)
            .startWith(FeedListAction.LoadingAction.INSTANCE)
            .onErrorReturn(ErrorMapper.INSTANCE)
            .subscribeOn(Schedulers.io());
    Intrinsics.checkExpressionValueIsNotNull(observable, "Observable\n             …scribeOn(Schedulers.io())");
    return observable;
  }

  public final Observable<FeedListAction> loadFeed(Feed<T> feed) {
    Intrinsics.checkParameterIsNotNull(feed, "feed");
    // just plus flatMap holds back the loader call until subscription, so with subscribeOn it runs
    // on the io scheduler and not on the caller's thread; loader errors reach the subscriber as
    // errors, since no onErrorReturn is applied here.
    Observable<FeedListAction> observable =
        Observable.just(feed)
            .flatMap(
                new Function() {
                  public final Observable apply(Feed it) {
                    Intrinsics.checkParameterIsNotNull(it, "it");
                    return getFeedInteractor(FeedListController.this).loadFeed(it);
                  }

                  @Override
                  public Object apply(Object o) {
                    return apply((Feed) o);
                  }
                })
            .map(new LoadFeedMapper<T, FeedListAction>(feed))
            .subscribeOn(Schedulers.io());
    Intrinsics.checkExpressionValueIsNotNull(observable, "Observable.just(feed)\n  …scribeOn(Schedulers.io())");
    return observable;
  }

  /**
   * The feed only supplies the ordinal tag; index goes to the loader, and the loader's stream is
   * mapped as it is.
   */
  public final Observable<FeedListAction> changeCurrentIndex(final Feed<T> feed, int index) {
    Intrinsics.checkParameterIsNotNull(feed, "feed");
    Observable<FeedListAction> observable =
        this.feedInteractor.onPositionChanged(index)
            .map(new CurrentFeedMapper<T, FeedListAction>(feed))
            .subscribeOn(Schedulers.io());
    Intrinsics.checkExpressionValueIsNotNull(observable, "feedInteractor.changeCur…scribeOn(Schedulers.io())");
    return observable;
  }

  /**
   * Asks the loader for the feed's next page and tags each resulting FeedAction with this feed's
   * ordinal.
   */
  public final Observable<FeedListAction> refreshFeed(final Feed<T> feed) {
    Intrinsics.checkParameterIsNotNull(feed, "feed");
    Observable<FeedListAction> observable =
        Observable.just(feed)
            .flatMap(
                new Function() {
                  public final Observable apply(Feed it) {
                    Intrinsics.checkParameterIsNotNull(it, "it");
                    return getFeedInteractor(FeedListController.this).loadNextPage(it);
                  }

                  @Override
                  public Object apply(Object o) {
                    return apply((Feed) o);
                  }
                })
            .map(new RefreshFeedMapper<T, FeedListAction>(feed))
            .subscribeOn(Schedulers.io());
    Intrinsics.checkExpressionValueIsNotNull(observable, "Observable.just(feed)\n  …scribeOn(Schedulers.io())");
    return observable;
  }

  /**
   * Asks the loader for the feed's previous page through its default-arguments form and tags each
   * result with the feed's ordinal.
   */
  public final Observable<FeedListAction> fetchFeed(final Feed<T> feed) {
    Intrinsics.checkParameterIsNotNull(feed, "feed");
    Observable<FeedListAction> observable =
        Observable.just(feed)
            .flatMap(
                new Function() {
                  public final Observable apply(Feed it) {
                    Intrinsics.checkParameterIsNotNull(it, "it");
                    return FeedLoader.loadPreviousPage(getFeedInteractor(FeedListController.this), it, false, 2, null);
                  }

                  @Override
                  public Object apply(Object o) {
                    return apply((Feed) o);
                  }
                })
            .map(new FetchFeedMapper<T, FeedListAction>(feed))
            .subscribeOn(Schedulers.io());
    Intrinsics.checkExpressionValueIsNotNull(observable, "Observable.just(feed)\n  …scribeOn(Schedulers.io())");
    return observable;
  }
}
