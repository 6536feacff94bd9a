package com.dalnebex.presentation.navigation;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory that yields a RouterNavigator built from the controller provider.
 */
public final class FeedDetailPresenterFactory implements Factory<RouterNavigator> {
   private final Provider<e.b.a.e_2> controllerProvider;

   @Override
   public RouterNavigator get() {
      // Each get() asks the provider again and builds a new RouterNavigator; nothing is cached
      // here.
      return new RouterNavigator(this.controllerProvider.get());
   }

   /**
    * Static entry point; it is equivalent to calling the constructor.
    */
   public static final FeedDetailPresenterFactory create(Provider<e.b.a.e_2> controllerProvider) {
      return new FeedDetailPresenterFactory(controllerProvider);
   }

   public FeedDetailPresenterFactory(Provider<e.b.a.e_2> controllerProvider) {
      super();
      this.controllerProvider = controllerProvider;
   }
}
