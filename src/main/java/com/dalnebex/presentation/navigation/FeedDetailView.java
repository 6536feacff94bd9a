/*
 * Navigation contract for feed and detail screens: each method opens, shows or dismisses a screen,
 * menu, gallery or video, and many take the tapped tile View. DefaultArgs fills in default values
 * for the optional parameters of three methods. A bit mask picks which arguments to replace before
 * the call reaches the implementation.
 */
package com.dalnebex.presentation.navigation;

import android.view.View;

import com.dalnebex.domain.interactor.feed.Feed;
import com.dalnebex.domain.model.FeedItem;
import com.dalnebex.domain.model.Movie2;
import com.dalnebex.domain.model.Show;
import com.dalnebex.presentation.gallery.GalleryItem;

import java.util.List;

public interface FeedDetailView {
   void dismiss();

   /**
    * Leaves the current screen: pops the top controller of the router.
    */
   void up();

   void showMenu(View anchor);

   void showShowFeed(Feed<Show> feed, View tile);

   void showMovieFeedDetails(FeedItem<Movie2> feedItem, boolean isMovieWithCrew);

   void showMovie(Movie2 movie, View tile);

   void showShow(Show show, View tile);

   void playVideo(String videoUrl);

   void showCelebrity(String celebrityId, String squareUrl, View tile);

   void showGallery(List<GalleryItem> items, String centerItem, int centerIndex);

   void clearBackStack();

   void showShareMenu(View anchor);

   void showMovieFeed(Feed<Movie2> feed, View tile);

   void showTvFeedDetails(FeedItem<Show> feedItem, boolean withCrew);

   void showFilters(View anchor);

   void showGenreShowFeed(Feed<Show> genreFeed, View tile);

   void showGenreMovieFeed(Feed<Movie2> genreFeed, View tile);

   // Default-argument helpers: bits in mask mark the arguments that take their default value.
   public static final class DefaultArgs {
      /**
       * Bit 1 would stand for feedItem, which has no default, so only bit 2 is tested. With mask 2
       * the call becomes showMovieFeedDetails(feedItem, true), whatever flag was passed.
       */
      public static void showMovieFeedDetails$default(FeedDetailView view, FeedItem feedItem, boolean isMovieWithCrew, int mask, Object handler) {
         // A non-null handler marks a super call, which is rejected with
         // UnsupportedOperationException before any argument is touched.
         if(handler != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: showMovieFeedDetails");
         } else {
            if((mask & 2) != 0) {
               isMovieWithCrew = true;
            }

            view.showMovieFeedDetails(feedItem, isMovieWithCrew);
         }
      }

      /**
       * Bit 2 resets squareUrl and bit 4 resets tile to null. With mask 6 and arguments ("id",
       * "u", tile) the call becomes showCelebrity("id", null, null), while mask 4 keeps "u" and
       * drops only the tile.
       */
      public static void showCelebrity$default(FeedDetailView view, String celebrityId, String squareUrl, View tile, int mask, Object handler) {
         if(handler != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: showCelebrity");
         } else {
            if((mask & 2) != 0) {
               squareUrl = (String)null;
            }

            if((mask & 4) != 0) {
               tile = (View)null;
            }

            view.showCelebrity(celebrityId, squareUrl, tile);
         }
      }

      /**
       * Same scheme as showMovieFeedDetails$default: only bit 2 is read, and it sets withCrew to
       * true.
       */
      public static void showTvFeedDetails$default(FeedDetailView view, FeedItem feedItem, boolean withCrew, int mask, Object handler) {
         if(handler != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: showTvFeedDetails");
         } else {
            if((mask & 2) != 0) {
               withCrew = true;
            }

            view.showTvFeedDetails(feedItem, withCrew);
         }
      }
   }
}
