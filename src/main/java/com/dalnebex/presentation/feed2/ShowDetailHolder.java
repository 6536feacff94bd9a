/*
 * Fills a show details layout from a Show item and routes taps on it to a gallery navigation
 * callback. The constructor finds the nested lists and wires click streams for the header genre
 * tags, the credits button and the "more similar" button. bindController takes the current item,
 * callback, feed source and adapter delegate providers from a FeedFragment. setItem then fills
 * header and body views according to the show's DetailsState and builds the cast and
 * recommendation lists through bindCast and bindRecommendations. unbindController cancels the list
 * click subscriptions and drops the callbacks, and recycle detaches both list adapters so the next
 * bind rebuilds them.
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
import com.dalnebex.R;
import com.dalnebex.domain.interactor.feed.Feed;
import com.dalnebex.domain.interactor.feed.FeedListSource;
import com.dalnebex.domain.model.BaseItem;
import com.dalnebex.domain.model.CastMember2;
import com.dalnebex.domain.model.CrewMember2;
import com.dalnebex.domain.model.Detailed;
import com.dalnebex.domain.model.DetailsState;
import com.dalnebex.domain.model.FeedItem;
import com.dalnebex.domain.model.Genre;
import com.dalnebex.domain.model.MediaDetails;
import com.dalnebex.domain.model.Show;
import com.dalnebex.presentation.cards.ItemClickEvent;
import com.dalnebex.presentation.cards.PaletteCardViewHolder;
import com.dalnebex.presentation.cards.PosterAdapter;
import com.dalnebex.presentation.credits.MemberAdapterDelegate;
import com.dalnebex.presentation.feed.FeedAdapter;
import com.dalnebex.presentation.navigation.FeedDetailView;
import com.dalnebex.presentation.widget.DefaultTagClickListener;
import com.dalnebex.presentation.widget.ExpandableTextView;
import com.dalnebex.presentation.widget.m.EdgeSpacingItemDecoration;

import app.ColorResources;
import app.ResourceIds;
import app.core.paging.fetch.CreditsPageRequest;
import app.util.ViewExtensionsKt;

import io.reactivex.ObservableSource;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.rxkotlin.DisposableKt;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.text.StringsKt;

import unnamed.ObservableFactory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Provider;

public final class ShowDetailHolder extends MediaDetailsHolder {
   /**
    * Source of genre feeds for onGenreTagClicked; stays null until bindController, so genre taps
    * before then are ignored.
    */
   private FeedListSource feedListSource;
   /**
    * Provider of the cast list delegate, set in bindController and cleared in unbindController;
    * bindCast builds no adapter while it is null.
    */
   private Provider<MemberAdapterDelegate<CastMember2>> castDelegate;
   private Provider<PosterAdapter<Show>> recommendedDelegate;
   /**
    * Lazily created map from view id to the found View, filled by findCachedView so repeated
    * lookups skip findViewById.
    */
   private HashMap viewCache24;
   private final TextView castLabel;
   private final RecyclerView castList;
   private final TextView similarLabel;
   private final RecyclerView similarList;
   /**
    * Holds the click subscriptions of the nested cast and recommendation adapters so
    * unbindController can cancel them together.
    */
   private final CompositeDisposable disposables;

   static {
      new ShowDetailHolder.Companion(null);
   }

   /**
    * Looks up the fixed child views once, adds the same edge spacing decoration to both horizontal
    * lists, and subscribes to the header tag and button clicks. Every handler reads the item at
    * click time through getItem, not at construction.
    */
   public ShowDetailHolder(View view) {
      super(Show.class, view);
      this.castLabel = (TextView) this.getItemView().findViewById(ResourceIds.lblCast);
      this.castList = (RecyclerView) this.getItemView().findViewById(ResourceIds.rvCast);
      this.similarLabel = (TextView) this.getItemView().findViewById(ResourceIds.lblSimilar);
      this.similarList = (RecyclerView) this.getItemView().findViewById(ResourceIds.rvSimilar);
      this.disposables = new CompositeDisposable();
      // The header genre tags may be absent from the layout, so the listener is attached only when
      // the view exists.
      TagContainerLayout headerGenres = (TagContainerLayout) this.findCachedView(ResourceIds.tagsGenresInHeader);
      if (headerGenres != null) {
         headerGenres.setOnTagClickListener(new DefaultTagClickListener() {
            @Override
            public void onTagClick(int position, String text) {
               BaseItem current = ShowDetailHolder.this.getItem();
               Show show = !(current instanceof Show) ? null : (Show) current;
               if (show != null) {
                  // Tag position indexes straight into getGenres, which holds because setItem
                  // fills the header tags in the same order as the genre list.
                  Genre genre = (Genre) show.getGenres().get(position);
                  TagContainerLayout tags = (TagContainerLayout) ShowDetailHolder.this.findCachedView(ResourceIds.tagsGenresInHeader);
                  ShowDetailHolder.this.onGenreTagClicked(genre, ViewExtensionsKt.getChildView(tags, position));
               }
            }
         });
      }

      CollapsingToolbarLayout collapsingLayout = (CollapsingToolbarLayout) this.findCachedView(ResourceIds.collapsingLayout);
      collapsingLayout.setTitleEnabled(true);
      Context context = view.getContext();
      int padding = context.getResources().getDimensionPixelOffset(R.dimen.nested_feed_padding);
      // One decoration instance is shared by the cast and similar lists, so both get the same
      // spacing from the nested_feed_padding dimension.
      EdgeSpacingItemDecoration decoration = new EdgeSpacingItemDecoration(padding, 0, 2, null);
      this.castList.addItemDecoration(decoration);
      this.similarList.addItemDecoration(decoration);
      Button creditsButton = (Button) this.getItemView().findViewById(ResourceIds.btnAllCredits);
      // Each credits button click maps to the current item if it is a Show, or to nothing
      // otherwise; the Show is then passed to openShow with the button as the source view.
      RxView.clicks(creditsButton).flatMap(new Function<Unit, ObservableSource<Show>>() {
         @Override
         public final ObservableSource<Show> apply(Unit it) {
            ObservableFactory factory = ObservableFactory.instance;
            BaseItem current = ShowDetailHolder.this.getItem();
            // justOrEmpty turns a null, here any non-Show item, into an empty stream, so such a
            // click emits nothing downstream.
            return factory.justOrEmpty(!(current instanceof Show) ? null : (Show) current);
         }
      }).subscribe(new Consumer<Show>() {
         @Override
         public final void accept(Show show) {
            ShowDetailHolder.this.openShow(show, (Button) ShowDetailHolder.this.getItemView().findViewById(ResourceIds.btnAllCredits));
         }
      });
      Button similarButton = (Button) this.getItemView().findViewById(ResourceIds.btnSimilarMore);
      // Each click on "more similar" emits the current show's recommendations feed and opens it
      // via openFeed; no Show or no recommendations means no emission.
      RxView.clicks(similarButton).flatMap(new Function<Unit, ObservableSource<Feed<Show>>>() {
         @Override
         public final ObservableSource<Feed<Show>> apply(Unit it) {
            ObservableFactory factory = ObservableFactory.instance;
            BaseItem current = ShowDetailHolder.this.getItem();
            Show show = !(current instanceof Show) ? null : (Show) current;
            return factory.justOrEmpty(show != null ? show.getRecommendations() : null);
         }
      }).subscribe(new Consumer<Feed<Show>>() {
         @Override
         public final void accept(Feed<Show> feed) {
            ShowDetailHolder.this.openFeed(feed, (Button) ShowDetailHolder.this.getItemView().findViewById(ResourceIds.btnSimilarMore));
         }
      });
   }

   /**
    * Like the other open methods, this does nothing while the gallery callback is null, as it is
    * after unbindController.
    */
   private final void openFeed(Feed<Show> feed, View view) {
      FeedDetailView callback = this.getGalleryCallback();
      if (callback != null) {
         callback.showShowFeed(feed, view);
      }
   }

   /**
    * Opens the person screen by id and name, with the view passed in used as the source view.
    */
   private final void openPerson(CastMember2 member, View view) {
      FeedDetailView callback = this.getGalleryCallback();
      if (callback != null) {
         callback.showCelebrity(member.getId(), member.getName(), view);
      }
   }

   private final void openShow(Show show, View view) {
      FeedDetailView callback = this.getGalleryCallback();
      if (callback != null) {
         callback.showShow(show, view);
      }
   }

   /**
    * Pairs the clicked show with the feed it came from so the details screen knows the surrounding
    * list; the false flag is passed on unchanged.
    */
   private final void openRecommendedItem(ItemClickEvent<Show> event) {
      FeedDetailView callback = this.getGalleryCallback();
      if (callback != null) {
         callback.showTvFeedDetails(new FeedItem<Show>(event.getFeed(), event.getItem()), false);
      }
   }

   /**
    * Toggles the cast section and builds its adapter on the first bind after details load. The
    * shown Show is captured by the click handler, so later clicks check that show's cast, not a
    * newer item's.
    */
   private final void bindCast(final Show show) {
      Feed<CastMember2> cast = show.getCast();
      List<BaseItem> castItems;
      boolean empty;
      // The section counts as empty when the cast feed is null, its data list is null, or the list
      // has no entries.
      if (cast != null && (castItems = cast.getData()) != null) {
         empty = castItems.isEmpty();
      } else {
         empty = true;
      }

      // Label, icon, divider, all-credits button and list are shown or removed together, so the
      // section never appears half-filled.
      View label = this.castLabel;
      if (label != null) {
         label.setVisibility(!empty ? View.VISIBLE : View.GONE);
      }

      View icon = this.findCachedView(ResourceIds.iconCast);
      if (icon != null) {
         icon.setVisibility(!empty ? View.VISIBLE : View.GONE);
      }

      View divider = this.findCachedView(ResourceIds.divBelowCast);
      if (divider != null) {
         divider.setVisibility(!empty ? View.VISIBLE : View.GONE);
      }

      View allCredits = this.findCachedView(ResourceIds.btnAllCredits);
      if (allCredits != null) {
         allCredits.setVisibility(!empty ? View.VISIBLE : View.GONE);
      }

      View list = this.castList;
      if (list != null) {
         list.setVisibility(!empty ? View.VISIBLE : View.GONE);
      }

      // The adapter is created only once, after the details have loaded.
      Provider<MemberAdapterDelegate<CastMember2>> delegateProvider = this.castDelegate;
      // Besides the LOADED state, this needs a provider from bindController and an adapter slot
      // left null by a fresh holder or by recycle.
      if (this.castList.getAdapter() == null && show.getDetailsState() == DetailsState.LOADED && delegateProvider != null) {
         MemberAdapterDelegate<CastMember2> delegate = delegateProvider.get();
         AdapterDelegate[] delegates = new AdapterDelegate[1];
         delegates[0] = delegate;
         final FeedAdapter adapter = new FeedAdapter(delegates);
         this.castList.setAdapter(adapter);
         Feed<CastMember2> feed = show.getCast();
         List<BaseItem> items;
         // A cast feed or data list that disappeared falls back to an empty list, so the adapter
         // still gets a non-null list.
         if (feed == null || (items = feed.getData()) == null) {
            items = CollectionsKt.emptyList();
         }

         FeedAdapter.setNewItems$default(adapter, items, null, 2, null);
         // Resolves each click through the adapter's current item list at the holder's adapter
         // position and opens only CastMember2 entries of a show that still has a cast.
         Disposable subscription = delegate.getClickSubject().subscribe(new Consumer<MemberAdapterDelegate<CastMember2>.ViewHolder>() {
            @Override
            public final void accept(MemberAdapterDelegate<CastMember2>.ViewHolder holder) {
               List adapterItems = (List) adapter.getItems();
               BaseItem clicked = (BaseItem) adapterItems.get(holder.getAdapterPosition());
               if (show.getCast() != null && clicked instanceof CastMember2) {
                  ShowDetailHolder.this.openPerson((CastMember2) clicked, ShowDetailHolder.this.getItemView());
               }
            }
         });
         // Stored so unbindController's clear cancels it; a rebuilt adapter after recycle adds a
         // fresh subscription.
         DisposableKt.plusAssign(this.disposables, subscription);
      }
   }

   /**
    * Same pattern as bindCast, for the recommendations section: the visibility toggle runs on
    * every bind, and the adapter is built once per adapter slot after details load.
    */
   private final void bindRecommendations(final Show show) {
      Feed<Show> recommendations = show.getRecommendations();
      List<BaseItem> recommendedItems;
      boolean empty;
      // Empty when the recommendations feed, or its data list, is null or has no entries.
      if (recommendations != null && (recommendedItems = recommendations.getData()) != null) {
         empty = recommendedItems.isEmpty();
      } else {
         empty = true;
      }

      View label = this.similarLabel;
      if (label != null) {
         label.setVisibility(!empty ? View.VISIBLE : View.GONE);
      }

      View icon = this.findCachedView(ResourceIds.iconRecommendations);
      if (icon != null) {
         icon.setVisibility(!empty ? View.VISIBLE : View.GONE);
      }

      View moreButton = this.findCachedView(ResourceIds.btnSimilarMore);
      if (moreButton != null) {
         moreButton.setVisibility(!empty ? View.VISIBLE : View.GONE);
      }

      View list = this.similarList;
      if (list != null) {
         list.setVisibility(!empty ? View.VISIBLE : View.GONE);
      }

      // The adapter is created only once, after the details have loaded.
      Provider<PosterAdapter<Show>> delegateProvider = this.recommendedDelegate;
      // Needs the recommended delegate provider from bindController and a list with no adapter
      // yet, as after recycle.
      if (this.similarList.getAdapter() == null && show.getDetailsState() == DetailsState.LOADED && delegateProvider != null) {
         PosterAdapter<Show> delegate = delegateProvider.get();
         AdapterDelegate[] delegates = new AdapterDelegate[1];
         delegates[0] = delegate;
         final FeedAdapter adapter = new FeedAdapter(delegates);
         this.similarList.setAdapter(adapter);
         Feed<Show> feed = show.getRecommendations();
         List<BaseItem> items;
         if (feed == null || (items = feed.getData()) == null) {
            items = CollectionsKt.emptyList();
         }

         FeedAdapter.setNewItems$default(adapter, items, null, 2, null);
         Disposable subscription = delegate.getClickSubject().subscribe(new Consumer<PaletteCardViewHolder>() {
            @Override
            public final void accept(PaletteCardViewHolder holder) {
               List adapterItems = (List) adapter.getItems();
               BaseItem clicked = (BaseItem) adapterItems.get(holder.getAdapterPosition());
               if (show.getRecommendations() != null && clicked instanceof Show) {
                  // The event carries the clicked show, the recommendations feed and the click
                  // position; openRecommendedItem uses the feed and the item.
                  ShowDetailHolder.this.openRecommendedItem(new ItemClickEvent(clicked, show.getRecommendations(), holder.getAdapterPosition()));
               }
            }
         });
         DisposableKt.plusAssign(this.disposables, subscription);
      }
   }

   /**
    * Returns the child with this id under the container view, caching the result by id. Ids
    * missing from the layout are stored as null and so are searched again on each call.
    */
   public View findCachedView(int id) {
      if (this.viewCache24 == null) {
         this.viewCache24 = new HashMap();
      }

      View view = (View) this.viewCache24.get(id);
      if (view == null) {
         View root = this.getContainerView();
         // With no container view nothing is looked up or cached, and callers get null.
         if (root == null) {
            return null;
         }

         view = root.findViewById(id);
         this.viewCache24.put(id, view);
      }

      return view;
   }

   @Override
   public void bindController(ViewGroup container, Controller controller) {
      super.bindController(container, controller);
      // The controller must be a FeedFragment; any other controller fails this cast.
      FeedFragment fragment = (FeedFragment) controller;
      this.setItem(fragment.getCurrentItem());
      this.setGalleryCallback(fragment.getNavigator2());
      this.feedListSource = fragment.getTvRequestsProvider();
      this.castDelegate = fragment.getCastDelegateProvider();
      this.recommendedDelegate = fragment.getRecommendedDelegateProvider();
   }

   @Override
   public void onGenreTagClicked(Genre genre, View tagClicked) {
      FeedListSource source = this.feedListSource;
      if (source != null) {
         CreditsPageRequest request = source.getFeedForQuery(genre.getId()).getRequest();
         String title = source.getFeedForQuery(genre.getId()).getTitle();
         // The new feed uses the query's title and page request, with 0 as its first argument.
         Feed feed = new Feed<>(0, title, request);
         FeedDetailView callback = this.getGalleryCallback();
         if (callback != null) {
            callback.showGenreShowFeed(feed, tagClicked);
         }
      }
   }

   @Override
   public void onDirectorTagClicked(CrewMember2 director, View view) {
      FeedDetailView callback = this.getGalleryCallback();
      if (callback != null) {
         callback.showCelebrity(director.getId(), director.getName(), view);
      }
   }

   @Override
   public void setItem(BaseItem item) {
      super.setItem(item);
      if (item instanceof Show) {
         Show show = (Show) item;
         // When details are not loaded, many rows are hidden with GONE, while the overview, genre
         // and header-genre rows use INVISIBLE and keep their space.
         boolean loaded = show.getDetailsState() == DetailsState.LOADED;
         Context context = this.getItemView().getContext();
         String year;
         // The year slot doubles as the status line: NOT_LOADED clears it, LOADING and
         // LOADING_ERROR show a message, and only LOADED shows the year.
         switch (show.getDetailsState()) {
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
               year = show.getYear();
               break;
            default:
               throw new NoWhenBranchMatchedException();
         }

         // A missing vote average becomes the not_avail string, so a vote average of "7.8" gives
         // "★ 7.8" and null gives "★ " plus that string.
         StringBuilder ratingBuilder = new StringBuilder().append("★ ");
         String voteAverage = show.getVoteAverage();
         if (voteAverage == null) {
            voteAverage = context.getString(R.string.not_avail);
         }
         String rating = ratingBuilder.append(voteAverage).toString();

         // Null or blank certifications, such as "  ", both fall back to "NR".
         String certification = show.getCertification();
         if (certification == null || StringsKt.isBlank(certification)) {
            certification = null;
         }
         if (certification == null) {
            certification = "NR";
         }

         // A null or blank overview is replaced by the overview_na string, so the overview views
         // never show empty text.
         String overview = show.getOverview();
         if (overview == null || StringsKt.isBlank(overview)) {
            overview = null;
         }
         if (overview == null) {
            overview = context.getString(R.string.overview_na);
         }

         CollapsingToolbarLayout collapsingLayout = (CollapsingToolbarLayout) this.findCachedView(ResourceIds.collapsingLayout);
         collapsingLayout.setTitle(show.getTitle());
         Toolbar toolbar = (Toolbar) this.findCachedView(ResourceIds.itemToolbarFake);
         toolbar.setTitle(show.getTitle());
         // The tagline is set even before loading; only the visibility depends on the loaded flag.
         this.getSubtitleView().setText(show.getTagline());
         View subtitle = this.getSubtitleView();
         if (subtitle != null) {
            subtitle.setVisibility(loaded ? View.VISIBLE : View.GONE);
         }

         // Selecting the subtitle starts its marquee once there is text to scroll.
         final boolean hasSubtitle = !StringsKt.isBlank(this.getSubtitleView().getText());
         // hasSubtitle is computed now, so the delayed run uses the text at bind time, even if a
         // later bind changes the tagline within the 2000 ms delay.
         this.getSubtitleView().postDelayed(new Runnable() {
            @Override
            public final void run() {
               ShowDetailHolder.this.getSubtitleView().setSelected(hasSubtitle);
            }
         }, 2000L);

         // Receives the year or status text from the switch above; null here clears the view.
         TextView yearInHeader = (TextView) this.findCachedView(ResourceIds.tvYearInHeader);
         if (yearInHeader != null) {
            yearInHeader.setText(year);
         }

         View certInHeader = this.findCachedView(ResourceIds.tvCertInHeader);
         if (certInHeader != null) {
            certInHeader.setVisibility(loaded ? View.VISIBLE : View.GONE);
         }

         TextView certInHeaderText = (TextView) this.findCachedView(ResourceIds.tvCertInHeader);
         if (certInHeaderText != null) {
            certInHeaderText.setText(certification);
         }

         View runtimeInHeader = this.findCachedView(ResourceIds.tvRuntimeInHeader);
         if (runtimeInHeader != null) {
            runtimeInHeader.setVisibility(loaded ? View.VISIBLE : View.GONE);
         }

         View ratingInHeader = this.findCachedView(ResourceIds.tvRatingInHeader);
         if (ratingInHeader != null) {
            ratingInHeader.setVisibility(loaded ? View.VISIBLE : View.GONE);
         }

         TextView ratingInHeaderText = (TextView) this.findCachedView(ResourceIds.tvRatingInHeader);
         if (ratingInHeaderText != null) {
            ratingInHeaderText.setText(rating);
         }

         // INVISIBLE rather than GONE keeps the header height stable while details load.
         View genresInHeader = this.findCachedView(ResourceIds.tagsGenresInHeader);
         if (genresInHeader != null) {
            genresInHeader.setVisibility(loaded ? View.VISIBLE : View.INVISIBLE);
         }

         TextView overviewView = this.getOverviewView();
         if (overviewView != null) {
            overviewView.setVisibility(View.VISIBLE);
         }

         TextView overviewText = this.getOverviewView();
         if (overviewText != null) {
            overviewText.setText(overview);
         }

         ((TextView) this.findCachedView(ResourceIds.tvYear)).setText(year);

         View cert = this.findCachedView(ResourceIds.tvCert);
         if (cert != null) {
            cert.setVisibility(loaded ? View.VISIBLE : View.GONE);
         }

         ((TextView) this.findCachedView(ResourceIds.tvCert)).setText(certification);

         View runtime = this.findCachedView(ResourceIds.tvRuntime);
         if (runtime != null) {
            runtime.setVisibility(loaded ? View.VISIBLE : View.GONE);
         }

         View ratingView = this.findCachedView(ResourceIds.tvRating);
         if (ratingView != null) {
            ratingView.setVisibility(loaded ? View.VISIBLE : View.GONE);
         }

         ((TextView) this.findCachedView(ResourceIds.tvRating)).setText(rating);

         View iconOverview = this.findCachedView(ResourceIds.iconOverview);
         if (iconOverview != null) {
            iconOverview.setVisibility(loaded ? View.VISIBLE : View.INVISIBLE);
         }

         // The overview text is reset to collapsed on every bind, so a new show never opens
         // expanded.
         View expandableOverview = this.findCachedView(ResourceIds.tvOverview);
         if (expandableOverview != null) {
            expandableOverview.setVisibility(loaded ? View.VISIBLE : View.INVISIBLE);
         }

         ((ExpandableTextView) this.findCachedView(ResourceIds.tvOverview)).setCollapsed(true);
         ((ExpandableTextView) this.findCachedView(ResourceIds.tvOverview)).setText(overview);

         View iconGenres = this.findCachedView(ResourceIds.iconGenres);
         if (iconGenres != null) {
            iconGenres.setVisibility(loaded ? View.VISIBLE : View.GONE);
         }

         View lblGenres = this.findCachedView(ResourceIds.lblGenres);
         if (lblGenres != null) {
            lblGenres.setVisibility(loaded ? View.VISIBLE : View.INVISIBLE);
         }

         View tagsGenres = this.findCachedView(ResourceIds.tagsGenres);
         if (tagsGenres != null) {
            tagsGenres.setVisibility(loaded ? View.VISIBLE : View.INVISIBLE);
         }

         View divBelowGenres = this.findCachedView(ResourceIds.divBelowGenres);
         if (divBelowGenres != null) {
            divBelowGenres.setVisibility(loaded ? View.VISIBLE : View.GONE);
         }

         View iconDirector = this.findCachedView(ResourceIds.iconDirector);
         if (iconDirector != null) {
            iconDirector.setVisibility(loaded ? View.VISIBLE : View.GONE);
         }

         View lblDirector = this.findCachedView(ResourceIds.lblDirector);
         if (lblDirector != null) {
            lblDirector.setVisibility(loaded ? View.VISIBLE : View.GONE);
         }

         View tagsDirectors = this.findCachedView(ResourceIds.tagsDirectors);
         if (tagsDirectors != null) {
            tagsDirectors.setVisibility(loaded ? View.VISIBLE : View.GONE);
         }

         // Shows the director names in list order, or a single "—" tag when there are none.
         TagContainerLayout directorTags = (TagContainerLayout) this.findCachedView(ResourceIds.tagsDirectors);
         List<String> directorNames;
         if (!show.getDirectors().isEmpty()) {
            List<CrewMember2> directors = show.getDirectors();
            directorNames = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(directors, 10));
            for (CrewMember2 director : directors) {
               directorNames.add(director.getName());
            }
         } else {
            directorNames = CollectionsKt.listOf("—");
         }

         directorTags.setTags(directorNames);
         // Real director tags get a ripple at alpha 128 and the tag_background color; the "—"
         // placeholder gets no ripple and color 0, which is fully transparent.
         int tagColor;
         if (!show.getDirectors().isEmpty()) {
            TagContainerLayout tags = (TagContainerLayout) this.findCachedView(ResourceIds.tagsDirectors);
            tags.setRippleAlpha(128);
            tagColor = ContextCompat.getColor(context, ColorResources.tag_background);
         } else {
            TagContainerLayout tags = (TagContainerLayout) this.findCachedView(ResourceIds.tagsDirectors);
            tags.setRippleAlpha(0);
            tagColor = 0;
         }

         TagContainerLayout directorTagsLayout = (TagContainerLayout) this.findCachedView(ResourceIds.tagsDirectors);
         // Runs after setTags so the tags just created for the current names get the chosen
         // background.
         for (TagView tagView : ViewExtensionsKt.<TagView>getChildren(directorTagsLayout)) {
            tagView.setTagBackgroundColor(tagColor);
            tagView.invalidate();
         }

         View divBelowDirector = this.findCachedView(ResourceIds.divBelowDirector);
         if (divBelowDirector != null) {
            divBelowDirector.setVisibility(loaded ? View.VISIBLE : View.GONE);
         }

         View iconCountries = this.findCachedView(ResourceIds.iconCountries);
         if (iconCountries != null) {
            iconCountries.setVisibility(loaded ? View.VISIBLE : View.GONE);
         }

         View lblCountries = this.findCachedView(ResourceIds.lblCountries);
         if (lblCountries != null) {
            lblCountries.setVisibility(loaded ? View.VISIBLE : View.GONE);
         }

         View tvCountries = this.findCachedView(ResourceIds.tvCountries);
         if (tvCountries != null) {
            tvCountries.setVisibility(loaded ? View.VISIBLE : View.GONE);
         }

         TextView countriesText = (TextView) this.findCachedView(ResourceIds.tvCountries);
         // Joins each country as "• name" on its own line with no limit, e.g. ["US", "GB"] gives
         // "• US\n• GB"; an empty list gives "", which becomes "—".
         String countries = CollectionsKt.joinToString(show.getCountries(), "\n", "", "", -1, "...", CountryFormatter.instance);
         if (StringsKt.isBlank(countries)) {
            countries = null;
         }
         countriesText.setText(countries == null ? "—" : countries);

         View divBelowCountries = this.findCachedView(ResourceIds.divBelowCountries);
         if (divBelowCountries != null) {
            divBelowCountries.setVisibility(loaded ? View.VISIBLE : View.GONE);
         }

         View iconCompanies = this.findCachedView(ResourceIds.iconCompanies);
         if (iconCompanies != null) {
            iconCompanies.setVisibility(loaded ? View.VISIBLE : View.GONE);
         }

         View lblCompanies = this.findCachedView(ResourceIds.lblCompanies);
         if (lblCompanies != null) {
            lblCompanies.setVisibility(loaded ? View.VISIBLE : View.GONE);
         }

         View tvCompanies = this.findCachedView(ResourceIds.tvCompanies);
         if (tvCompanies != null) {
            tvCompanies.setVisibility(loaded ? View.VISIBLE : View.GONE);
         }

         TextView companiesText = (TextView) this.findCachedView(ResourceIds.tvCompanies);
         // Same bullet join as countries; no companies gives a blank string and so the "—"
         // placeholder.
         String companies = CollectionsKt.joinToString(show.getCompanies(), "\n", "", "", -1, "...", CompanyFormatter.instance);
         if (StringsKt.isBlank(companies)) {
            companies = null;
         }
         companiesText.setText(companies == null ? "—" : companies);

         View divBelowCompanies = this.findCachedView(ResourceIds.divBelowCompanies);
         if (divBelowCompanies != null) {
            divBelowCompanies.setVisibility(loaded ? View.VISIBLE : View.GONE);
         }

         // The budget and revenue rows are always hidden for shows, whatever the load state.
         this.findCachedView(ResourceIds.iconBudgetRevenue).setVisibility(View.GONE);
         this.findCachedView(ResourceIds.lblBudget).setVisibility(View.GONE);
         this.findCachedView(ResourceIds.tvBudget).setVisibility(View.GONE);
         this.findCachedView(ResourceIds.lblRevenue).setVisibility(View.GONE);
         this.findCachedView(ResourceIds.tvRevenue).setVisibility(View.GONE);
         this.findCachedView(ResourceIds.divBelowBudget).setVisibility(View.GONE);

         View iconHomepage = this.findCachedView(ResourceIds.iconHomepage);
         if (iconHomepage != null) {
            iconHomepage.setVisibility(loaded ? View.VISIBLE : View.GONE);
         }

         View lblHomepage = this.findCachedView(ResourceIds.lblHomepage);
         if (lblHomepage != null) {
            lblHomepage.setVisibility(loaded ? View.VISIBLE : View.GONE);
         }

         View tvHomepage = this.findCachedView(ResourceIds.tvHomepage);
         if (tvHomepage != null) {
            tvHomepage.setVisibility(loaded ? View.VISIBLE : View.GONE);
         }

         View divBelowHomepage = this.findCachedView(ResourceIds.divBelowHomepage);
         if (divBelowHomepage != null) {
            divBelowHomepage.setVisibility(loaded ? View.VISIBLE : View.GONE);
         }

         View iconRecommendations = this.findCachedView(ResourceIds.iconRecommendations);
         if (iconRecommendations != null) {
            iconRecommendations.setVisibility(loaded ? View.VISIBLE : View.GONE);
         }

         // Genre labels keep the order of getGenres, which the header tag click handler relies on
         // to map a position back to a Genre.
         TagContainerLayout genreTags = (TagContainerLayout) this.findCachedView(ResourceIds.tagsGenres);
         List<Genre> genres = show.getGenres();
         ArrayList<String> genreLabels = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(genres, 10));
         for (Genre genre : genres) {
            genreLabels.add(genre.getLabel());
         }

         genreTags.setTags(genreLabels);
         // The header tags copy the body tags, so both show the same labels in the same order.
         TagContainerLayout headerGenreTags = (TagContainerLayout) this.findCachedView(ResourceIds.tagsGenresInHeader);
         if (headerGenreTags != null) {
            TagContainerLayout sourceTags = (TagContainerLayout) this.findCachedView(ResourceIds.tagsGenres);
            headerGenreTags.setTags(sourceTags.getTags());
         }

         // A null homepage URL leaves the TextView empty, which then counts as blank and is
         // replaced by "—"; otherwise the URL text is made clickable.
         TextView homepage = (TextView) this.findCachedView(ResourceIds.tvHomepage);
         homepage.setText(show.getHomepageUrl());
         TextView homepageText = (TextView) this.findCachedView(ResourceIds.tvHomepage);
         if (!StringsKt.isBlank(homepageText.getText())) {
            TextView homepageLink = (TextView) this.findCachedView(ResourceIds.tvHomepage);
            ViewExtensionsKt.linkifyUrls(homepageLink);
         } else {
            TextView homepageLink = (TextView) this.findCachedView(ResourceIds.tvHomepage);
            homepageLink.setText("—");
         }

         // Runs last so the cast and recommendation sections reflect the same show and load state
         // as the views above.
         this.bindCast(show);
         this.bindRecommendations(show);
      }
   }

   /**
    * Plays the first entry of the show's videos through the gallery callback; with no videos it
    * shows the no-trailer toast instead.
    */
   public void playTrailer(Show show) {
      if (!show.getVideos().isEmpty()) {
         FeedDetailView callback = this.getGalleryCallback();
         if (callback != null) {
            callback.playVideo((String) show.getVideos().get(0));
         }
      } else {
         // The toast uses the controller's activity as context and the controller's resources for
         // the message.
         Controller controller = this.getController();
         Activity activity = controller != null ? controller.getActivity() : null;
         Controller resourcesController = this.getController();
         Resources resources;
         if (resourcesController != null) {
            resources = resourcesController.getResources();
         } else {
            resources = null;
         }

         Toast.makeText(activity, resources.getString(R.string.msg_no_trailer), Toast.LENGTH_LONG).show();
      }
   }

   @Override
   public boolean hasDetails() {
      return this.getItem() instanceof Detailed;
   }

   @Override
   public void unbindController() {
      this.disposables.clear();
      // With the callback and providers nulled, the click handlers that are still wired do
      // nothing, and bindCast and bindRecommendations create no adapters until the next
      // bindController.
      this.setGalleryCallback((FeedDetailView) null);
      this.castDelegate = null;
      this.recommendedDelegate = null;
      super.unbindController();
   }

   @Override
   public void onPlayButtonClicked(MediaDetails details) {
      this.playTrailer((Show) details);
   }

   @Override
   public void recycle() {
      super.recycle();
      this.similarList.setAdapter(null);
      this.castList.setAdapter(null);
   }

   public static final class Companion {
      private Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }
   }
}
