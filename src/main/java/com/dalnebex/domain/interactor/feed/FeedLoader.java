package com.dalnebex.domain.interactor.feed;

import app.core.data.paging.CreditsPageRequest;
import app.core.data.paging.PageRepository;
import app.core.data.paging.PagedRequest;
import app.core.util.rx.scheduling.AppSchedulers;

import com.dalnebex.domain.model.BaseItem;
import com.dalnebex.domain.model.LoadingNextErrorIndicator;
import com.dalnebex.domain.model.LoadingNextIndicator;
import com.dalnebex.domain.model.LoadingPrevErrorIndicator;
import com.dalnebex.domain.model.ResultsPage;
import com.dalnebex.presentation.feed.FeedState;

import h.a.h_2;
import h.a.n_2;
import h.a.t.f_2;
import h.a.t.g_2;

import j.n.d.j_2;

import java.util.concurrent.TimeUnit;

/**
 * Builds feed actions for paging forward, paging backward and the initial load. Results are mapped
 * to NextPageLoaded, PreviousPageLoaded or Loaded, and failures to the matching failure actions.
 */
public class FeedLoader<T extends BaseItem> {
    private final PageRepository<T> pageRepository;

    public FeedLoader(PageRepository<T> pageRepository) {
        j_2.b(pageRepository, "pageRepository");
        this.pageRepository = pageRepository;
    }

    private final n_2<ResultsPage<T>> requestPage(CreditsPageRequest<T> request) {
        return this.pageRepository.load(request);
    }

    public final h_2<FeedAction<T>> onPositionChanged(int position) {
        h_2<FeedAction<T>> just = h_2.c(new FeedAction.PositionChanged(position));
        j_2.a(just, "Observable.just(FeedState\u2026ositionChanged(position))");
        return just;
    }

    public final h_2<FeedAction<T>> loadNextPage(final Feed<T> feed) {
        j_2.b(feed, "feed");
        h_2<FeedAction<T>> d = h_2.c(feed).a(new g_2<Feed>() {
            @Override
            public final boolean a(Feed it) {
                j_2.b(it, "it");
                // The request goes ahead only if no load is running and another page exists after
                // the current range.
                return !it.isLoading() && it.hasNextPage();
            }
        }).d(new f_2<Feed<T>, h_2<FeedAction<T>>>() {
            @Override
            public h_2<FeedAction<T>> a(Feed it) {
                j_2.b(it, "it");
                if (it.getPager() != null) {
                    // Asks for the page after the range end. With a range of 3..5 this requests
                    // page 6. NextPageLoading is combined with the result stream so the loading
                    // indicator can be shown.
                    return requestPage(it.getPager().forPage(feed.getPageRange().getEnd() + 1)).d().h(new f_2<ResultsPage<? extends T>, FeedAction<T>>() {
                        public final FeedAction<T> a(ResultsPage<? extends T> resultsPage) {
                            j_2.b(resultsPage, "resultsPage");
                            return new FeedAction.NextPageLoaded<>((ResultsPage)resultsPage);
                        }
                    }).a(new FeedAction.NextPageLoading(LoadingNextIndicator.INSTANCE)).a(AppSchedulers.main()).i(new f_2<Throwable, h_2<FeedAction<T>>>() {
                        public final h_2<FeedAction<T>> a(Throwable error) {
                            j_2.b(error, "error");
                            // Emit the failure with a short delay
                            return h_2.c(new FeedAction.NextPageLoadingFailed(new LoadingNextErrorIndicator(error, feed.getId()))).b(500L, TimeUnit.MILLISECONDS);
                        }
                    }).b(h.a.z.a.b());
                }
                // Without a pager there is nothing to request, so h_2.k() is returned instead.
                return h_2.k();
            }
        });

        j_2.a(d, "Observable\n             \u2026      }\n                }");
        return d;
    }

    public final h_2<FeedAction<T>> loadTitledPage(final Feed<T> feed, final PagedRequest<T> request) {
        j_2.b(feed, "feed");
        j_2.b(request, "titledPagedRequest");
        h_2<FeedAction<T>> d = h_2.c(feed).a(new g_2<Feed<T>>() {
            @Override
            public final boolean a(Feed it) {
                // Only a feed that is already loading is skipped. The feed's page range is not
                // checked here.
                return !it.isLoading();
            }
        }).d(new f_2<Feed<T>, h_2<FeedAction<T>>>() {
            public h_2<FeedAction<T>> a(Feed it) {
                j_2.b(it, "it");
                final String title = request.getTitle();
                final CreditsPageRequest<T> page = request.getRequest();
                return requestPage(page).d().h(new f_2<ResultsPage<? extends T>, FeedAction<T>>() {
                    public FeedAction<T> a(ResultsPage<? extends T> initialPage) {
                        j_2.b(initialPage, "initialPage");
                        return new FeedAction.Loaded<>((ResultsPage)initialPage, title, page);
                    }
                }).a(new FeedAction.Reset()).a(AppSchedulers.main()).j(new f_2<Throwable, FeedAction<T>>() {
                    public final FeedAction.LoadingFailed<T> a(Throwable error) {
                        j_2.b(error, "error");
                        return new FeedAction.LoadingFailed<>(error);
                    }
                }).b(h.a.z.a.b());
            }
        });
        j_2.a(d, "Observable\n             \u2026s.io())\n                }");
        return d;
    }

    public final h_2<FeedAction<T>> loadPreviousPage(final Feed<T> feed, boolean resetList) {
        j_2.b(feed, "feed");
        h_2<FeedAction<T>> d = h_2.c(feed).a(new g_2<Feed<T>>() {
            @Override
            public final boolean a(Feed it) {
                j_2.b(it, "it");
                // Requires no load in progress and an earlier page before the range start.
                return !it.isLoading() && it.hasPreviousPage();
            }
        }).d(new f_2<Feed<T>, h_2<FeedAction<T>>>() {
            public h_2<FeedAction<T>> a(Feed it) {
                j_2.b(it, "it");
                if (it.getPager() != null) {
                    // Asks for the page before the range start. With a range of 3..5 this requests
                    // page 2.
                    return requestPage(it.getPager().forPage(feed.getPageRange().getStart() - 1)).d().h(new f_2<ResultsPage<? extends T>, FeedAction<T>>() {
                        public final FeedAction<T> a(ResultsPage<? extends T> resultsPage) {
                            j_2.b(resultsPage, "resultsPage");
                            return new FeedAction.PreviousPageLoaded<>((ResultsPage)resultsPage);
                        }
                    }).a(AppSchedulers.main()).j(new f_2<Throwable, FeedAction<T>>() {
                        public final FeedAction.PreviousPageLoadingFailed<T> a(Throwable error) {
                            j_2.b(error, "error");
                            return new FeedAction.PreviousPageLoadingFailed<>(new LoadingPrevErrorIndicator(error, feed.getId()));
                        }
                    }).b(h.a.z.a.b());
                }
                return h_2.k();
            }
        });

        j_2.a(d, "Observable\n             \u2026      }\n                }");

        return d;

    }

    // Default-argument variant: bit 1 of the mask selects resetList = true.
    public static  h_2 loadPreviousPage(FeedLoader feedLoader, Feed feed, boolean resetList, int mask, Object handler) {
        // A non-null handler always throws. Otherwise the call only forwards to the instance
        // method.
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
     * Picks the first available source in order: the preloaded current page, then the pager at
     * initialPageNumber. With neither, it fails.
     */
    public final h_2<FeedAction<T>> loadFeed(final Feed<T> feed) {
        j_2.b(feed, "feed");
        h_2<FeedAction<T>> ob;
        // A preloaded page is reused without any repository request, even when a pager is also
        // set.
        if (feed.getCurrentPage() != null) {
            ob = h_2.c(feed.getCurrentPage()).h(new f_2<FeedState<? extends T>, ResultsPage<? extends T>>() {
                public final ResultsPage<T> a(FeedState<? extends T> it) {
                    j_2.b(it, "it");
                    return (ResultsPage)it.getItems();
                }
            }).h(new f_2<ResultsPage<? extends T>, FeedAction<T>>() {
                public final FeedAction<T> a(ResultsPage<? extends T> preloadedPage) {
                    j_2.b(preloadedPage, "preloadedPage");
                    return new FeedAction.Loaded<>((ResultsPage)preloadedPage, feed.getTitle(), null, 4, null);
                }
            }).a(AppSchedulers.main()).j(new f_2<Throwable, FeedAction<T>>() {
                public final FeedAction.LoadingFailed<T> a(Throwable error) {
                    j_2.b(error, "error");
                    return new FeedAction.LoadingFailed<>(error);
                }
            }).b(h.a.z.a.b());
            j_2.a(ob, "Observable\n             \u2026scribeOn(Schedulers.io())");
            return ob;
        }
        if (feed.getPager() != null) {
            // Wraps the pager, set to the initial page number, in a titled request so that
            // loadTitledPage emits Reset before Loaded.
            return this.loadTitledPage(feed, new PagedRequest<>(feed.getTitle(), feed.getPager().forPage(feed.getInitialPageNumber())));
        }
        // With neither a page nor a pager, the returned stream carries an IllegalStateException.
        ob = h_2.b((Throwable) new IllegalStateException("Cannot load Feed without initialized pagedRequest or preloadedPage"));
        j_2.a(ob, "Observable.error(Illegal\u2026quest or preloadedPage\"))");
        return ob;
    }
}
