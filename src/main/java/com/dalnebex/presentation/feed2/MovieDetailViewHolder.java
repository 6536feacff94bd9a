/*
 * Binds a Movie2 into a large scrolling detail view and routes the user's taps to a navigation
 * callback. setItem fills the header and each detail row from the movie, hiding most rows until
 * its details reach LOADED. It then calls bindCast and bindRecommendations, which build the two
 * horizontal lists once per recycle. bindController must run first: it supplies the navigation
 * callback, the genre feed source and the adapter-delegate providers. unbindController drops these
 * and clears the list click subscriptions held in the shared CompositeDisposable, and view lookups
 * go through findCachedView, which memoizes findViewById by id.
 */
package com.dalnebex.presentation.feed2;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import co.lujun.androidtagview.TagContainerLayout;
import co.lujun.androidtagview.TagView;

import com.bluelinelabs.conductor.Controller;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate;
import com.jakewharton.rxbinding3.view.RxView;
import com.dalnebex.domain.interactor.feed.Feed;
import com.dalnebex.domain.interactor.feed.FeedSearchSource;
import com.dalnebex.domain.model.BaseItem;
import com.dalnebex.domain.model.CastMember2;
import com.dalnebex.domain.model.CrewMember2;
import com.dalnebex.domain.model.Detailed;
import com.dalnebex.domain.model.DetailsState;
import com.dalnebex.domain.model.FeedItem;
import com.dalnebex.domain.model.Genre;
import com.dalnebex.domain.model.MediaDetails;
import com.dalnebex.domain.model.Movie2;
import com.dalnebex.presentation.cards.ItemClickEvent;
import com.dalnebex.presentation.cards.PaletteCardViewHolder;
import com.dalnebex.presentation.cards.PosterAdapter;
import com.dalnebex.presentation.credits.MemberAdapterDelegate;
import com.dalnebex.presentation.feed.FeedAdapter;
import com.dalnebex.presentation.navigation.FeedDetailView;
import com.dalnebex.presentation.widget.DefaultTagClickListener;
import com.dalnebex.presentation.widget.ExpandableTextView;
import com.dalnebex.presentation.widget.m.EdgeSpacingItemDecoration;

import com.dalnebex.R;
import app.core.paging.fetch.CreditsPageRequest;
import app.util.ViewExtensionsKt;

import io.reactivex.ObservableSource;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.rxkotlin.DisposableKt;

import javax.inject.Provider;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.text.StringsKt;

import unnamed.ObservableFactory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class MovieDetailViewHolder
  extends MediaDetailsHolder
{
  /**
   * Supplies a fresh cast adapter delegate each time the cast list is built; it is set in
   * bindController and nulled in unbindController, and while it is null no cast adapter is
   * created.
   */
  private Provider<MemberAdapterDelegate<CastMember2>> castDelegate;
  private final TextView castLabel = (TextView)getItemView().findViewById(R.id.lblCast);
  private final RecyclerView castList = (RecyclerView)getItemView().findViewById(R.id.rvCast);
  /**
   * Holds the cast and recommendation click subscriptions until unbindController clears them.
   */
  private final CompositeDisposable disposables = new CompositeDisposable();
  /**
   * Source of per-genre feeds for onGenreTagClicked; it stays null until bindController, so genre
   * taps before that do nothing.
   */
  private FeedSearchSource genreFeeds;
  private Provider<PosterAdapter<Movie2>> recommendedDelegate;
  private final TextView similarLabel = (TextView)getItemView().findViewById(R.id.lblSimilar);
  private final RecyclerView similarList = (RecyclerView)getItemView().findViewById(R.id.rvSimilar);
  /**
   * Maps view ids to found views for findCachedView and is created on its first lookup.
   */
  private HashMap viewCache;
  
  static
  {
    // Creates a Companion instance that is not kept; Companion has no members besides its
    // constructors.
    new Companion(null);
  }
  
  public MovieDetailViewHolder(View paramView)
  {
    // Movie2.class is handed to the base holder as the item type this holder shows.
    super(Movie2.class, paramView);
    TagContainerLayout localTagContainerLayout = (TagContainerLayout)findCachedView(R.id.tagsGenresInHeader);
    if (localTagContainerLayout != null) {
      localTagContainerLayout.setOnTagClickListener(new DefaultTagClickListener()
      {
        @Override
        public void onTagClick(int paramAnonymousInt, String paramAnonymousString)
        {
          // The item is read at tap time, so the listener follows whichever movie is bound now;
          // when the item is not a Movie2, the tap is ignored.
          BaseItem localBaseItem = MovieDetailViewHolder.this.getItem();
          Movie2 localMovie2 = localBaseItem instanceof Movie2 ? (Movie2)localBaseItem : null;
          if (localMovie2 != null) {
            // The tag index is used directly as an index into getGenres(). This holds because
            // setItem builds the header tags from that list in the same order: tapping the third
            // header tag opens getGenres().get(2).
            onGenreTagClicked((Genre)localMovie2.getGenres().get(paramAnonymousInt), ViewExtensionsKt.getChildView((TagContainerLayout)MovieDetailViewHolder.this.findCachedView(R.id.tagsGenresInHeader), paramAnonymousInt));
          }
        }
      });
    }
    ((CollapsingToolbarLayout)findCachedView(R.id.collapsingLayout)).setTitleEnabled(true);
    Context localContext = paramView.getContext();
    // One decoration instance is shared by both horizontal lists, so both get the
    // nested_feed_padding offset.
    EdgeSpacingItemDecoration localDecoration = new EdgeSpacingItemDecoration(localContext.getResources().getDimensionPixelOffset(R.dimen.nested_feed_padding), 0, 2, null);
    this.castList.addItemDecoration(localDecoration);
    this.similarList.addItemDecoration(localDecoration);
    Button localCreditsButton = (Button)getItemView().findViewById(R.id.btnAllCredits);
    // Each click is resolved against the item bound at click time, and the current movie is opened
    // through openMovie with the button as the source view.
    RxView.clicks(localCreditsButton).flatMap(new Function<Unit, ObservableSource<Movie2>>()
    {
      @Override
      public ObservableSource<Movie2> apply(Unit it)
      {
        BaseItem localBaseItem = MovieDetailViewHolder.this.getItem();
        return ObservableFactory.instance.justOrEmpty(localBaseItem instanceof Movie2 ? (Movie2)localBaseItem : null);
      }
    }).subscribe(new Consumer<Movie2>()
    {
      @Override
      public void accept(Movie2 movie)
      {
        openMovie(movie, (Button)getItemView().findViewById(R.id.btnAllCredits));
      }
    });
    Button localSimilarButton = (Button)getItemView().findViewById(R.id.btnSimilarMore);
    // Taps on btnSimilarMore resolve to the recommendations feed of the movie bound at tap time
    // and open it through openFeed.
    RxView.clicks(localSimilarButton).flatMap(new Function<Unit, ObservableSource<Feed<Movie2>>>()
    {
      @Override
      public ObservableSource<Feed<Movie2>> apply(Unit it)
      {
        BaseItem localBaseItem = MovieDetailViewHolder.this.getItem();
        Movie2 localMovie2 = localBaseItem instanceof Movie2 ? (Movie2)localBaseItem : null;
        return ObservableFactory.instance.justOrEmpty(localMovie2 != null ? localMovie2.getRecommendations() : null);
      }
    }).subscribe(new Consumer<Feed<Movie2>>()
    {
      @Override
      public void accept(Feed<Movie2> movieFeed)
      {
        openFeed(movieFeed, (Button)getItemView().findViewById(R.id.btnSimilarMore));
      }
    });
  }
  
  /**
   * Like the other open helpers, does nothing while no gallery callback is set, which is the case
   * before bindController and after unbindController.
   */
  private final void openFeed(Feed<Movie2> paramFeed, View paramView)
  {
    FeedDetailView localFeedDetailView = getGalleryCallback();
    if (localFeedDetailView != null) {
      localFeedDetailView.showMovieFeed(paramFeed, paramView);
    }
  }
  
  private final void openMovie(Movie2 paramMovie2, View paramView)
  {
    FeedDetailView localFeedDetailView = getGalleryCallback();
    if (localFeedDetailView != null) {
      localFeedDetailView.showMovie(paramMovie2, paramView);
    }
  }
  
  private final void openPerson(CastMember2 paramCastMember2, View paramView)
  {
    FeedDetailView localFeedDetailView = getGalleryCallback();
    if (localFeedDetailView != null) {
      localFeedDetailView.showCelebrity(paramCastMember2.getId(), paramCastMember2.getName(), paramView);
    }
  }
  
  /**
   * Only the event's feed and item reach the navigator, wrapped in a FeedItem; its position is not
   * passed on.
   */
  private final void openRecommendation(ItemClickEvent<Movie2> paramItemClickEvent)
  {
    FeedDetailView localFeedDetailView = getGalleryCallback();
    if (localFeedDetailView != null) {
      localFeedDetailView.showMovieFeedDetails(new FeedItem<Movie2>(paramItemClickEvent.getFeed(), paramItemClickEvent.getItem()), false);
    }
  }
  
  /**
   * Shows or hides the cast section, and fills the cast list and wires its clicks at most once per
   * adapter lifetime.
   */
  private final void bindCast(final Movie2 paramMovie2)
  {
    Feed<CastMember2> localFeed = paramMovie2.getCast();
    List localList;
    boolean bool;
    // The cast counts as empty when the feed is null, its data is null, or the list has no items;
    // a LOADED movie with an empty cast hides all five cast views.
    if (localFeed != null && (localList = localFeed.getData()) != null) {
      bool = localList.isEmpty();
    } else {
      bool = true;
    }
    if (this.castLabel != null) {
      // 8 is View.GONE and 0 is View.VISIBLE, so an empty cast removes these views from the layout
      // entirely.
      this.castLabel.setVisibility(bool ? 8 : 0);
    }
    View localView = findCachedView(R.id.iconCast);
    if (localView != null) {
      localView.setVisibility(bool ? 8 : 0);
    }
    localView = findCachedView(R.id.divBelowCast);
    if (localView != null) {
      localView.setVisibility(bool ? 8 : 0);
    }
    localView = findCachedView(R.id.btnAllCredits);
    if (localView != null) {
      localView.setVisibility(bool ? 8 : 0);
    }
    if (this.castList != null) {
      this.castList.setVisibility(bool ? 8 : 0);
    }
    Provider<MemberAdapterDelegate<CastMember2>> localProvider = this.castDelegate;
    // The adapter is built only once details are LOADED and a provider is set, and not again until
    // recycle sets it back to null. Later setItem calls on the same holder therefore leave the
    // list's items unchanged.
    if (this.castList.getAdapter() == null && paramMovie2.getDetailsState() == DetailsState.LOADED && localProvider != null)
    {
      MemberAdapterDelegate<CastMember2> localDelegate = localProvider.get();
      final FeedAdapter localAdapter = new FeedAdapter(new AdapterDelegate[] { localDelegate });
      this.castList.setAdapter(localAdapter);
      Feed<CastMember2> localCastFeed = paramMovie2.getCast();
      List localItems;
      // A null feed or null data falls back to an empty list, so the adapter always gets a list.
      if (localCastFeed == null || (localItems = localCastFeed.getData()) == null) {
        localItems = CollectionsKt.emptyList();
      }
      FeedAdapter.setNewItems$default(localAdapter, localItems, null, 2, null);
      Disposable localDisposable = localDelegate.getClickSubject().subscribe(new Consumer<MemberAdapterDelegate<CastMember2>.ViewHolder>()
      {
        @Override
        public void accept(MemberAdapterDelegate<CastMember2>.ViewHolder holder)
        {
          // The clicked holder's adapter position indexes the adapter's own item list; the item is
          // opened as a person only if it is a CastMember2 and the movie still has a cast feed.
          List localList = (List)localAdapter.getItems();
          BaseItem localBaseItem = (BaseItem)localList.get(holder.getAdapterPosition());
          if (paramMovie2.getCast() != null && localBaseItem instanceof CastMember2) {
            openPerson((CastMember2)localBaseItem, holder.itemView);
          }
        }
      });
      // Added to disposables so that unbindController can cancel the subscription.
      DisposableKt.plusAssign(this.disposables, localDisposable);
    }
  }
  
  /**
   * Follows the same pattern as bindCast for the recommendations feed, and sends clicks to
   * openRecommendation.
   */
  private final void bindRecommendations(final Movie2 paramMovie2)
  {
    Feed<Movie2> localFeed = paramMovie2.getRecommendations();
    List localList;
    boolean bool;
    // Empty means a null feed, null data or no items; in that case btnSimilarMore is hidden
    // together with the list.
    if (localFeed != null && (localList = localFeed.getData()) != null) {
      bool = localList.isEmpty();
    } else {
      bool = true;
    }
    if (this.similarLabel != null) {
      this.similarLabel.setVisibility(bool ? 8 : 0);
    }
    View localView = findCachedView(R.id.iconRecommendations);
    if (localView != null) {
      localView.setVisibility(bool ? 8 : 0);
    }
    localView = findCachedView(R.id.btnSimilarMore);
    if (localView != null) {
      localView.setVisibility(bool ? 8 : 0);
    }
    if (this.similarList != null) {
      this.similarList.setVisibility(bool ? 8 : 0);
    }
    Provider<PosterAdapter<Movie2>> localProvider = this.recommendedDelegate;
    // Built once per adapter lifetime, under the same three conditions as the cast list.
    if (this.similarList.getAdapter() == null && paramMovie2.getDetailsState() == DetailsState.LOADED && localProvider != null)
    {
      PosterAdapter<Movie2> localDelegate = localProvider.get();
      final FeedAdapter localAdapter = new FeedAdapter(new AdapterDelegate[] { localDelegate });
      this.similarList.setAdapter(localAdapter);
      Feed<Movie2> localRecommendations = paramMovie2.getRecommendations();
      List localItems;
      if (localRecommendations == null || (localItems = localRecommendations.getData()) == null) {
        localItems = CollectionsKt.emptyList();
      }
      FeedAdapter.setNewItems$default(localAdapter, localItems, null, 2, null);
      Disposable localDisposable = localDelegate.getClickSubject().subscribe(new Consumer<PaletteCardViewHolder>()
      {
        @Override
        public void accept(PaletteCardViewHolder holder)
        {
          List localList = (List)localAdapter.getItems();
          BaseItem localBaseItem = (BaseItem)localList.get(holder.getAdapterPosition());
          if (paramMovie2.getRecommendations() != null && localBaseItem instanceof Movie2) {
            // The event carries the clicked item, the recommendations feed and the adapter
            // position.
            openRecommendation(new ItemClickEvent(localBaseItem, paramMovie2.getRecommendations(), holder.getAdapterPosition()));
          }
        }
      });
      DisposableKt.plusAssign(this.disposables, localDisposable);
    }
  }
  
  /**
   * Memoizes findViewById on the container view. When there is no container view it returns null
   * without caching anything. An id that is not found stores null, which reads as a miss, so such
   * ids are searched again on every call.
   */
  public View findCachedView(int paramInt)
  {
    if (this.viewCache == null) {
      this.viewCache = new HashMap();
    }
    View localView2 = (View)this.viewCache.get(Integer.valueOf(paramInt));
    View localView1 = localView2;
    if (localView2 == null)
    {
      localView2 = getContainerView();
      if (localView2 == null) {
        return null;
      }
      localView1 = localView2.findViewById(paramInt);
      this.viewCache.put(Integer.valueOf(paramInt), localView1);
    }
    return localView1;
  }
  
  @Override
  public void bindController(ViewGroup paramViewGroup, Controller paramController)
  {
    super.bindController(paramViewGroup, paramController);
    // The cast throws ClassCastException for any other controller type; the fragment supplies the
    // navigator and the three sources this holder needs.
    MovieFeedFragment localFragment = (MovieFeedFragment)paramController;
    setGalleryCallback(localFragment.getNavigator2());
    this.genreFeeds = localFragment.getMovieRequestsProvider();
    this.castDelegate = localFragment.getCastDelegateProvider();
    this.recommendedDelegate = localFragment.getRecommendedDelegateProvider();
  }
  
  /**
   * Director taps open the same celebrity view as cast taps, keyed by the member's id and name.
   */
  @Override
  public void onDirectorTagClicked(CrewMember2 paramCrewMember2, View paramView)
  {
    FeedDetailView localFeedDetailView = getGalleryCallback();
    if (localFeedDetailView != null) {
      localFeedDetailView.showCelebrity(paramCrewMember2.getId(), paramCrewMember2.getName(), paramView);
    }
  }
  
  @Override
  public void onGenreTagClicked(Genre paramGenre, View paramView)
  {
    FeedSearchSource localFeedSearchSource = this.genreFeeds;
    if (localFeedSearchSource != null)
    {
      // The genre id selects a feed from genreFeeds, and only that feed's request and title are
      // carried into the new Feed passed to showGenreMovieFeed.
      CreditsPageRequest localRequest = localFeedSearchSource.getFeedForQuery(paramGenre.getId()).getRequest();
      String localTitle = localFeedSearchSource.getFeedForQuery(paramGenre.getId()).getTitle();
      // The remaining fields keep their defaults
      Feed localFeed = new Feed(0, localTitle, localRequest);
      FeedDetailView localFeedDetailView = getGalleryCallback();
      if (localFeedDetailView != null) {
        localFeedDetailView.showGenreMovieFeed(localFeed, paramView);
      }
    }
  }
  
  public void playTrailer(Movie2 paramMovie2)
  {
    // When the movie has at least one video, the first entry of getVideos() is played; otherwise a
    // toast shows msg_no_trailer.
    if (!paramMovie2.getVideos().isEmpty())
    {
      FeedDetailView localFeedDetailView = getGalleryCallback();
      if (localFeedDetailView != null) {
        localFeedDetailView.playVideo((String)paramMovie2.getVideos().get(0));
      }
    }
    else
    {
      Controller localController = getController();
      Activity localActivity;
      if (localController != null) {
        localActivity = localController.getActivity();
      } else {
        localActivity = null;
      }
      localController = getController();
      Resources localResources;
      if (localController != null) {
        localResources = localController.getResources();
      } else {
        localResources = null;
      }
      // Duration 1 is Toast.LENGTH_LONG.
      Toast.makeText(localActivity, localResources.getString(R.string.msg_no_trailer), 1).show();
    }
  }
  
  @Override
  public void onPlayButtonClicked(MediaDetails paramMediaDetails)
  {
    // Casts to Movie2, so this holder expects only Movie2 details here.
    playTrailer((Movie2)paramMediaDetails);
  }
  
  @Override
  public void recycle()
  {
    super.recycle();
    // Clearing the adapters lets the next bindCast and bindRecommendations build fresh ones, since
    // both build only when the adapter is null.
    this.similarList.setAdapter(null);
    this.castList.setAdapter(null);
  }
  
  @Override
  public void setItem(BaseItem paramBaseItem)
  {
    super.setItem(paramBaseItem);
    // Items that are not a Movie2 get only the base class binding.
    if (paramBaseItem instanceof Movie2)
    {
      final Movie2 movie = (Movie2)paramBaseItem;
      // Most rows below use this flag: visible (0) when LOADED, otherwise GONE (8); a few rows use
      // INVISIBLE (4) instead.
      boolean loaded = movie.getDetailsState() == DetailsState.LOADED;
      Context context = getItemView().getContext();
      String year;
      // The year slot doubles as status text: NOT_LOADED clears it with null, LOADING and
      // LOADING_ERROR show their labels, and only LOADED shows the year.
      switch (movie.getDetailsState())
      {
      case NOT_LOADED: 
        year = null;
        break;
      case LOADING: 
        year = context.getString(R.string.label_loading);
        break;
      case LOADING_ERROR: 
        year = context.getString(R.string.label_loading_details_error);
        break;
      case LOADED: 
        year = movie.getYear();
        break;
      default: 
        throw new NoWhenBranchMatchedException();
      }
      String voteAverage = movie.getVoteAverage();
      if (voteAverage == null) {
        voteAverage = context.getString(R.string.not_avail);
      }
      // A vote average of "7.5" gives the star prefix followed by 7.5; a null average gives the
      // prefix followed by the not_avail string.
      String rating = new StringBuilder().append("\u2605 ").append(voteAverage).toString();
      String certification = movie.getCertification();
      // A null or blank certification shows "NR".
      if (certification == null || StringsKt.isBlank(certification)) {
        certification = "NR";
      }
      String overview = movie.getOverview();
      if (overview == null || StringsKt.isBlank(overview)) {
        overview = context.getString(R.string.overview_na);
      }
      ((CollapsingToolbarLayout)findCachedView(R.id.collapsingLayout)).setTitle(movie.getTitle());
      ((Toolbar)findCachedView(R.id.itemToolbarFake)).setTitle(movie.getTitle());
      getSubtitleView().setText(movie.getTagline());
      View localView = getSubtitleView();
      if (localView != null) {
        localView.setVisibility(loaded ? 0 : 8);
      }
      // Read back from the view after setText, so a null or blank tagline leaves the subtitle
      // unselected.
      final boolean selected = !StringsKt.isBlank(getSubtitleView().getText());
      // The selected state is applied 2000 ms later through the view's message queue, after this
      // bind has returned.
      getSubtitleView().postDelayed(new Runnable()
      {
        @Override
        public final void run()
        {
          MovieDetailViewHolder.this.getSubtitleView().setSelected(selected);
        }
      }, 2000L);
      TextView localTextView = (TextView)findCachedView(R.id.tvYearInHeader);
      if (localTextView != null) {
        localTextView.setText(year);
      }
      localTextView = (TextView)findCachedView(R.id.tvCertInHeader);
      if (localTextView != null) {
        localTextView.setText(certification);
      }
      localView = findCachedView(R.id.tvCertInHeader);
      if (localView != null) {
        localView.setVisibility(loaded ? 0 : 8);
      }
      localTextView = (TextView)findCachedView(R.id.tvRuntimeInHeader);
      if (localTextView != null) {
        localTextView.setText(movie.getRuntime());
      }
      localView = findCachedView(R.id.tvRuntimeInHeader);
      if (localView != null)
      {
        String runtime = movie.getRuntime();
        localView.setVisibility(runtime != null && !StringsKt.isBlank(runtime) ? 0 : 8);
      }
      localView = findCachedView(R.id.tvRatingInHeader);
      if (localView != null) {
        localView.setVisibility(loaded ? 0 : 8);
      }
      localTextView = (TextView)findCachedView(R.id.tvRatingInHeader);
      if (localTextView != null) {
        localTextView.setText(rating);
      }
      localView = findCachedView(R.id.tagsGenresInHeader);
      if (localView != null) {
        // 4 is View.INVISIBLE, so the header genre tags keep their layout space while details
        // load.
        localView.setVisibility(loaded ? 0 : 4);
      }
      localTextView = getOverviewView();
      if (localTextView != null) {
        // The overview view is shown in every state; only its text switches between the real
        // overview and overview_na.
        localTextView.setVisibility(0);
      }
      localTextView = getOverviewView();
      if (localTextView != null) {
        localTextView.setText(overview);
      }
      ((TextView)findCachedView(R.id.tvYear)).setText(year);
      localView = findCachedView(R.id.tvRating);
      if (localView != null) {
        localView.setVisibility(loaded ? 0 : 8);
      }
      ((TextView)findCachedView(R.id.tvRating)).setText(rating);
      localView = findCachedView(R.id.tvCert);
      if (localView != null) {
        localView.setVisibility(loaded ? 0 : 8);
      }
      ((TextView)findCachedView(R.id.tvCert)).setText(certification);
      localView = findCachedView(R.id.tvRuntime);
      if (localView != null) {
        localView.setVisibility(loaded ? 0 : 8);
      }
      ((TextView)findCachedView(R.id.tvRuntime)).setText(movie.getRuntime());
      localView = findCachedView(R.id.iconOverview);
      if (localView != null) {
        localView.setVisibility(loaded ? 0 : 4);
      }
      localView = findCachedView(R.id.tvOverview);
      if (localView != null) {
        localView.setVisibility(loaded ? 0 : 4);
      }
      ((ExpandableTextView)findCachedView(R.id.tvOverview)).setCollapsed(true);
      ((ExpandableTextView)findCachedView(R.id.tvOverview)).setText(overview);
      localView = findCachedView(R.id.iconGenres);
      if (localView != null) {
        localView.setVisibility(loaded ? 0 : 8);
      }
      localView = findCachedView(R.id.lblGenres);
      if (localView != null) {
        localView.setVisibility(loaded ? 0 : 4);
      }
      localView = findCachedView(R.id.tagsGenres);
      if (localView != null) {
        localView.setVisibility(loaded ? 0 : 4);
      }
      TagContainerLayout genreTags = (TagContainerLayout)findCachedView(R.id.tagsGenres);
      List<Genre> genres = movie.getGenres();
      // The labels keep the order of getGenres(), which the header tag listener relies on to map a
      // tag index back to a Genre.
      ArrayList<String> genreLabels = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(genres, 10));
      for (Genre genre : genres) {
        genreLabels.add(genre.getLabel());
      }
      genreTags.setTags(genreLabels);
      // The header row copies tagsGenres only now that it holds this movie's genres.
      TagContainerLayout headerTags = (TagContainerLayout)findCachedView(R.id.tagsGenresInHeader);
      if (headerTags != null) {
        headerTags.setTags(((TagContainerLayout)findCachedView(R.id.tagsGenres)).getTags());
      }
      localView = findCachedView(R.id.divBelowGenres);
      if (localView != null) {
        localView.setVisibility(loaded ? 0 : 8);
      }
      localView = findCachedView(R.id.iconDirector);
      if (localView != null) {
        localView.setVisibility(loaded ? 0 : 8);
      }
      localView = findCachedView(R.id.lblDirector);
      if (localView != null) {
        localView.setVisibility(loaded ? 0 : 8);
      }
      localView = findCachedView(R.id.tagsDirectors);
      if (localView != null) {
        localView.setVisibility(loaded ? 0 : 8);
      }
      TagContainerLayout directorTags = (TagContainerLayout)findCachedView(R.id.tagsDirectors);
      List directorNames;
      // With no directors, a single dash placeholder tag is shown instead.
      if (!movie.getDirectors().isEmpty())
      {
        List<CrewMember2> directors = movie.getDirectors();
        directorNames = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(directors, 10));
        for (CrewMember2 director : directors) {
          directorNames.add(director.getName());
        }
      }
      else
      {
        directorNames = CollectionsKt.listOf("—");
      }
      directorTags.setTags(directorNames);
      int tagColor;
      // The placeholder gets ripple alpha 0 and color 0, which as an ARGB int is fully
      // transparent. Real directors get ripple alpha 128 and tag_background.
      if (!movie.getDirectors().isEmpty())
      {
        ((TagContainerLayout)findCachedView(R.id.tagsDirectors)).setRippleAlpha(128);
        tagColor = ContextCompat.getColor(context, R.color.tag_background);
      }
      else
      {
        ((TagContainerLayout)findCachedView(R.id.tagsDirectors)).setRippleAlpha(0);
        tagColor = 0;
      }
      // The color is applied after setTags, so it reaches the tag views just created for this
      // movie.
      for (TagView tagView : ViewExtensionsKt.<TagView>getChildren((TagContainerLayout)findCachedView(R.id.tagsDirectors)))
      {
        tagView.setTagBackgroundColor(tagColor);
        tagView.invalidate();
      }
      localView = findCachedView(R.id.divBelowDirector);
      if (localView != null) {
        localView.setVisibility(loaded ? 0 : 8);
      }
      localView = findCachedView(R.id.iconCountries);
      if (localView != null) {
        localView.setVisibility(loaded ? 0 : 8);
      }
      localView = findCachedView(R.id.lblCountries);
      if (localView != null) {
        localView.setVisibility(loaded ? 0 : 8);
      }
      localView = findCachedView(R.id.tvCountries);
      if (localView != null) {
        localView.setVisibility(loaded ? 0 : 8);
      }
      // Puts one country per line through CountryBullet, with no limit (-1). Two countries give
      // two lines, each starting with the bullet and a space. An empty list gives "", which is
      // blank, becomes null and is shown as a dash.
      String countries = CollectionsKt.joinToString(movie.getCountries(), "\n", "", "", -1, "...", CountryBullet.INSTANCE);
      if (StringsKt.isBlank(countries)) {
        countries = null;
      }
      ((TextView)findCachedView(R.id.tvCountries)).setText(countries == null ? "—" : countries);
      localView = findCachedView(R.id.divBelowCountries);
      if (localView != null) {
        localView.setVisibility(loaded ? 0 : 8);
      }
      localView = findCachedView(R.id.iconCompanies);
      if (localView != null) {
        localView.setVisibility(loaded ? 0 : 8);
      }
      localView = findCachedView(R.id.lblCompanies);
      if (localView != null) {
        localView.setVisibility(loaded ? 0 : 8);
      }
      localView = findCachedView(R.id.tvCompanies);
      if (localView != null) {
        localView.setVisibility(loaded ? 0 : 8);
      }
      // Joined the same way as countries, through CompanyBullet; an empty list ends up as a dash.
      String companies = CollectionsKt.joinToString(movie.getCompanies(), "\n", "", "", -1, "...", CompanyBullet.INSTANCE);
      if (StringsKt.isBlank(companies)) {
        companies = null;
      }
      ((TextView)findCachedView(R.id.tvCompanies)).setText(companies == null ? "—" : companies);
      localView = findCachedView(R.id.divBelowCompanies);
      if (localView != null) {
        localView.setVisibility(loaded ? 0 : 8);
      }
      localView = findCachedView(R.id.iconBudgetRevenue);
      if (localView != null) {
        localView.setVisibility(loaded ? 0 : 8);
      }
      localView = findCachedView(R.id.lblBudget);
      if (localView != null) {
        localView.setVisibility(loaded ? 0 : 8);
      }
      localView = findCachedView(R.id.tvBudget);
      if (localView != null) {
        localView.setVisibility(loaded ? 0 : 8);
      }
      Number budget = movie.getBudget();
      String budgetText;
      if (budget != null)
      {
        // A null budget, or a null result from formatBigDollars, shows a dash.
        int budgetValue = budget.intValue();
        Resources resources = context.getResources();
        budgetText = ViewExtensionsKt.formatBigDollars(resources, (long)budgetValue);
        if (budgetText == null) {
          budgetText = "—";
        }
      }
      else
      {
        budgetText = "—";
      }
      ((TextView)findCachedView(R.id.tvBudget)).setText(budgetText);
      localView = findCachedView(R.id.lblRevenue);
      if (localView != null) {
        localView.setVisibility(loaded ? 0 : 8);
      }
      localView = findCachedView(R.id.tvRevenue);
      if (localView != null) {
        localView.setVisibility(loaded ? 0 : 8);
      }
      Number revenue = movie.getRevenue();
      String revenueText;
      if (revenue != null)
      {
        // As with the budget, a null revenue or a null formatted result shows a dash.
        long revenueValue = revenue.longValue();
        Resources resources = context.getResources();
        revenueText = ViewExtensionsKt.formatBigDollars(resources, revenueValue);
        if (revenueText == null) {
          revenueText = "—";
        }
      }
      else
      {
        revenueText = "—";
      }
      ((TextView)findCachedView(R.id.tvRevenue)).setText(revenueText);
      localView = findCachedView(R.id.divBelowBudget);
      if (localView != null) {
        localView.setVisibility(loaded ? 0 : 8);
      }
      localView = findCachedView(R.id.iconHomepage);
      if (localView != null) {
        localView.setVisibility(loaded ? 0 : 8);
      }
      localView = findCachedView(R.id.lblHomepage);
      if (localView != null) {
        localView.setVisibility(loaded ? 0 : 8);
      }
      localView = findCachedView(R.id.tvHomepage);
      if (localView != null) {
        localView.setVisibility(loaded ? 0 : 8);
      }
      ((TextView)findCachedView(R.id.tvHomepage)).setText(movie.getHomepageUrl());
      // The text is read back from the view, so a null URL (shown as empty text) counts as blank
      // and becomes a dash; otherwise the URLs in it are made clickable.
      CharSequence homepage = ((TextView)findCachedView(R.id.tvHomepage)).getText();
      if (!StringsKt.isBlank(homepage)) {
        ViewExtensionsKt.linkifyUrls((TextView)findCachedView(R.id.tvHomepage));
      } else {
        ((TextView)findCachedView(R.id.tvHomepage)).setText("—");
      }
      localView = findCachedView(R.id.divBelowHomepage);
      if (localView != null) {
        localView.setVisibility(loaded ? 0 : 8);
      }
      // bindCast runs after the other rows, and its own empty check can hide the cast views even
      // when the movie is LOADED.
      bindCast(movie);
      // Set from loaded here, but bindRecommendations sets the same icon again from whether the
      // recommendations are empty, so that later call decides.
      localView = findCachedView(R.id.iconRecommendations);
      if (localView != null) {
        localView.setVisibility(loaded ? 0 : 8);
      }
      bindRecommendations(movie);
    }
  }
  
  @Override
  public void unbindController()
  {
    // clear cancels the list click subscriptions while leaving the composite usable for the next
    // bind.
    this.disposables.clear();
    // With the callback null, the open helpers and tag handlers do nothing.
    setGalleryCallback(null);
    this.castDelegate = null;
    this.recommendedDelegate = null;
    super.unbindController();
  }
  
  @Override
  public boolean hasDetails()
  {
    // True only when the bound item implements Detailed.
    return getItem() instanceof Detailed;
  }
  
  public static final class Companion
  {
    private Companion() {}
    
    public Companion(DefaultConstructorMarker marker)
    {
      this();
    }
  }
}
