/*
 * Wraps HomeView.render as a Kotlin two-argument function that takes the view first and the state
 * second. RenderConsumerAdapter calls it for each view state. invoke casts both arguments and
 * delegates to render, and the other overrides give the name, owner class and JVM descriptor.
 */
package com.dalnebex.presentation.home;

import com.dalnebex.domain.interactor.home.HomeViewState;
import com.dalnebex.presentation.mvi.MviView;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

// Function reference to HomeView::render.
final class RenderFunction extends FunctionReference implements Function2 {
   public static final RenderFunction INSTANCE = new RenderFunction();

   RenderFunction() {
      super(2);
   }

   @Override
   public Unit invoke(Object view, Object state) {
      // Both casts throw ClassCastException if the arguments arrive swapped or with other types.
      this.render((HomeView)view, (HomeViewState)state);
      // Function2 must return an object, and Unit.INSTANCE is Kotlin's value for a result that
      // carries nothing.
      return Unit.INSTANCE;
   }

   public final void render(HomeView view, HomeViewState state) {
      view.render(state);
   }

   @Override
   public final String getName() {
      return "render";
   }

   @Override
   public final KDeclarationContainer getOwner() {
      return Reflection.getOrCreateKotlinClass(HomeView.class);
   }

   @Override
   public final String getSignature() {
      return "render(Lcom/dalnebex/presentation/mvi/ViewState;)V";
   }
}
