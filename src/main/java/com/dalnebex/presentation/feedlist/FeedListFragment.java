/*
 * Base screen for a list of feeds driven by an MVI presenter; subclasses supply the RecyclerView
 * id, the empty icon and the two click handlers. onViewCreated builds one delegate object for the
 * current feedType. That object draws rows inside a DiffFeedList and also emits the Subjects that
 * the intent methods hand to the presenter. The presenter answers through render, which sends
 * Loaded states to the adapter and LoadingFailed states to a toast or to the account error
 * handler. feedType and imageSizeSelectors must be set before onViewCreated. onDestroyView
 * detaches the adapter and disposes the click subscriptions.
 */
package com.dalnebex.presentation.feedlist;

import android.accounts.AccountsException;
import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.Toast;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.dalnebex.R;

import com.dalnebex.data.account.AccountErrorHandler;
import com.dalnebex.domain.interactor.feed.Feed;
import com.dalnebex.domain.interactor.feedlist.FeedListState;
import com.dalnebex.domain.model.BaseItem;
import com.dalnebex.domain.model.FeedItem;
import com.dalnebex.presentation.cards.ImageSelectorSet;
import com.dalnebex.presentation.cards.ImageUrlSelector;
import com.dalnebex.presentation.cards.IndicatorAdapter;
import com.dalnebex.presentation.cards.PosterAdapter;
import com.dalnebex.presentation.cards.PosterFeedAdapter;
import com.dalnebex.presentation.mvi.BaseMviController;
import com.dalnebex.presentation.mvi.ClearAfterDestroyViewKt;
import com.dalnebex.presentation.navigation.FeedDetailView;
import com.dalnebex.presentation.widget.AnimatedWrapperAdapter;
import com.dalnebex.presentation.widget.SlideInAnimator;

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate;
import com.dalnebex.presentation.widget.m.DividerItemDecoration;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.rxkotlin.DisposableKt;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.Triple;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KDeclarationContainer;
import kotlin.reflect.KProperty;

public abstract class FeedListFragment<T extends BaseItem> extends BaseMviController<FeedListView<T>, FeedListState, FeedListPresenter<T>> implements FeedListView<T> {
   /**
    * Property handles passed to the delegates, indexed navigator 0, presenter 1,
    * imageSizeSelectors 2, feedDelegate 3 and adapter 4. Each accessor uses its own index, so
    * reordering this array would mix up the stored values.
    */
   static final KProperty[] properties = new KProperty[]{(KProperty)Reflection.mutableProperty1(new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(FeedListFragment.class), "navigator", "getNavigator$base_release()Lcom/dalnebex/presentation/navigation/Navigator;")), (KProperty)Reflection.mutableProperty1(new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(FeedListFragment.class), "presenter", "getPresenter$base_release()Lcom/dalnebex/presentation/feedlist/FeedListPresenter;")), (KProperty)Reflection.mutableProperty1(new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(FeedListFragment.class), "imageSizeSelectors", "getImageSizeSelectors$base_release()Lcom/dalnebex/presentation/common/ImageSizeSelectors;")), (KProperty)Reflection.mutableProperty1(new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(FeedListFragment.class), "feedDelegate", "getFeedDelegate()Lcom/dalnebex/presentation/feedlist/FeedListDelegate;")), (KProperty)Reflection.mutableProperty1(new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(FeedListFragment.class), "adapter", "getAdapter()Lcom/dalnebex/presentation/feedlist/FeedListAdapter;"))};
   /**
    * In this class the cache is only touched by _$_clearFindViewByIdCache, which clears it.
    */
   private HashMap viewCache;
   /**
    * May be null, and account errors reported while it is null are dropped. onDestroyView resets
    * it, so it has to be set again for each new view.
    */
   private AccountErrorHandler errorHandler;
   private final ReadWriteProperty navigator$delegate = ClearAfterDestroyViewKt.clearAfterDestroyView(this);
   private final ReadWriteProperty presenter$delegate = ClearAfterDestroyViewKt.clearAfterDestroyView(this);
   private final ReadWriteProperty imageSizeSelectors$delegate = ClearAfterDestroyViewKt.clearAfterDestroyView(this);
   private final ReadWriteProperty feedDelegate$delegate = ClearAfterDestroyViewKt.clearAfterDestroyView(this);
   private final ReadWriteProperty adapter$delegate = ClearAfterDestroyViewKt.clearAfterDestroyView(this);
   /**
    * Holds the click subscriptions made in onViewCreated. clear() in onDestroyView disposes them
    * but keeps the container usable for the next view.
    */
   private final CompositeDisposable disposables = new CompositeDisposable();
   /**
    * Must be set before onViewCreated, which throws an uninitialized-property exception while it
    * is null.
    */
   public FeedLayoutType feedType;

   private final void setAdapter(DiffFeedList<T> adapter) {
      ReadWriteProperty delegate = this.adapter$delegate;
      KProperty property = properties[4];
      delegate.setValue(this, property, adapter);
   }

   private final void setFeedDelegate(FeedListDelegate<T> feedDelegate) {
      ReadWriteProperty delegate = this.feedDelegate$delegate;
      KProperty property = properties[3];
      delegate.setValue(this, property, feedDelegate);
   }

   /**
    * An AccountsException goes to errorHandler. Any other error shows a long toast saying the next
    * page failed to load. The toast path needs an attached view and throws NullPointerException
    * without one.
    */
   private final void handleError(Throwable error) {
      if(error instanceof AccountsException) {
         AccountErrorHandler handler = this.errorHandler;
         if(handler != null) {
            handler.handleError((AccountsException)error);
         }
      } else {
         View view = this.getView();
         if(view == null) {
            Intrinsics.throwNpe();
         }

         Intrinsics.checkExpressionValueIsNotNull(view, "view!!");
         Context context = view.getContext();
         Resources resources = this.getResources();
         if(resources == null) {
            Intrinsics.throwNpe();
         }

         // A duration of 1 is Toast.LENGTH_LONG.
         Toast.makeText(context, resources.getString(R.string.loading_next_page_failed), 1).show();
      }

   }

   /**
    * The adapter is updated first, then each feed is checked. Every feed whose loadingError is an
    * AccountsException is reported separately, so two failed feeds mean two handler calls,
    * repeated on each Loaded render while the errors remain.
    */
   private final void updateItems(List<? extends Feed<? extends BaseItem>> feeds, DiffUtil.DiffResult diffResult) {
      this.getAdapter().setItems(feeds, diffResult);
      Iterator iterator = feeds.iterator();

      while(iterator.hasNext()) {
         Feed feed = (Feed)iterator.next();
         if(feed.getLoadingError() instanceof AccountsException) {
            AccountErrorHandler handler = this.errorHandler;
            if(handler != null) {
               handler.handleError((AccountsException)feed.getLoadingError());
            }
         }
      }

   }

   public void _$_clearFindViewByIdCache() {
      HashMap cache = this.viewCache;
      if(cache != null) {
         cache.clear();
      }

   }

   /**
    * args must not be null. It reaches BaseMviController before this check runs.
    */
   public FeedListFragment(Bundle args) {
      super(args);
      Intrinsics.checkParameterIsNotNull(args, "args");
   }

   /**
    * onViewCreated reads this value to get the secondary image selector, so it must be set before
    * then.
    */
   public final ImageSelectorSet getImageSizeSelectors() {
      return (ImageSelectorSet)this.imageSizeSelectors$delegate.getValue(this, properties[2]);
   }

   public abstract int getEmptyIconRes();

   public abstract int getRecyclerViewId();

   /**
    * Emits one Unit per subscription and completes, which gives the presenter a single load
    * trigger each time it binds.
    */
   public Observable<Unit> intentLoad() {
      Observable initialLoads = Observable.just(Unit.INSTANCE);
      Intrinsics.checkExpressionValueIsNotNull(initialLoads, "Observable.just(Unit)");
      return initialLoads;
   }

   /**
    * This method and the intent methods after it return the delegate's Subjects directly. They
    * therefore need feedDelegate, which only onViewCreated sets.
    */
   public Observable<Pair<Feed<T>, Integer>> intentCurrentPositionChanges() {
      return this.getFeedDelegate().getFeedPositionEvents();
   }

   public Observable<Integer> intentLoadInitialPage() {
      return this.getFeedDelegate().getBindEvents();
   }

   public Observable<Integer> intentLoadNextPage() {
      return this.getFeedDelegate().getNearEndRequests();
   }

   public Observable<Integer> intentLoadPreviousPage() {
      return this.getFeedDelegate().getFirstVisibleEvents();
   }

   public Observable<Integer> intentRetryLoadInitialPage() {
      return this.getFeedDelegate().getRetryClicks();
   }

   public Observable<Integer> intentRetryLoadNextPage() {
      return this.getFeedDelegate().getIndicatorRetryClicks();
   }

   /**
    * Retrying the previous page is driven by indicator item clicks, while retrying the next page
    * uses indicator retry clicks.
    */
   public Observable<Integer> intentRetryLoadPreviousPage() {
      return this.getFeedDelegate().getIndicatorItemClicks();
   }

   /**
    * There is no null check here, and passing null turns off account error handling.
    */
   public final void setErrorHandler(AccountErrorHandler handler) {
      this.errorHandler = handler;
   }

   public final void setImageSizeSelectors(ImageSelectorSet selectors) {
      Intrinsics.checkParameterIsNotNull(selectors, "<set-?>");
      ReadWriteProperty delegate = this.imageSizeSelectors$delegate;
      KProperty property = properties[2];
      delegate.setValue(this, property, selectors);
   }

   /**
    * Builds the adapter and feed delegate for the current feedType and subscribes to click
    * streams. These are undone in onDestroyView.
    */
   public void onViewCreated(View view) {
      Intrinsics.checkParameterIsNotNull(view, "view");
      super.onViewCreated(view);
      // getRecyclerViewId comes from the subclass, and a missing view fails the non-null check
      // here.
      View found = view.findViewById(this.getRecyclerViewId());
      Intrinsics.checkExpressionValueIsNotNull(found, "view.findViewById(rvFeedsId)");
      RecyclerView feedsView = (RecyclerView)found;
      feedsView.setHasFixedSize(true);
      // This pool is handed to the row delegate. It caches at most 10 views of type 0 and 3 of
      // type 1.
      RecyclerView.RecycledViewPool pool = new RecyclerView.RecycledViewPool();
      pool.setMaxRecycledViews(0, 10);
      pool.setMaxRecycledViews(1, 3);
      // Reading feedType before it has been set throws here.
      FeedLayoutType type = this.feedType;
      if(type == null) {
         Intrinsics.throwUninitializedPropertyAccessException("feedType");
      }

      AdapterDelegate itemDelegate;
      FeedListDelegate feedListDelegate;
      switch(type) {
      // ROW builds a PosterAdapter with both boolean flags true, the subclass's empty icon and the
      // secondary image selector.
      case ROW: {
         Activity activity = this.getActivity();
         if(activity == null) {
            Intrinsics.throwNpe();
         }

         Intrinsics.checkExpressionValueIsNotNull(activity, "activity!!");
         int itemLayoutId = this.getEmptyIconRes();
         ImageUrlSelector selector = this.getImageSizeSelectors().getSecondarySelector();
         PosterAdapter posterAdapter = new PosterAdapter<>(activity, true, true, itemLayoutId, selector);
         IndicatorAdapter layoutParams = new IndicatorAdapter(-2, -1);
         // The same object is both the AdapterDelegate that draws rows and the FeedListDelegate
         // whose Subjects feed the intents, so events come from the rows it binds.
         FeedListDelegateAdapter rowDelegate = new FeedListDelegateAdapter<>(pool, posterAdapter, layoutParams);
         itemDelegate = rowDelegate;
         feedListDelegate = rowDelegate;
         break;
      }
      // STACK uses PosterFeedAdapter and FeedAdapter. Its IndicatorAdapter gets -1 as the first
      // argument where ROW passes -2.
      case STACK: {
         Activity activity = this.getActivity();
         if(activity == null) {
            Intrinsics.throwNpe();
         }

         Intrinsics.checkExpressionValueIsNotNull(activity, "activity!!");
         int itemLayoutId = this.getEmptyIconRes();
         ImageUrlSelector selector = this.getImageSizeSelectors().getSecondarySelector();
         PosterFeedAdapter posterFeedAdapter = new PosterFeedAdapter<>(activity, itemLayoutId, selector);
         IndicatorAdapter layoutParams = new IndicatorAdapter(-1, -1);
         FeedAdapter stackDelegate = new FeedAdapter<>(pool, posterFeedAdapter, layoutParams);
         itemDelegate = stackDelegate;
         feedListDelegate = stackDelegate;
         break;
      }
      // Any FeedLayoutType other than ROW and STACK throws.
      default:
         throw new NoWhenBranchMatchedException();
      }

      // Stored before the subscriptions below, which read it back through getFeedDelegate.
      this.setFeedDelegate(feedListDelegate);
      AdapterDelegate[] delegates = {itemDelegate};
      // Mask 1 makes DiffFeedList ignore the null collection and start empty. The first render
      // then goes through its self-computed diff.
      this.setAdapter(new DiffFeedList<T>(null, delegates, 1, null));
      DiffFeedList<T> diffFeedList = this.getAdapter();
      // The RecyclerView gets the animated wrapper, while render sends its updates to the inner
      // DiffFeedList through getAdapter.
      AnimatedWrapperAdapter adapter = new SlideInAnimator(diffFeedList);
      adapter.setAnimationDuration(500L);
      adapter.setInterpolator(new DecelerateInterpolator(2.0F));
      feedsView.setAdapter(adapter);
      Activity activity = this.getActivity();
      feedsView.addItemDecoration(new DividerItemDecoration(activity, 1));
      CompositeDisposable moreClickDisposables = this.disposables;
      // ValidPositionPredicate drops events at position -1. The remaining events are unpacked into
      // feed, position and view and passed to onFeedMoreClicked.
      Disposable moreClicks = this.getFeedDelegate().getMoreClicks().filter(ValidPositionPredicate.INSTANCE).subscribe(new Consumer() {
         public final void handleClick(Triple triple) {
            Feed feed = (Feed)triple.component1();
            int position = ((Number)triple.component2()).intValue();
            View epicenterView = (View)triple.component3();
            FeedListFragment.this.onFeedMoreClicked(feed, position, epicenterView);
         }

         @Override
         public void accept(Object value) {
            this.handleClick((Triple)value);
         }
      });
      Intrinsics.checkExpressionValueIsNotNull(moreClicks, "feedDelegate.btnMoreClic…osition, epicenterView) }");
      // Kept in disposables so that onDestroyView disposes this subscription along with the view.
      DisposableKt.plusAssign(moreClickDisposables, moreClicks);
      CompositeDisposable itemClickDisposables = this.disposables;
      Observable itemClicks = this.getFeedDelegate().getItemClicks();

      // Kotlin-style reference to onFeedItemClicked, passed on as a Function1
      final class OnFeedItemClickedReference extends FunctionReference implements Function1 {
         OnFeedItemClickedReference(FeedListFragment fragment) {
            super(1, fragment);
         }

         @Override
         public Object invoke(Object item) {
            // Returns Unit so that the non-null check in FeedItemClickConsumer passes.
            this.invoke((FeedItem)item);
            return Unit.INSTANCE;
         }

         @Override
         public final String getName() {
            return "onFeedItemClicked";
         }

         public final void invoke(FeedItem<T> p1) {
            // A null item throws before onFeedItemClicked is reached.
            Intrinsics.checkParameterIsNotNull(p1, "p1");
            ((FeedListFragment)this.receiver).onFeedItemClicked(p1);
         }

         @Override
         public final KDeclarationContainer getOwner() {
            return Reflection.getOrCreateKotlinClass(FeedListFragment.class);
         }

         @Override
         public final String getSignature() {
            return "onFeedItemClicked(Lcom/dalnebex/domain/model/FeedItem;)V";
         }
      }

      OnFeedItemClickedReference reference = new OnFeedItemClickedReference(this);
      // Each item click flows through FeedItemClickConsumer into this reference and on to
      // onFeedItemClicked on this fragment.
      Disposable itemClicksDisposable = itemClicks.subscribe(new FeedItemClickConsumer(reference));
      Intrinsics.checkExpressionValueIsNotNull(itemClicksDisposable, "feedDelegate.itemClicks.…ribe(::onFeedItemClicked)");
      DisposableKt.plusAssign(itemClickDisposables, itemClicksDisposable);
   }

   public abstract void onFeedItemClicked(FeedItem<T> item);

   public abstract void onFeedMoreClicked(Feed<T> feed, int position, View epicenterView);

   /**
    * Undoes onViewCreated: it detaches the adapter, disposes the click subscriptions and drops the
    * error handler. The next onViewCreated rebuilds the adapter and subscriptions, but the handler
    * must be set again.
    */
   protected void onDestroyView(View view) {
      Intrinsics.checkParameterIsNotNull(view, "view");
      super.onDestroyView(view);
      View found = view.findViewById(this.getRecyclerViewId());
      Intrinsics.checkExpressionValueIsNotNull(found, "view.findViewById(rvFeedsId)");
      RecyclerView feedsView = (RecyclerView)found;
      feedsView.setAdapter(null);
      this.disposables.clear();
      this.errorHandler = null;
   }

   public final void setFeedType(FeedLayoutType type) {
      Intrinsics.checkParameterIsNotNull(type, "<set-?>");
      this.feedType = type;
   }

   public final FeedDetailView getNavigator() {
      return (FeedDetailView)this.navigator$delegate.getValue(this, properties[0]);
   }

   public final void setNavigator(FeedDetailView navigator) {
      Intrinsics.checkParameterIsNotNull(navigator, "<set-?>");
      ReadWriteProperty delegate = this.navigator$delegate;
      KProperty property = properties[0];
      delegate.setValue(this, property, navigator);
   }

   public final FeedListPresenter<T> getPresenter() {
      return (FeedListPresenter)this.presenter$delegate.getValue(this, properties[1]);
   }

   public final void setPresenter(FeedListPresenter<T> presenter) {
      Intrinsics.checkParameterIsNotNull(presenter, "<set-?>");
      ReadWriteProperty delegate = this.presenter$delegate;
      KProperty property = properties[1];
      delegate.setValue(this, property, presenter);
   }

   /**
    * super.render runs first. After that, Loading, LoadingFailed and Loaded each get their own
    * handling, and any other state does nothing further. A Loaded diffResult may be null, and
    * after the first load DiffFeedList then falls back to a full refresh.
    */
   public void render(FeedListState viewState) {
      Intrinsics.checkParameterIsNotNull(viewState, "viewState");
      super.render(viewState);
      if(viewState instanceof FeedListState.Loading) {
         this.showLoading();
      } else if(viewState instanceof FeedListState.LoadingFailed) {
         this.handleError(((FeedListState.LoadingFailed)viewState).getLoadingError());
      } else if(viewState instanceof FeedListState.Loaded) {
         FeedListState.Loaded loaded = (FeedListState.Loaded)viewState;
         this.updateItems(loaded.getFeeds(), loaded.getDiffResult());
      }

   }

   /**
    * Reads the DiffFeedList that onViewCreated stored.
    */
   private final DiffFeedList<T> getAdapter() {
      return (DiffFeedList)this.adapter$delegate.getValue(this, properties[4]);
   }

   private final FeedListDelegate<T> getFeedDelegate() {
      return (FeedListDelegate)this.feedDelegate$delegate.getValue(this, properties[3]);
   }

   private final void showLoading() {
   }
}
