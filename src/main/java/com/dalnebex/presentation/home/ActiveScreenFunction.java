/*
 * Wraps the HomeView call that streams active-screen changes as a Kotlin one-argument function, so
 * HomePresenter can feed it through IntentFunctionAdapter. The shared INSTANCE holds no state;
 * invoke makes the call and the other overrides only report reflection metadata.
 */
package com.dalnebex.presentation.home;

import com.dalnebex.domain.interactor.home.HomeScreen;

import io.reactivex.Observable;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

// Function reference to HomeView::intentActiveScreenChanges.
final class ActiveScreenFunction extends FunctionReference implements Function1 {
   public static final ActiveScreenFunction INSTANCE = new ActiveScreenFunction();

   ActiveScreenFunction() {
      // Arity 1 tells the FunctionReference base that invoke takes a single argument.
      super(1);
   }

   @Override
   public final Observable<HomeScreen> invoke(Object view) {
      // The cast means any argument other than a HomeView fails with ClassCastException.
      return ((HomeView) view).intentActiveScreenChanges();
   }

   @Override
   public final String getName() {
      return "intentActiveScreenChanges";
   }

   @Override
   public final KDeclarationContainer getOwner() {
      return Reflection.getOrCreateKotlinClass(HomeView.class);
   }

   @Override
   public final String getSignature() {
      return "intentActiveScreenChanges()Lio/reactivex/Observable;";
   }
}
