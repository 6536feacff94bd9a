/*
 * Holds one row of the feed list: a title, a More button, an inner RecyclerView of cards, and
 * loading, empty and error views that are switched by the bound feed's state. The constructor
 * builds the inner adapter from the shared card delegates and wires the inner list to the shared
 * view pool, a preloader and a snap helper. It also subscribes once to card clicks, retry taps,
 * the More button and inner scroll-state changes. Each of these handlers looks up the current feed
 * and pushes onto a subject of the FeedListDelegateAdapter, tagged with the feed's ordinal or the
 * feed itself. bind sets that feed and refreshes the views; unbind clears it.
 */
package com.dalnebex.presentation.feedlist;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.integration.recyclerview.RecyclerViewPreloader;
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate;
import com.jakewharton.rxbinding3.recyclerview.RxRecyclerView;
import com.jakewharton.rxbinding3.view.RxView;
import com.dalnebex.domain.interactor.feed.Feed;
import com.dalnebex.domain.model.BaseItem;
import com.dalnebex.domain.model.ContainedItem;
import com.dalnebex.domain.model.FeedItem;
import com.dalnebex.domain.model.MediaDetails;
import com.dalnebex.presentation.cards.IndicatorAdapter;
import com.dalnebex.presentation.cards.PaletteCardViewHolder;
import com.dalnebex.presentation.cards.PosterAdapter;
import com.dalnebex.presentation.feed.FeedAdapter;
import com.dalnebex.presentation.widget.AnimationsKt;
import com.dalnebex.presentation.widget.ExtraSpaceLinearLayoutManager;
import com.github.rubensousa.gravitysnaphelper.GravitySnapHelper;
import com.tuyenmonkey.mkloader.MKLoader;

import app.ResourceIds;
import com.dalnebex.R;
import io.reactivex.Observer;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import kotlin.Pair;
import kotlin.Triple;
import kotlin.Unit;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class FeedRowViewHolder<T extends BaseItem> extends RecyclerView.ViewHolder
{
  /**
   * Owner of the output subjects; each event this row produces is pushed through its getters.
   */
  private final FeedListDelegateAdapter<T> delegate;
  private final RecyclerView.RecycledViewPool sharedRecyclePool;
  private final PosterAdapter<MediaDetails> sharedItemDelegate;
  private final IndicatorAdapter sharedIndicatorDelegate;
  private final TextView titleView;
  private final Button moreButton;
  private final RecyclerView recyclerView;
  private final MKLoader loadingView;
  private final TextView emptyView;
  private final View errorView;
  private final TextView errorTextView;
  private final Button retryButton;
  /**
   * Built from the poster and indicator delegates passed in, so the cards of every row share those
   * delegate objects and their click subjects.
   */
  private final FeedAdapter adapter;
  private final ExtraSpaceLinearLayoutManager layoutManager;
  /**
   * Set on the first item change and never reset, not even by unbind, so the slide-up layout
   * animation plays at most once per holder.
   */
  private boolean layoutAnimated;
  /**
   * Null until bind(), and again once the row is recycled. Every callback below drops its event
   * while this is null.
   */
  private Feed<T> feed;

  static
  {
    new ConstructorMarker(null);
  }

  public final Feed<T> getFeed() {
    return this.feed;
  }

  public final FeedListDelegateAdapter<T> getDelegate() {
    return this.delegate;
  }

  /**
   * horizontal is read only for the divider choice. The view must contain every id looked up
   * below, and the errorView id must be a LinearLayout or the cast fails.
   */
  public FeedRowViewHolder(View view, FeedListDelegateAdapter<T> delegate, RecyclerView.RecycledViewPool sharedRecyclePool, 
      PosterAdapter<MediaDetails> sharedItemDelegate, 
      IndicatorAdapter sharedIndicatorDelegate, boolean horizontal)
  {
    super(view);
    this.delegate = delegate;
    this.sharedRecyclePool = sharedRecyclePool;
    this.sharedItemDelegate = sharedItemDelegate;
    this.sharedIndicatorDelegate = sharedIndicatorDelegate;
    titleView = (TextView)view.findViewById(ResourceIds.tvFeedTitle);
    moreButton = (Button)view.findViewById(ResourceIds.btn_more);
    recyclerView = (RecyclerView)view.findViewById(ResourceIds.rvItems);
    loadingView = (MKLoader) view.findViewById(ResourceIds.loadingView);
    emptyView = (TextView) view.findViewById(ResourceIds.tvEmpty);
    LinearLayout linearLayout = (LinearLayout) view.findViewById(ResourceIds.errorView);
    Intrinsics.checkExpressionValueIsNotNull(linearLayout, "view.errorView");
    errorView = linearLayout;
    errorTextView = (TextView) view.findViewById(ResourceIds.tvError);
    retryButton = (Button)view.findViewById(ResourceIds.btnRetry);
    PosterAdapter<MediaDetails> mediaDetailsTPosterAdapter = (PosterAdapter<MediaDetails>)sharedItemDelegate;
    IndicatorAdapter indicatorAdapter = (IndicatorAdapter)sharedIndicatorDelegate;
    AdapterDelegate[] adapterDelegate = new AdapterDelegate[]{mediaDetailsTPosterAdapter, indicatorAdapter};
    adapter = new FeedAdapter(adapterDelegate);
    View itemView = this.itemView;
    Intrinsics.checkExpressionValueIsNotNull(itemView, "itemView");
    Context context = itemView.getContext();
    Intrinsics.checkExpressionValueIsNotNull(context, "itemView.context");
    // Kept in a field because the scroll streams, the More button and the delegate's attach and
    // detach handlers all read positions from it.
    layoutManager = new ExtraSpaceLinearLayoutManager(context, 0, false);
    ((PosterAdapter<MediaDetails>)sharedItemDelegate).getClickSubject().filter(new Predicate<PaletteCardViewHolder>()
    {
      @Override
      public final boolean test(PaletteCardViewHolder holder)
      {
        Intrinsics.checkParameterIsNotNull(holder, "holder");
        // The click subject is shared by all rows, so only clicks on cards whose container id
        // equals this feed's id pass; clicks before bind or after unbind are dropped.
        return (holder.getItem() != null) && (getFeed() != null) && 
          Intrinsics.areEqual(holder.getItem().getContainerId(), getFeed().getId());
      }
    }).subscribe(new Consumer<PaletteCardViewHolder>()
    {
      @Override
      public final void accept(PaletteCardViewHolder holder)
      {
        Feed<T> feed = FeedRowViewHolder.this.getFeed();
        if (feed != null)
        {
          Observer<FeedItem<T>> observer = FeedRowViewHolder.this.getDelegate().getItemClicks();
          List<BaseItem> list = feed.getData();
          Intrinsics.checkExpressionValueIsNotNull(holder, "holder");
          // NO_POSITION means the card has no current adapter position, for example while it is
          // being removed; such clicks are ignored rather than used to index the list.
          int position = holder.getAdapterPosition();
          if (position == RecyclerView.NO_POSITION)
            return;
          // Indexes the feed's data with the card's inner position. This works because bind gives
          // the inner adapter that same list.
          BaseItem baseItem = list.get(position);
          
          observer.onNext(new FeedItem<T>(feed, (T)baseItem));
        }
      }
    });
    ((IndicatorAdapter)sharedIndicatorDelegate).getRetrySubject().filter(new Predicate<ContainedItem>()
    {
      @Override
      public final boolean test(ContainedItem it)
      {
        Intrinsics.checkParameterIsNotNull(it, "it");
        // Same container-id match as for card clicks, so a retry inside one row's indicator card
        // reaches only that row's handler.
        return (getFeed() != null) && Intrinsics.areEqual(it.getContainerId(), getFeed().getId());
      }
    }).subscribe(new Consumer<ContainedItem>()
    {
      @Override
      public final void accept(ContainedItem it)
      {
        Feed<T> feed = FeedRowViewHolder.this.getFeed();
        if (feed != null)
          FeedRowViewHolder.this.getDelegate().getIndicatorRetryClicks().onNext(Integer.valueOf(feed.getOrdinal()));
      }
    });
    ((IndicatorAdapter)sharedIndicatorDelegate).getItemSubject().filter(new Predicate<ContainedItem>()
    {
      @Override
      public final boolean test(ContainedItem it)
      {
        Intrinsics.checkParameterIsNotNull(it, "it");
        return (getFeed() != null) && Intrinsics.areEqual(it.getContainerId(), getFeed().getId());
      }
    }).subscribe(new Consumer<ContainedItem>()
    {
      @Override
      public final void accept(ContainedItem it)
      {
        Feed<T> feed = FeedRowViewHolder.this.getFeed();
        if (feed != null)
          FeedRowViewHolder.this.getDelegate().getIndicatorItemClicks().onNext(Integer.valueOf(feed.getOrdinal()));
      }
    });
    Button button = retryButton;
    Intrinsics.checkExpressionValueIsNotNull(button, "btnRetry");
    // The row's own retry button, shown with the error view, reports to retryClicks rather than
    // indicatorRetryClicks.
    RxView.clicks(button).subscribe(new Consumer<Unit>()
    {
      @Override
      public final void accept(Unit unit)
      {
        Feed<T> feed = FeedRowViewHolder.this.getFeed();
        if (feed != null)
          FeedRowViewHolder.this.getDelegate().getRetryClicks().onNext(Integer.valueOf(feed.getOrdinal()));
      }
    });
    // When the outer list prefetches this row, 4 inner cards are prepared ahead of display.
    layoutManager.setInitialPrefetchItemCount(4);
    RecyclerView recyclerView = this.recyclerView;
    Intrinsics.checkExpressionValueIsNotNull(recyclerView, "rvItems");
    // Nested scrolling is off, so the inner list's scrolls are not handed on to a nested-scrolling
    // parent.
    recyclerView.setNestedScrollingEnabled(false);
    // Fixed size tells RecyclerView that adapter changes do not alter the inner list's own size,
    // so item updates do not force a relayout of the row.
    recyclerView.setHasFixedSize(true);
    recyclerView.setLayoutManager(layoutManager);
    Intrinsics.checkExpressionValueIsNotNull(recyclerView, "rvItems");
    recyclerView.setLayoutAnimation(AnimationUtils.loadLayoutAnimation(this.itemView.getContext(), R.anim.layout_anim_slide_up));
    recyclerView.setAdapter(adapter);
    Context context2 = this.itemView.getContext();
    Intrinsics.checkExpressionValueIsNotNull(context2, "itemView.context");
    // Preloads 5 items ahead of the visible ones as the list scrolls; it acts only because it is
    // added as a scroll listener on the next line.
    RecyclerViewPreloader<BaseItem> itemPreloader = sharedItemDelegate.createPreloader(context2, adapter, 5);
    recyclerView.addOnScrollListener(itemPreloader);
    // Card views released by any row go into the shared pool. A cache size of 0 sends each
    // scrolled-off card there at once instead of keeping it in this row's cache.
    recyclerView.setRecycledViewPool(sharedRecyclePool);
    recyclerView.setItemViewCacheSize(0);
    // The delegate always passes true, so rows it creates skip this divider setup.
    if (!horizontal)
    {
      Context context3 = this.itemView.getContext();
      int orientat = 0;
      // Orientation 0 is DividerItemDecoration.HORIZONTAL.
      DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(context3, orientat);
      DividerItemDecoration divider = dividerItemDecoration;
      Drawable deco = this.itemView.getContext().getDrawable(R.drawable.thumbnail_divider);
      // If the divider drawable is missing, construction ends with an IllegalArgumentException.
      if (deco == null)
      {
        String keyword = "Required value was null.";
        throw new IllegalArgumentException(keyword);
      }
      divider.setDrawable(deco);
      recyclerView.addItemDecoration((RecyclerView.ItemDecoration)dividerItemDecoration);
    }

    // After a fling, the inner list settles with a card aligned to its start edge.
    GravitySnapHelper snapHelper = new GravitySnapHelper(Gravity.START);
    snapHelper.attachToRecyclerView(recyclerView);
    moreButton.setOnClickListener(new View.OnClickListener()
    {
      @Override
      public final void onClick(View view)
      {
        Integer firstVisibleItemPosition = Integer.valueOf(getLayoutManager().findFirstVisibleItemPosition());
        FeedListDelegateAdapter<T> adapter = getDelegate();
        Feed<T> feed = FeedRowViewHolder.this.getFeed();
        // Unlike the other handlers, a tap with no bound feed throws a NullPointerException here
        // instead of being dropped.
        if (feed == null)
          Intrinsics.throwNpe();
        int id = ResourceIds.btn_more;
        // Same id as moreButton, so the view sent in the Triple is the More button itself.
        Button button = itemView.findViewById(id);
        Triple<Feed<T>, Integer, View> triple = new Triple<Feed<T>, Integer, View>(feed, firstVisibleItemPosition, button);
        adapter.getMoreClicks().onNext(triple);
      }
    });
    RecyclerView recyclerView2 = this.recyclerView;
    
    // When scrolling stops with fewer than 10 items left, request the next page
    Intrinsics.checkExpressionValueIsNotNull(recyclerView2, "rvItems");
    // Each scrollStateChanges call registers its own listener, so the three streams here run
    // independently on every state change.
    RxRecyclerView.scrollStateChanges(recyclerView2).filter((Predicate)NearEndIdleFilter.INSTANCE).map(new Function<Integer, Integer>()
    {
      @Override
      public final Integer apply(Integer it)
      {
        Intrinsics.checkParameterIsNotNull(it, "it");
        // Counts items from the last visible one to the end. Example: 30 items with last visible
        // 24 gives 6, which passes the under-10 filter. With no visible item the value is count +
        // 1, so an empty list gives 1 and also passes.
        return getLayoutManager().getItemCount() - getLayoutManager().findLastVisibleItemPosition();
      }
    }).filter((Predicate)NearEndFilter.INSTANCE).subscribe(new Consumer<Integer>()
    {
      @Override
      public final void accept(Integer integer)
      {
        Feed<T> feed = FeedRowViewHolder.this.getFeed();
        if (feed != null)
          FeedRowViewHolder.this.getDelegate().getNearEndRequests().onNext(Integer.valueOf(feed.getOrdinal()));
      }
    });
    // When scrolling stops within the first 10 items, notify the delegate
    recyclerView2 = recyclerView;
    Intrinsics.checkExpressionValueIsNotNull(recyclerView2, "rvItems");
    RxRecyclerView.scrollStateChanges(recyclerView2).filter((Predicate)FirstVisibleIdleFilter.INSTANCE).map(new Function<Integer, Integer>()
    {
      @Override
      public final Integer apply(Integer it)
      {
        Intrinsics.checkParameterIsNotNull(it, "it");
        // This is -1 when nothing is visible, which also passes the under-10 filter below.
        return getLayoutManager().findFirstVisibleItemPosition();
      }
    }).filter((Predicate)FirstVisibleFilter.INSTANCE).subscribe(new Consumer<Integer>()
    {
      @Override
      public final void accept(Integer integer) {
        Feed<T> feed = FeedRowViewHolder.this.getFeed();
        if (feed != null)
          FeedRowViewHolder.this.getDelegate().getFirstVisibleEvents().onNext(Integer.valueOf(feed.getOrdinal()));
      }
    });
    // Report the first visible position each time scrolling stops
    recyclerView2 = recyclerView;
    Intrinsics.checkExpressionValueIsNotNull(recyclerView2, "rvItems");
    RxRecyclerView.scrollStateChanges(recyclerView2).filter((Predicate)IdleStateFilter.INSTANCE).map(new Function<Integer, Integer>() {
      @Override
      public final Integer apply(Integer it)
      {
        Intrinsics.checkParameterIsNotNull(it, "it");
        // Not filtered, so -1 reaches the delegate when no card is visible; the delegate's detach
        // handler, by contrast, skips -1.
        return getLayoutManager().findFirstVisibleItemPosition();
      }
    }).subscribe(new Consumer<Integer>()
    {
      @Override
      public final void accept(Integer integer) {
        Feed<T> feed = FeedRowViewHolder.this.getFeed();
        if (feed != null)
          FeedRowViewHolder.this.getDelegate().getFeedPositionEvents().onNext(new Pair<Feed<T>, Integer>(feed, integer));
      }
    });
  }

  public final ExtraSpaceLinearLayoutManager getLayoutManager() {
    return this.layoutManager;
  }

  /**
   * The subscriptions above stay for the holder's life, so a row in the view pool, or dropped from
   * it, must pass on no more events for its last feed.
   */
  public final void unbind() {
    feed = null;
  }

  public final void bind(Feed<T> item, List<? extends Object> payloads)
  {
    Intrinsics.checkParameterIsNotNull(item, "item");
    Intrinsics.checkParameterIsNotNull(payloads, "payloads");
    // Set first, so the subscribed handlers accept events for this feed before any view work.
    feed = item;
    // Empty payloads mean a full bind. Partial binds with payloads skip this event and the scroll
    // further down.
    if (payloads.isEmpty())
      delegate.getBindEvents().onNext(Integer.valueOf(item.getOrdinal()));
    TextView textView = titleView;
    Intrinsics.checkExpressionValueIsNotNull(textView, "tvTitle");
    textView.setText((CharSequence)item.getTitle());
    Button button = moreButton;
    if (button != null)
    {
      // More shows only above 5 items: 6 items show it, 5 hide it.
      boolean more = item.getData().size() > 5;
      button.setVisibility(more ? View.VISIBLE : View.GONE);
    }
    // This is a reference comparison: a new list object is always handed to the adapter, even with
    // equal contents, while the same object skips the update.
    if (item.getData() != adapter.getItems())
    {
      FeedAdapter.setNewItems$default(adapter, item.getData(), null, 2, null);
      if (!layoutAnimated)
      {
        recyclerView.scheduleLayoutAnimation();
        layoutAnimated = true;
      }
    }
    // Only positive positions are applied, so at 0 no scroll call is made; the delegate's attach
    // handler may later scroll to a position saved for this slot.
    if ((payloads.isEmpty()) && (item.getCurrentPosition() > 0))
      recyclerView.scrollToPosition(item.getCurrentPosition());
    switch (item.getState())
    {
      case Initial:
      case Loading:
        Intrinsics.checkExpressionValueIsNotNull(recyclerView, "recyclerView");
        // INVISIBLE rather than GONE keeps the inner list's layout space while the loader shows.
        recyclerView.setVisibility(View.INVISIBLE);
        textView = emptyView;
        Intrinsics.checkExpressionValueIsNotNull(textView, "emptyView");
        textView.setVisibility(View.GONE);
        View errorView = this.errorView;
        errorView.setVisibility(View.GONE);
        MKLoader loadingView = this.loadingView;
        Intrinsics.checkExpressionValueIsNotNull(loadingView, "loadingView");
        loadingView.setVisibility(View.VISIBLE);
        // Returns early so the loader stays visible; every other handled state falls through to
        // hide it.
        return;
      case LoadingFailed:
        Intrinsics.checkExpressionValueIsNotNull(recyclerView, "recyclerView");
        recyclerView.setVisibility(View.INVISIBLE);
        textView = emptyView;
        Intrinsics.checkExpressionValueIsNotNull(textView, "emptyView");
        textView.setVisibility(View.GONE);
        errorView = this.errorView;
        errorView.setVisibility(View.VISIBLE);
        textView = errorTextView;
        Intrinsics.checkExpressionValueIsNotNull(textView, "tvError");
        // The error text animates on every bind in this state, partial binds included.
        AnimationsKt.applyOvershootScaleFadeIn(textView);
        break;
      // Paging states keep the loaded cards on screen, and this row shows no error view for next-
      // or previous-page failures.
      case LoadingNextPage:
      case LoadingNextPageFailed:
      case LoadingPrevPage:
      case LoadingPrevPageFailed:
        Intrinsics.checkExpressionValueIsNotNull(recyclerView, "recyclerView");
        recyclerView.setVisibility(View.VISIBLE);
        textView = emptyView;
        Intrinsics.checkExpressionValueIsNotNull(textView, "emptyView");
        textView.setVisibility(View.GONE);
        errorView = this.errorView;
        errorView.setVisibility(View.GONE);
        break;
      case Loaded:
      case LoadedCompletely:
        Intrinsics.checkExpressionValueIsNotNull(recyclerView, "recyclerView");
        recyclerView.setVisibility(View.VISIBLE);
        textView = emptyView;
        Intrinsics.checkExpressionValueIsNotNull(textView, "emptyView");
        // The empty text appears only when loading has finished with no items.
        textView.setVisibility(item.getData().isEmpty() ? View.VISIBLE : View.GONE);
        errorView = this.errorView;
        errorView.setVisibility(View.GONE);
        break;
      // An unlisted state returns before the loader is touched, leaving all views as they were.
      default:
        return;
    }
    MKLoader loadingView = this.loadingView;
    Intrinsics.checkExpressionValueIsNotNull(loadingView, "loadingView");
    loadingView.setVisibility(View.GONE);
  }

  public static final class ConstructorMarker {
    private ConstructorMarker() {}

    public ConstructorMarker(DefaultConstructorMarker marker) {
      this();
    }
  }
}
