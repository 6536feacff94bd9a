/*
 * Wraps the HomeViewState constructor as a Kotlin one-argument function, which MapFunctionAdapter
 * turns into the RxJava mapper used in HomePresenter. Each invoke builds a fresh state from one
 * HomeScreen, and the remaining overrides describe that constructor for reflection.
 */
package com.dalnebex.presentation.home;

import com.dalnebex.domain.interactor.home.HomeScreen;
import com.dalnebex.domain.interactor.home.HomeViewState;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

// Constructor reference to HomeViewState(HomeScreen).
final class HomeViewStateFunction extends FunctionReference implements Function1 {
   public static final HomeViewStateFunction INSTANCE = new HomeViewStateFunction();

   HomeViewStateFunction() {
      super(1);
   }

   @Override
   public final HomeViewState invoke(Object screen) {
      return new HomeViewState((HomeScreen) screen);
   }

   @Override
   public final String getName() {
      // "<init>" is the JVM name for a constructor, which fits the void-returning descriptor
      // below.
      return "<init>";
   }

   @Override
   public final KDeclarationContainer getOwner() {
      return Reflection.getOrCreateKotlinClass(HomeViewState.class);
   }

   @Override
   public final String getSignature() {
      return "<init>(Lcom/dalnebex/domain/interactor/home/HomeScreen;)V";
   }
}
