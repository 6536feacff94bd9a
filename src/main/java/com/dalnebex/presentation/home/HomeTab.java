package com.dalnebex.presentation.home;

import app.LayoutIds;
import app.ResourceIds;
import app.StringIds;

import com.dalnebex.domain.interactor.home.HomeSubScreen;

/**
 * Each tab ties a home sub-screen to its navigation item id, title string and layout. Declaration
 * order fixes ordinal() and values() order.
 */
public enum HomeTab {
   MOVIES(HomeSubScreen.MOVIES, ResourceIds.nav_movies, StringIds.nav_title_movies, LayoutIds.controller_moviefeedlist),
   TV(HomeSubScreen.TV, ResourceIds.nav_tv, StringIds.nav_title_tv, LayoutIds.controller_tvfeedlist),
   PEOPLE(HomeSubScreen.PEOPLE, ResourceIds.nav_people, StringIds.nav_title_people, LayoutIds.controller_feed);

   private final HomeSubScreen screen;
   private final int tabId;
   private final int titleResId;
   private final int layoutResId;

   private HomeTab(HomeSubScreen screen, int tabId, int titleResId, int layoutResId) {
      this.screen = screen;
      this.tabId = tabId;
      this.titleResId = titleResId;
      this.layoutResId = layoutResId;
   }

   /**
    * Id of the navigation item, taken from ResourceIds rather than a generated index.
    */
   public final int getTabId() {
      return this.tabId;
   }

   public final int getTitleResId() {
      return this.titleResId;
   }
}
