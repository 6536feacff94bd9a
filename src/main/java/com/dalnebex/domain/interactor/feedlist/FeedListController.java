package com.dalnebex.domain.interactor.feedlist;

import app.core.paging.request.PagedRequest;

import com.dalnebex.domain.interactor.feed.Feed;
import com.dalnebex.domain.interactor.feed.FeedLoader;
import com.dalnebex.domain.model.BaseItem;

import h.a.h_2;
import h.a.t.f_2;

import j.n.d.j_2;

import java.util.List;

/**
 * Every stream here ends with the same scheduler call, and each maps its results to
 * FeedListAction.
 */
public final class FeedListController<T extends BaseItem> {
  private final List<PagedRequest<T>> feedListRequests;
  private final FeedLoader<T> feedInteractor;

  /**
   * Pairs a request with its position in feedListRequests.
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
    j_2.b(feedListRequests, "feedListRequests");
    j_2.b(feedInteractor, "feedInteractor");
    this.feedListRequests = feedListRequests;
    this.feedInteractor = feedInteractor;
  }

  // Accessor used by the flatMap functions below.
  public static final FeedLoader getFeedInteractor(FeedListController controller) {
    return controller.feedInteractor;
  }

  // Builds one feed per request (indexed by position), emits Loading first and maps errors to an action.
  public final h_2<FeedListAction> loadFeeds() {
    h_2<FeedListAction> observable =
        h_2.a(this.feedListRequests)
            .a(new j.p.c_2(0, Integer.MAX_VALUE), IndexedRequestZipper.INSTANCE)
            .h(FeedFromIndexed.INSTANCE)
            .i()
            .d()
            .h(LoadedWrapper.INSTANCE)
            .a(FeedListAction.LoadingAction.instance)
            .j(ErrorMapper.INSTANCE)
            .b(h.a.z.a.b());
    j_2.a(observable, "Observable\n             …scribeOn(Schedulers.io())");
    return observable;
  }

  /**
   * Asks the loader to load this one feed. Each resulting FeedAction is tagged with this feed's
   * ordinal.
   */
  public final h_2<FeedListAction> loadFeed(Feed<T> feed) {
    j_2.b(feed, "feed");
    h_2<FeedListAction> observable =
        h_2.c(feed)
            .d(
                new f_2() {
                  public final h_2 a(Feed it) {
                    j_2.b(it, "it");
                    return getFeedInteractor(FeedListController.this).loadFeed(it);
                  }

                  @Override
                  public Object a(Object o) {
                    return a((Feed) o);
                  }
                })
            .h(new LoadFeedMapper<T, FeedListAction>(feed))
            .b(h.a.z.a.b());
    j_2.a(observable, "Observable.just(feed)\n  …scribeOn(Schedulers.io())");
    return observable;
  }

  public final h_2<FeedListAction> changeCurrentIndex(final Feed<T> feed, int index) {
    j_2.b(feed, "feed");
    h_2<FeedListAction> observable =
        this.feedInteractor.onPositionChanged(index)
            .h(new CurrentFeedMapper<T, FeedListAction>(feed))
            .b(h.a.z.a.b());
    j_2.a(observable, "feedInteractor.changeCur…scribeOn(Schedulers.io())");
    return observable;
  }

  public final h_2<FeedListAction> refreshFeed(final Feed<T> feed) {
    j_2.b(feed, "feed");
    h_2<FeedListAction> observable =
        h_2.c(feed)
            .d(
                new f_2() {
                  public final h_2 a(Feed it) {
                    j_2.b(it, "it");
                    // Despite the method name, this asks the loader for the next page of the feed.
                    return getFeedInteractor(FeedListController.this).loadNextPage(it);
                  }

                  @Override
                  public Object a(Object o) {
                    return a((Feed) o);
                  }
                })
            .h(new RefreshFeedMapper<T, FeedListAction>(feed))
            .b(h.a.z.a.b());
    j_2.a(observable, "Observable.just(feed)\n  …scribeOn(Schedulers.io())");
    return observable;
  }

  public final h_2<FeedListAction> fetchFeed(final Feed<T> feed) {
    j_2.b(feed, "feed");
    h_2<FeedListAction> observable =
        h_2.c(feed)
            .d(
                new f_2() {
                  public final h_2 a(Feed it) {
                    j_2.b(it, "it");
                    // Mask 2 makes the loader use its own default for the boolean argument, so the
                    // false passed here is ignored.
                    return FeedLoader.fetchFeed$default(getFeedInteractor(FeedListController.this), it, false, 2, null);
                  }

                  @Override
                  public Object a(Object o) {
                    return a((Feed) o);
                  }
                })
            .h(new FetchFeedMapper<T, FeedListAction>(feed))
            .b(h.a.z.a.b());
    j_2.a(observable, "Observable.just(feed)\n  …scribeOn(Schedulers.io())");
    return observable;
  }
}
