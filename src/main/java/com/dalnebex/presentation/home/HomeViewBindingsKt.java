/*
 * Static setters that wire dependencies into a HomeController. Each helper forwards its one
 * argument to a single controller setter with no checks, so a null argument reaches the controller
 * as null.
 */
package com.dalnebex.presentation.home;

import com.dalnebex.domain.interactor.celeb.CelebInteractor;
import com.dalnebex.presentation.navigation.FeedDetailView;

public final class HomeViewBindingsKt {
   /**
    * The value goes straight to setNavIconRes, whatever the method's name suggests.
    */
   public static final void setPosition(HomeController controller, int value) {
      // The logo icon (LogoModule.provideLogoIcon) shown as the toolbar's navigation icon.
      controller.setNavIconRes(value);
   }

   public static final void bindCelebrity(HomeController controller, CelebInteractor celebInteractor) {
      controller.setCelebRequestsProvider(celebInteractor);
   }

   public static final void bindHomePresenter(HomeController controller, HomePresenter presenter) {
      controller.setPresenter(presenter);
   }

   public static final void bindFeedDetailView(HomeController controller, FeedDetailView view) {
      controller.setNavigator(view);
   }
}
