/*
 * Dagger factory for StubFeedDetailView, built in the same way as FeedDetailPresenterFactory. The
 * stored Controller provider is read on each get and a new stub is built around it, though the
 * stub keeps no reference to the controller.
 */
package com.dalnebex.presentation.navigation;

import com.bluelinelabs.conductor.Controller;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StubFeedDetailViewFactory implements Factory<StubFeedDetailView> {
   private final Provider<Controller> controllerProvider;

   @Override
   public StubFeedDetailView get() {
      return new StubFeedDetailView(this.controllerProvider.get());
   }

   public static final StubFeedDetailViewFactory create(Provider<Controller> controllerProvider) {
      return new StubFeedDetailViewFactory(controllerProvider);
   }

   public StubFeedDetailViewFactory(Provider<Controller> controllerProvider) {
      super();
      this.controllerProvider = controllerProvider;
   }
}
