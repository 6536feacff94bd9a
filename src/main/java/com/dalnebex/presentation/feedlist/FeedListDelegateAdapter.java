/*
 * Serves as the adapter-delegates entry for Feed rows in an outer list: it inflates one
 * FeedRowViewHolder per row and hands each one a reference to itself, a shared view pool and the
 * two shared card delegates. Rows report clicks, retries, binds and scroll milestones by pushing
 * onto the nine PublishSubjects held here, and callers subscribe through the getters. Only events
 * sent after subscribing are received. Inner scroll offsets are saved into a map when a row leaves
 * the window and replayed when a row at the same adapter position comes back. Recycling clears the
 * row's feed so its streams go quiet.
 */
package com.dalnebex.presentation.feedlist;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate;
import com.dalnebex.domain.interactor.feed.Feed;
import com.dalnebex.domain.model.BaseItem;
import com.dalnebex.domain.model.FeedItem;
import com.dalnebex.domain.model.MediaDetails;
import com.dalnebex.presentation.cards.IndicatorAdapter;
import com.dalnebex.presentation.cards.PosterAdapter;

import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;
import app.LayoutIds;
import kotlin.Pair;
import kotlin.Triple;
import kotlin.jvm.internal.Intrinsics;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class FeedListDelegateAdapter<T extends BaseItem> extends AbsListItemAdapterDelegate
  implements FeedListDelegate<T>
{
  /**
   * One poster delegate and one indicator delegate are given to every row, so their click streams
   * carry events from all rows and each row filters them by feed id.
   */
  private final PosterAdapter<MediaDetails> itemDelegate;
  private final IndicatorAdapter indicatorDelegate;
  /**
   * Set as the inner RecyclerView pool of every row, so card views can move between rows instead
   * of being inflated for each row.
   */
  private final RecyclerView.RecycledViewPool recyclePool;
  /**
   * Maps outer adapter position to the inner first visible position saved on detach. Entries are
   * only added or overwritten, never removed. The key is the slot, not the feed, so a different
   * feed later bound at that position gets the same offset.
   */
  private final Map<Integer, Integer> scrollPositions;
  /**
   * Each subject here is written by FeedRowViewHolder through the matching getter; this one gets a
   * feed ordinal on every full bind, meaning a bind with empty payloads.
   */
  private final Subject<Integer> bindEvents;
  /**
   * Carries the feed, the inner first visible position and the More button view when More is
   * tapped.
   */
  private final Subject<Triple<Feed<T>, Integer, View>> moreClicks;
  /**
   * Feed ordinal sent when a row's inner list stops scrolling with fewer than 10 items past the
   * last visible one.
   */
  private final Subject<Integer> nearEndRequests;
  private final Subject<Integer> firstVisibleEvents;
  /**
   * Feed and inner first visible position, sent each time a row's inner list goes idle; the
   * position can be -1.
   */
  private final Subject<Pair<Feed<T>, Integer>> feedPositionEvents;
  private final Subject<Integer> retryClicks;
  /**
   * Feed ordinal from the retry control inside an indicator card, as opposed to retryClicks, which
   * comes from the row's own retry button.
   */
  private final Subject<Integer> indicatorRetryClicks;
  private final Subject<Integer> indicatorItemClicks;
  /**
   * A FeedItem pairing the feed with the card's item, looked up in the feed's data by the card's
   * adapter position.
   */
  private final Subject<FeedItem<T>> itemClicks;

  public FeedListDelegateAdapter(RecyclerView.RecycledViewPool sharedRecyclePool, 
      PosterAdapter<MediaDetails> itemDelegate, 
      IndicatorAdapter indicatorDelegate)
  {
    recyclePool = sharedRecyclePool;
    this.itemDelegate = itemDelegate;
    this.indicatorDelegate = indicatorDelegate;
    // PublishSubject keeps no history, so bind or click events sent before anyone subscribes are
    // lost.
    Subject<Integer> create = PublishSubject.create();
    Intrinsics.checkExpressionValueIsNotNull(create, "PublishSubject.create()");
    bindEvents = create;
    PublishSubject<Triple<Feed<T>, Integer, View>> create1 = PublishSubject.create();
    Intrinsics.checkExpressionValueIsNotNull(create1, "PublishSubject.create()");
    moreClicks = create1;
    create = PublishSubject.create();
    Intrinsics.checkExpressionValueIsNotNull(create, "PublishSubject.create()");
    nearEndRequests = create;
    create = PublishSubject.create();
    Intrinsics.checkExpressionValueIsNotNull(create, "PublishSubject.create()");
    firstVisibleEvents = create;
    PublishSubject<Pair<Feed<T>, Integer>> create2 = PublishSubject.create();
    Intrinsics.checkExpressionValueIsNotNull(create2, "PublishSubject.create()");
    feedPositionEvents = create2;
    Subject<Integer> subject = PublishSubject.create();
    Intrinsics.checkExpressionValueIsNotNull(subject, "PublishSubject.create()");
    retryClicks = subject;
    subject = PublishSubject.create();
    Intrinsics.checkExpressionValueIsNotNull(subject, "PublishSubject.create()");
    indicatorRetryClicks = subject;
    subject = PublishSubject.create();
    Intrinsics.checkExpressionValueIsNotNull(subject, "PublishSubject.create()");
    indicatorItemClicks = subject;
    PublishSubject<FeedItem<T>> create3 = PublishSubject.create();
    Intrinsics.checkExpressionValueIsNotNull(create3, "PublishSubject.create()");
    itemClicks = create3;
    scrollPositions = new LinkedHashMap();
  }

  @Override
  protected FeedRowViewHolder<T> onCreateViewHolder(ViewGroup parent)
  {
    Intrinsics.checkParameterIsNotNull(parent, "parent");
    // Inflated with attachToRoot false because the outer RecyclerView attaches the row itself.
    View view = LayoutInflater.from(parent.getContext()).inflate(LayoutIds.item_feed_row, parent, false);
    Intrinsics.checkExpressionValueIsNotNull(view, "LayoutInflater.from(pare\u2026_feed_row, parent, false)");
    RecyclerView.RecycledViewPool recyclePool = this.recyclePool;
    // The last argument true marks the row as horizontal, so the holder skips the divider setup in
    // its constructor.
    return new FeedRowViewHolder<>(view, this, recyclePool, itemDelegate, indicatorDelegate, true);
  }

  @Override
  public Subject<Integer> getIndicatorItemClicks()
  {
    Subject<Integer> subject = indicatorItemClicks;
    return subject;
  }

  /**
   * Payloads are passed through unchanged; an empty list means a full bind, which in the holder
   * fires the bind event and applies the feed's stored position.
   */
  protected void bindItem(Feed<T> item, FeedRowViewHolder<T> viewHolder, List<? extends Object> payloads)
  {
    Intrinsics.checkParameterIsNotNull(item, "item");
    Intrinsics.checkParameterIsNotNull(viewHolder, "viewHolder");
    Intrinsics.checkParameterIsNotNull(payloads, "payloads");
    viewHolder.bind(item, payloads);
  }

  @Override
  public void onBindViewHolder(Object item, RecyclerView.ViewHolder holder, List payloads)
  {
    // Reached for positions whose view type this delegate claimed through isForViewType, so the
    // item is a Feed and the holder is one made by onCreateViewHolder.
    bindItem((Feed) item, (FeedRowViewHolder) holder, payloads);
  }

  protected boolean isIndicatorItem(BaseItem item, List<? extends BaseItem> items, int position)
  {
    Intrinsics.checkParameterIsNotNull(item, "item");
    Intrinsics.checkParameterIsNotNull(items, "items");
    // Decides by the list entry at position, not by the item argument; items [Feed, X] with
    // position 0 give true, with position 1 give false.
    return items.get(position) instanceof Feed;
  }

  @Override
  public boolean isForViewType(Object item, List items, int position)
  {
    return isIndicatorItem((BaseItem) item, items, position);
  }

  @Override
  public Subject<Integer> getIndicatorRetryClicks()
  {
    Subject<Integer> subject = indicatorRetryClicks;
    return subject;
  }

  @Override
  protected void onViewAttachedToWindow(RecyclerView.ViewHolder holder)
  {
    Intrinsics.checkParameterIsNotNull(holder, "holder");
    // The type check guards the cast below; holders of other types are left alone.
    if ((holder instanceof FeedRowViewHolder))
    {
      FeedRowViewHolder<T> feedRowViewHolder = (FeedRowViewHolder<T>)holder;
      if (feedRowViewHolder.getFeed() != null)
      {
        // Restore the row's saved first visible position
        Integer number = (Integer)scrollPositions.get(Integer.valueOf(feedRowViewHolder.getAdapterPosition()));
        // A missing entry means nothing was saved for this slot; -1 is also skipped, although
        // onViewDetachedFromWindow never stores it.
        if ((number != null) && (number.intValue() != -1))
          feedRowViewHolder.getLayoutManager().scrollToPosition(number.intValue());
      }
    }
  }

  /**
   * Clears the holder's feed so its lifelong subscriptions stop forwarding; the cast assumes every
   * holder routed here is a FeedRowViewHolder.
   */
  @Override
  protected void onViewRecycled(RecyclerView.ViewHolder holder)
  {
    ((FeedRowViewHolder<T>)holder).unbind();
  }

  @Override
  public Subject<Integer> getBindEvents()
  {
    Subject<Integer> subject = bindEvents;
    return subject;
  }

  @Override
  protected void onViewDetachedFromWindow(RecyclerView.ViewHolder holder)
  {
    Intrinsics.checkParameterIsNotNull(holder, "holder");
    if ((holder instanceof FeedRowViewHolder))
    {
      FeedRowViewHolder<T> feedRowViewHolder = (FeedRowViewHolder<T>)holder;
      // Read while the row still has its layout; this is -1 when no inner item is visible, for
      // example in an empty list.
      int firstVisible = feedRowViewHolder.getLayoutManager().findFirstVisibleItemPosition();
      // Nothing is saved for an unbound row or for -1, so an older entry for this slot stays.
      // Example: the row at adapter position 3 showing inner item 7 stores 3 -> 7, which is
      // replayed on the next attach at position 3.
      if ((feedRowViewHolder.getFeed() != null) && (firstVisible != -1))
        scrollPositions.put(Integer.valueOf(feedRowViewHolder.getAdapterPosition()), Integer.valueOf(firstVisible));
    }
  }

  @Override
  public Subject<Integer> getNearEndRequests()
  {
    Subject<Integer> subject = nearEndRequests;
    return subject;
  }

  @Override
  public Subject<FeedItem<T>> getItemClicks()
  {
    Subject<FeedItem<T>> subject = itemClicks;
    return subject;
  }

  @Override
  public Subject<Integer> getRetryClicks()
  {
    Subject<Integer> subject = retryClicks;
    return subject;
  }

  @Override
  public Subject<Integer> getFirstVisibleEvents()
  {
    Subject<Integer> subject = firstVisibleEvents;
    return subject;
  }

  @Override
  public Subject<Pair<Feed<T>, Integer>> getFeedPositionEvents()
  {
    Subject<Pair<Feed<T>, Integer>> subject = feedPositionEvents;
    return subject;
  }

  @Override
  public Subject<Triple<Feed<T>, Integer, View>> getMoreClicks()
  {
    Subject<Triple<Feed<T>, Integer, View>> subject = moreClicks;
    return subject;
  }
}
