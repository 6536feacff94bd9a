/*
 * Drives a feed screen in the MVI style. bindIntents turns each view intent stream into FeedAction
 * streams, merges them, and folds them with StateReducer into successive Feed states that the view
 * renders. Page loads read the latest Feed through withLatestFrom and are filtered on its loading
 * state before FeedLoader produces actions. Focused item holders trigger loadItemDetails, whose
 * actions both update the holder directly and reach the reducer. Scroll events only toggle holder
 * focus and enter the stream as NoOp actions. The nested FunctionReference classes expose FeedView
 * methods as functions that FunctionTransformer and FunctionViewStateConsumer hand to the Mosby
 * base presenter.
 */
package com.dalnebex.presentation.feed2;

import android.content.Context;

import app.core.data.request.SingleRequest;
import app.core.paging.data.source.PagedSource;
import app.core.paging.fetch.ItemFetcher;
import app.util.ViewExtensionsKt;
import app.core.util.rx.transformer.ObservableTransformers;

import com.dalnebex.domain.interactor.feed.Feed;
import com.dalnebex.domain.interactor.feed.FeedAction;
import com.dalnebex.domain.interactor.feed.FeedLoader;
import com.dalnebex.domain.model.BaseItem;
import com.dalnebex.presentation.mvi.BaseMviPresenter;
import com.dalnebex.presentation.mvi.StateReducer;
import com.dalnebex.presentation.widget.pager.PanelEvent;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;

import com.hannesdorfmann.mosby3.mvi.MviBasePresenter;
import com.hannesdorfmann.mosby3.mvp.MvpView;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

public final class FeedPresenter<T extends BaseItem> extends BaseMviPresenter<FeedView<T>, Feed<T>> {
  /**
   * Source of the initial-page, next-page and position actions; each call returns a stream that
   * flatMap merges into the action stream.
   */
  private final FeedLoader<T> feedInteractor;
  /**
   * Runs the details request built by detailsRequestProvider; its result becomes an
   * ItemDetailsLoaded action.
   */
  private final ItemFetcher<T> itemDetailsRepository;
  /**
   * Builds a details request from an item id and the device language.
   */
  private final PagedSource<T> detailsRequestProvider;
  /**
   * Read only to get the locale language for details requests.
   */
  private final Context context;

  public FeedPresenter(Context context, FeedLoader<T> feedInteractor, ItemFetcher<T> itemDetailsRepository, PagedSource<T> detailsRequestProvider) {
    super();
    // Each check throws before any field is set, so a constructed presenter holds no null
    // collaborator.
    Intrinsics.checkParameterIsNotNull(context, "context");
    Intrinsics.checkParameterIsNotNull(feedInteractor, "feedInteractor");
    Intrinsics.checkParameterIsNotNull(itemDetailsRepository, "itemDetailsRepository");
    Intrinsics.checkParameterIsNotNull(detailsRequestProvider, "detailsRequestProvider");
    this.context = context;
    this.feedInteractor = feedInteractor;
    this.itemDetailsRepository = itemDetailsRepository;
    this.detailsRequestProvider = detailsRequestProvider;
  }

  /**
   * Emits the details actions for one item. It emits nothing when NeedsDetailsPredicate rejects
   * the item. Otherwise it emits ItemDetailsLoading then ItemDetailsLoaded on success, or
   * ItemDetailsLoading then ItemDetailsLoadingFailed when the fetch errors. A fetch error becomes
   * an action rather than being passed on, so one failed item does not end the merged action
   * stream in bindIntents.
   */
  private Observable<FeedAction<T>> loadItemDetails(BaseItem baseItem) {
    // Filtering before map means no request is built for an item whose details are already loaded
    // or loading.
    Observable detailsFlow = Observable.just(baseItem).filter(NeedsDetailsPredicate.INSTANCE).map(new Function() {
      public final SingleRequest apply(BaseItem item) {
        Intrinsics.checkParameterIsNotNull(item, "item");
        return FeedPresenter.this.detailsRequestProvider.getDetails(item.getId(), ViewExtensionsKt.localeLanguage(FeedPresenter.this.context));
      }

      @Override
      public Object apply(Object value) {
        return apply((BaseItem) value);
      }
    }).flatMap(new Function() {
      public final Observable apply(SingleRequest itemRequest) {
        Intrinsics.checkParameterIsNotNull(itemRequest, "itemRequest");
        // startWith puts the loading action ahead of the fetch result, and onErrorReturn comes
        // after it, so a failure still yields the loading action first. The failed action carries
        // the original item, not a fetched one. subscribeOn moves the subscription, and so the
        // fetch, to the io scheduler.
        return FeedPresenter.this.itemDetailsRepository.fetch(itemRequest).toObservable().map(ItemLoadedMapper.INSTANCE).startWith(new FeedAction.ItemDetailsLoading(baseItem)).compose(ObservableTransformers.mainThread()).onErrorReturn(new Function() {
          public final FeedAction.ItemDetailsLoadingFailed<T> apply(Throwable it) {
            Intrinsics.checkParameterIsNotNull(it, "it");
            return new FeedAction.ItemDetailsLoadingFailed(baseItem);
          }

          @Override
          public Object apply(Object value) {
            return apply((Throwable) value);
          }
        }).subscribeOn(Schedulers.io());
      }

      @Override
      public Object apply(Object value) {
        return apply((SingleRequest) value);
      }
    });
    Intrinsics.checkExpressionValueIsNotNull(detailsFlow, "Observable\n             \u2026s.io())\n                }");
    return detailsFlow;
  }

  /**
   * Called by the Mosby base presenter to wire intents; every stream built below ends in
   * FeedAction values so they can be merged and reduced into one Feed.
   */
  @Override
  protected void bindIntents() {
    // Load and retry intents share one path, so both are gated by the same loaded check.
    Observable initialPageIntents = Observable.merge(intent(new FunctionTransformer(LoadInitialPageIntent.INSTANCE)), intent(new FunctionTransformer(RetryLoadInitialPageIntent.INSTANCE)))
        .doOnNext(ObservableTransformers.logIntent("intentLoadInitialPage"));
    Intrinsics.checkExpressionValueIsNotNull(initialPageIntents, "Observable\n             \u2026\"intentLoadInitialPage\"))");
    Observable<Feed<T>> initialPageViewStates = getViewStateObservable();
    Intrinsics.checkExpressionValueIsNotNull(initialPageViewStates, "viewStateObservable");
    // withLatestFrom pairs each intent with the last Feed state and drops intents that arrive
    // before any state has been emitted; the combiner keeps only the Feed.
    Observable initialPageFeeds = initialPageIntents.withLatestFrom(initialPageViewStates, new LoadInitialPageCombiner());
    Intrinsics.checkExpressionValueIsNotNull(initialPageFeeds, "withLatestFrom(other, Bi\u2026combiner.invoke(t, u)  })");
    // Skipping a feed that is Loaded or LoadedCompletely turns a repeated load intent into nothing
    // instead of a second loadFeed call.
    Observable initialPageActions = initialPageFeeds.filter(NotLoadedFeedPredicate.INSTANCE).flatMap(new Function() {
      public final Observable apply(Feed feed) {
        Intrinsics.checkParameterIsNotNull(feed, "feed");
        return FeedPresenter.this.feedInteractor.loadFeed(feed);
      }

      @Override
      public Object apply(Object value) {
        return apply((Feed) value);
      }
    });

    Observable nextPageIntents = intent(new FunctionTransformer(LoadNextPageIntent.INSTANCE)).doOnNext(ObservableTransformers.logIntent("intentLoadNextPage"));
    Intrinsics.checkExpressionValueIsNotNull(nextPageIntents, "intent(DetailsPagerView<\u2026ge(\"intentLoadNextPage\"))");
    Observable<Feed<T>> nextPageViewStates = getViewStateObservable();
    Intrinsics.checkExpressionValueIsNotNull(nextPageViewStates, "viewStateObservable");
    Observable nextPageFeeds = nextPageIntents.withLatestFrom(nextPageViewStates, new LoadNextPageCombiner());
    Intrinsics.checkExpressionValueIsNotNull(nextPageFeeds, "withLatestFrom(other, Bi\u2026combiner.invoke(t, u)  })");
    // A next-page intent that arrives while the state is LoadingNextPage is dropped, which keeps
    // rapid repeats from stacking loads while one is in flight.
    Observable nextPageActions = nextPageFeeds.filter(NotLoadingNextPageFilter.INSTANCE).flatMap(new Function() {
      public final Observable apply(Feed feed) {
        Intrinsics.checkParameterIsNotNull(feed, "feed");
        return FeedPresenter.this.feedInteractor.loadNextPage(feed);
      }

      @Override
      public Object apply(Object value) {
        return apply((Feed) value);
      }
    });

    Observable retryNextPageIntents = intent(new FunctionTransformer(RetryLoadNextPageIntent.INSTANCE))
        .doOnNext(ObservableTransformers.logIntent("intentRetryLoadNextPage"));
    Intrinsics.checkExpressionValueIsNotNull(retryNextPageIntents, "intent(DetailsPagerView<\u2026ntentRetryLoadNextPage\"))");
    Observable<Feed<T>> retryNextPageViewStates = getViewStateObservable();
    Intrinsics.checkExpressionValueIsNotNull(retryNextPageViewStates, "viewStateObservable");
    Observable retryNextPageFeeds = retryNextPageIntents.withLatestFrom(retryNextPageViewStates, new RetryLoadNextPageCombiner());
    Intrinsics.checkExpressionValueIsNotNull(retryNextPageFeeds, "withLatestFrom(other, Bi\u2026combiner.invoke(t, u)  })");
    // Retry uses the same loadNextPage call and the same in-flight check; the combiner discards
    // the holder that the retry intent emits.
    Observable retryNextPageActions = retryNextPageFeeds.filter(NotLoadingNextPageRetryFilter.INSTANCE).flatMap(new Function() {
      public final Observable apply(Feed feed) {
        Intrinsics.checkParameterIsNotNull(feed, "feed");
        return FeedPresenter.this.feedInteractor.loadNextPage(feed);
      }

      @Override
      public Object apply(Object value) {
        return apply((Feed) value);
      }
    });

    // Position changes need no view state, so they go straight to onPositionChanged without
    // withLatestFrom.
    Observable positionActions = intent(new FunctionTransformer(PageSelectIntent.INSTANCE)).flatMap(new Function() {
      public final Observable apply(Integer it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        return FeedPresenter.this.feedInteractor.onPositionChanged(it.intValue());
      }

      @Override
      public Object apply(Object value) {
        return apply((Integer) value);
      }
    });

    // Only focused holders request details. Together with NeedsDetailsPredicate, binding an
    // unfocused item or one that already has details emits no action.
    Observable itemDetailsActions = intent(new FunctionTransformer(ItemViewIntent.INSTANCE)).filter(FocusedItemPredicate.INSTANCE).flatMap(new Function() {
      public final Observable apply(FeedItemHolder itemView) {
        Intrinsics.checkParameterIsNotNull(itemView, "itemView");
        BaseItem item = itemView.getItem();
        // A focused holder without an item throws NullPointerException inside flatMap, which
        // errors this action stream.
        if (item == null) {
          Intrinsics.throwNpe();
          throw null;
        }
        // observeOn comes before doOnNext so that ItemDetailsStateConsumer sets the holder's item
        // on the main thread; the same actions then continue on to the reducer.
        return FeedPresenter.this.loadItemDetails(item).observeOn(AndroidSchedulers.mainThread()).doOnNext(new ItemDetailsStateConsumer(itemView));
      }

      @Override
      public Object apply(Object value) {
        return apply((FeedItemHolder) value);
      }
    });

    // debounce passes only the last event of a burst that is followed by 50 ms of quiet. For
    // example, events at 0, 20 and 40 ms yield one event, emitted at about 90 ms. debounce emits
    // on a computation thread by default, hence observeOn main before the focus change. Mapping to
    // NoOp lets the scroll stream merge with the feed actions.
    Observable primaryScrollActions = intent(new FunctionTransformer(PrimaryPageScrollIntent.INSTANCE)).debounce(50L, TimeUnit.MILLISECONDS)
        .observeOn(AndroidSchedulers.mainThread()).doOnNext(PrimaryPageScrollConsumer.INSTANCE).map(PrimaryScrollToNoOp.INSTANCE);

    // Secondary scrolls take the same debounce, main-thread and NoOp path but clear focus. scan
    // emits getInitialViewState first, then applies StateReducer to the previous Feed and each
    // action in arrival order, on the main thread.
    Observable viewStates = Observable.merge((List) CollectionsKt.listOf(new Observable[]{initialPageActions, nextPageActions, retryNextPageActions, positionActions, itemDetailsActions, primaryScrollActions,
        intent(new FunctionTransformer(SecondaryPageScrollIntent.INSTANCE)).debounce(50L, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread())
            .doOnNext(SecondaryPageScrollConsumer.INSTANCE).map(SecondaryScrollToNoOp.INSTANCE)}))
        .observeOn(AndroidSchedulers.mainThread()).scan(getInitialViewState(), new StateReducer());
    // Each reduced Feed passes through FunctionViewStateConsumer to RenderFunction, which calls
    // render on the view.
    subscribeViewState(viewStates, new FunctionViewStateConsumer(RenderFunction.INSTANCE));
  }

  // INTENTS FOR MODEL MUTATION

  static final class LoadInitialPageIntent extends FunctionReference implements Function1 {
    /**
     * The class holds no state, so this one shared object serves every bind.
     */
    public static final LoadInitialPageIntent INSTANCE = new LoadInitialPageIntent();

    LoadInitialPageIntent() {
      // Arity 1: invoke takes only the view.
      super(1);
    }

    /**
     * Returns the view's own intent stream; a null view is rejected before the call.
     */
    public final Observable<Unit> invoke(FeedView view) {
      Intrinsics.checkParameterIsNotNull(view, "p1");
      return view.intentLoadInitialPage();
    }

    @Override
    public Object invoke(Object view) {
      return invoke((FeedView) view);
    }

    /**
     * getName, getOwner and getSignature describe the referenced FeedView member for Kotlin
     * reflection; binding calls only invoke.
     */
    @Override
    public final String getName() {
      return "intentLoadInitialPage";
    }

    @Override
    public final KDeclarationContainer getOwner() {
      return Reflection.getOrCreateKotlinClass(FeedView.class);
    }

    @Override
    public final String getSignature() {
      return "intentLoadInitialPage()Lio/reactivex/Observable;";
    }
  }

  static final class RetryLoadInitialPageIntent extends FunctionReference implements Function1 {
    /**
     * Same shape as LoadInitialPageIntent but for the retry stream, which bindIntents merges with
     * the load stream.
     */
    public static final RetryLoadInitialPageIntent INSTANCE = new RetryLoadInitialPageIntent();

    RetryLoadInitialPageIntent() {
      super(1);
    }

    public final Observable<Unit> invoke(FeedView view) {
      Intrinsics.checkParameterIsNotNull(view, "p1");
      return view.intentRetryLoadInitialPage();
    }

    @Override
    public Object invoke(Object view) {
      return invoke((FeedView) view);
    }

    @Override
    public final String getName() {
      return "intentRetryLoadInitialPage";
    }

    @Override
    public final KDeclarationContainer getOwner() {
      return Reflection.getOrCreateKotlinClass(FeedView.class);
    }

    @Override
    public final String getSignature() {
      return "intentRetryLoadInitialPage()Lio/reactivex/Observable;";
    }
  }

  static final class LoadNextPageIntent extends FunctionReference implements Function1 {
    public static final LoadNextPageIntent INSTANCE = new LoadNextPageIntent();

    LoadNextPageIntent() {
      super(1);
    }

    public final Observable<Unit> invoke(FeedView view) {
      Intrinsics.checkParameterIsNotNull(view, "p1");
      return view.intentLoadNextPage();
    }

    @Override
    public Object invoke(Object view) {
      return invoke((FeedView) view);
    }

    @Override
    public final String getName() {
      return "intentLoadNextPage";
    }

    @Override
    public final KDeclarationContainer getOwner() {
      return Reflection.getOrCreateKotlinClass(FeedView.class);
    }

    @Override
    public final String getSignature() {
      return "intentLoadNextPage()Lio/reactivex/Observable;";
    }
  }

  static final class RetryLoadNextPageIntent extends FunctionReference implements Function1 {
    public static final RetryLoadNextPageIntent INSTANCE = new RetryLoadNextPageIntent();

    RetryLoadNextPageIntent() {
      super(1);
    }

    /**
     * Unlike the other page intents, this stream emits FeedItemHolder values, which
     * RetryLoadNextPageCombiner then drops.
     */
    public final Observable<FeedItemHolder> invoke(FeedView view) {
      Intrinsics.checkParameterIsNotNull(view, "p1");
      return view.intentRetryLoadNextPage();
    }

    @Override
    public Object invoke(Object view) {
      return invoke((FeedView) view);
    }

    @Override
    public final String getName() {
      return "intentRetryLoadNextPage";
    }

    @Override
    public final KDeclarationContainer getOwner() {
      return Reflection.getOrCreateKotlinClass(FeedView.class);
    }

    @Override
    public final String getSignature() {
      return "intentRetryLoadNextPage()Lio/reactivex/Observable;";
    }
  }

  static final class PageSelectIntent extends FunctionReference implements Function1 {
    public static final PageSelectIntent INSTANCE = new PageSelectIntent();

    PageSelectIntent() {
      super(1);
    }

    /**
     * Emits pager positions as Integer values, which bindIntents unboxes for onPositionChanged.
     */
    public final Observable<Integer> invoke(FeedView view) {
      Intrinsics.checkParameterIsNotNull(view, "p1");
      return view.intentCurrentPositionChanges();
    }

    @Override
    public Object invoke(Object view) {
      return invoke((FeedView) view);
    }

    @Override
    public final String getName() {
      return "intentCurrentPositionChanges";
    }

    @Override
    public final KDeclarationContainer getOwner() {
      return Reflection.getOrCreateKotlinClass(FeedView.class);
    }

    @Override
    public final String getSignature() {
      return "intentCurrentPositionChanges()Lio/reactivex/Observable;";
    }
  }

  static final class PrimaryPageScrollIntent extends FunctionReference implements Function1 {
    public static final PrimaryPageScrollIntent INSTANCE = new PrimaryPageScrollIntent();

    PrimaryPageScrollIntent() {
      super(1);
    }

    /**
     * Both scroll intents emit PanelEvent values, whose holder the scroll consumers mark as
     * focused or unfocused.
     */
    public final Observable<PanelEvent> invoke(FeedView view) {
      Intrinsics.checkParameterIsNotNull(view, "p1");
      return view.intentPrimaryPageScrolls();
    }

    @Override
    public Object invoke(Object view) {
      return invoke((FeedView) view);
    }

    @Override
    public final String getName() {
      return "intentPrimaryPageScrolls";
    }

    @Override
    public final KDeclarationContainer getOwner() {
      return Reflection.getOrCreateKotlinClass(FeedView.class);
    }

    @Override
    public final String getSignature() {
      return "intentPrimaryPageScrolls()Lio/reactivex/Observable;";
    }
  }

  static final class SecondaryPageScrollIntent extends FunctionReference implements Function1 {
    public static final SecondaryPageScrollIntent INSTANCE = new SecondaryPageScrollIntent();

    SecondaryPageScrollIntent() {
      super(1);
    }

    public final Observable<PanelEvent> invoke(FeedView view) {
      Intrinsics.checkParameterIsNotNull(view, "p1");
      return view.intentSecondaryPageScrolls();
    }

    @Override
    public Object invoke(Object view) {
      return invoke((FeedView) view);
    }

    @Override
    public final String getName() {
      return "intentSecondaryPageScrolls";
    }

    @Override
    public final KDeclarationContainer getOwner() {
      return Reflection.getOrCreateKotlinClass(FeedView.class);
    }

    @Override
    public final String getSignature() {
      return "intentSecondaryPageScrolls()Lio/reactivex/Observable;";
    }
  }

  static final class ItemViewIntent extends FunctionReference implements Function1 {
    public static final ItemViewIntent INSTANCE = new ItemViewIntent();

    ItemViewIntent() {
      super(1);
    }

    /**
     * Emits item holders as they are bound; bindIntents filters them by focus before requesting
     * details.
     */
    public final Observable<FeedItemHolder> invoke(FeedView view) {
      Intrinsics.checkParameterIsNotNull(view, "p1");
      return view.intentItemViewBinds();
    }

    @Override
    public Object invoke(Object view) {
      return invoke((FeedView) view);
    }

    @Override
    public final String getName() {
      return "intentItemViewBinds";
    }

    @Override
    public final KDeclarationContainer getOwner() {
      return Reflection.getOrCreateKotlinClass(FeedView.class);
    }

    @Override
    public final String getSignature() {
      return "intentItemViewBinds()Lio/reactivex/Observable;";
    }
  }

  // RENDERING

  static final class RenderFunction extends FunctionReference implements Function2 {
    public static final RenderFunction INSTANCE = new RenderFunction();

    RenderFunction() {
      // Arity 2: the view and the Feed to render.
      super(2);
    }

    @Override
    public final String getName() {
      return "render";
    }

    @Override
    public final KDeclarationContainer getOwner() {
      return Reflection.getOrCreateKotlinClass(FeedView.class);
    }

    @Override
    public final String getSignature() {
      return "render(Lcom/dalnebex/presentation/mvi/ViewState;)V";
    }

    public final void render(FeedView view, Feed feed) {
      Intrinsics.checkParameterIsNotNull(view, "p1");
      Intrinsics.checkParameterIsNotNull(feed, "p2");
      view.render(feed);
    }

    @Override
    public Object invoke(Object view, Object feed) {
      this.render((FeedView) view, (Feed) feed);
      return Unit.INSTANCE;
    }
  }

  // Adapts a Kotlin function reference to Mosby's ViewIntentBinder.
  static final class FunctionTransformer implements MviBasePresenter.ViewIntentBinder {
    private final Function1 function;

    FunctionTransformer(Function1 function) {
      this.function = function;
    }

    @Override
    public final Observable bind(MvpView view) {
      // The cast relies on the wrapped function returning an Observable, which every intent class
      // above does.
      return (Observable)this.function.invoke(view);
    }
  }

  // Hands each view and view state on to a Kotlin function.
  static final class FunctionViewStateConsumer implements MviBasePresenter.ViewStateConsumer {
    private final Function2 function;

    FunctionViewStateConsumer(Function2 function) {
      this.function = function;
    }

    @Override
    public final void accept(MvpView view, Object state) {
      // The result is only checked for null and then discarded; rendering happens as a side effect
      // inside the function.
      Intrinsics.checkExpressionValueIsNotNull(this.function.invoke(view, state), "invoke(...)");
    }
  }
}
