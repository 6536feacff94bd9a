/*
 * FeedDetailView whose every method throws kotlin.NotImplementedError, so any navigation call on
 * it ends the caller's code path. The constructor accepts a Controller, as
 * StubFeedDetailViewFactory supplies, but keeps no reference to it, and the class holds no state.
 */
package com.dalnebex.presentation.navigation;

import android.view.View;

import com.bluelinelabs.conductor.Controller;

import com.dalnebex.domain.interactor.feed.Feed;
import com.dalnebex.domain.model.FeedItem;
import com.dalnebex.domain.model.Movie2;
import com.dalnebex.domain.model.Show;
import com.dalnebex.presentation.gallery.GalleryItem;

import kotlin.NotImplementedError;

import java.util.List;

public final class StubFeedDetailView implements FeedDetailView {
   public StubFeedDetailView(Controller controller) {
      super();
   }

   @Override
   public void showMenu(View anchor) {
      // NotImplementedError extends Error, not Exception, so a catch (Exception e) around a
      // navigation call does not stop it.
      throw new NotImplementedError();
   }

   @Override
   public void showShowFeed(Feed<Show> feed, View tile) {
      throw new NotImplementedError();
   }

   @Override
   public void showMovieFeedDetails(FeedItem<Movie2> feedItem, boolean isMovieWithCrew) {
      // showMovieFeedDetails$default ends up here after filling in its default flag, so that
      // helper throws as well.
      throw new NotImplementedError();
   }

   @Override
   public void showMovie(Movie2 movie, View tile) {
      throw new NotImplementedError();
   }

   @Override
   public void showShow(Show show, View tile) {
      throw new NotImplementedError();
   }

   @Override
   public void playVideo(String videoUrl) {
      throw new NotImplementedError();
   }

   @Override
   public void showCelebrity(String celebrityId, String squareUrl, View tile) {
      // showCelebrity$default forwards here after nulling the masked arguments, so it throws too,
      // with any mask.
      throw new NotImplementedError();
   }

   @Override
   public void showGallery(List<GalleryItem> items, String centerItem, int centerIndex) {
      throw new NotImplementedError();
   }

   @Override
   public void clearBackStack() {
      throw new NotImplementedError();
   }

   @Override
   public void showShareMenu(View anchor) {
      throw new NotImplementedError();
   }

   @Override
   public void up() {
      throw new NotImplementedError();
   }

   @Override
   public void dismiss() {
      // dismiss, up and clearBackStack all throw, so this object can never leave or reset the
      // navigation stack.
      throw new NotImplementedError();
   }

   @Override
   public void showMovieFeed(Feed<Movie2> feed, View tile) {
      throw new NotImplementedError();
   }

   @Override
   public void showTvFeedDetails(FeedItem<Show> feedItem, boolean withCrew) {
      throw new NotImplementedError();
   }

   @Override
   public void showFilters(View anchor) {
      throw new NotImplementedError();
   }

   @Override
   public void showGenreShowFeed(Feed<Show> genreFeed, View tile) {
      throw new NotImplementedError();
   }

   @Override
   public void showGenreMovieFeed(Feed<Movie2> genreFeed, View tile) {
      throw new NotImplementedError();
   }
}
