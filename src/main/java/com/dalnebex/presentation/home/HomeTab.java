/*
 * Binds each HomeScreen to the ids that describe its home tab: a navigation item id, a title
 * string and a layout. Callers read the tab and title ids through the getters. The declaration
 * order (movies, TV, people) is the order values() and ordinal() report.
 */
package com.dalnebex.presentation.home;

import app.LayoutIds;
import app.ResourceIds;
import com.dalnebex.R;

import com.dalnebex.domain.interactor.home.HomeScreen;

public enum HomeTab {
   MOVIES(HomeScreen.MOVIES, ResourceIds.nav_movies, R.string.nav_title_movies, LayoutIds.controller_moviefeedlist),
   TV(HomeScreen.TV, ResourceIds.nav_tv, R.string.nav_title_tv, LayoutIds.controller_tvfeedlist),
   PEOPLE(HomeScreen.PEOPLE, ResourceIds.nav_people, R.string.nav_title_people, LayoutIds.controller_feed);

   private final HomeScreen screen;
   /**
    * Navigation item id taken from ResourceIds and returned by getTabId.
    */
   private final int tabId;
   private final int titleResId;
   private final int layoutResId;

   private HomeTab(HomeScreen screen, int tabId, int titleResId, int layoutResId) {
      this.screen = screen;
      this.tabId = tabId;
      this.titleResId = titleResId;
      this.layoutResId = layoutResId;
   }

   public final int getTabId() {
      return this.tabId;
   }

   public final int getTitleResId() {
      return this.titleResId;
   }
}
