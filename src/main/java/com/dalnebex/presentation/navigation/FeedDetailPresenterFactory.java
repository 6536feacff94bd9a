/*
 * Dagger factory that builds a RouterNavigator for a Controller. get reads the controller provider
 * on every call and builds a new navigator, so each request yields a separate instance. create and
 * the constructor only store the provider.
 */
package com.dalnebex.presentation.navigation;

import com.bluelinelabs.conductor.Controller;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeedDetailPresenterFactory implements Factory<RouterNavigator> {
   private final Provider<Controller> controllerProvider;

   @Override
   public RouterNavigator get() {
      return new RouterNavigator(this.controllerProvider.get());
   }

   public static final FeedDetailPresenterFactory create(Provider<Controller> controllerProvider) {
      return new FeedDetailPresenterFactory(controllerProvider);
   }

   public FeedDetailPresenterFactory(Provider<Controller> controllerProvider) {
      super();
      this.controllerProvider = controllerProvider;
   }
}
