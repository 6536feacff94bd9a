/*
 * Adapts MultiSearchView.render into a two-argument function. MultiSearchPresenter wraps it in
 * ConsumerFunctionAdapter to hand each reduced MultiSearchState to the view. The name, owner and
 * signature members describe render for Kotlin reflection.
 */
package com.dalnebex.presentation.search;

import com.dalnebex.domain.interactor.multisearch.MultiSearchState;
import com.dalnebex.presentation.mvi.MviView;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

/**
 * Two-argument reference to MultiSearchView.render. The arity 2 given to super matches
 * invoke(Object, Object).
 */
final class RenderFunctionReference extends FunctionReference implements Function2 {
    /**
     * Holds no state, so one shared instance serves every subscription.
     */
    public static final RenderFunctionReference INSTANCE = new RenderFunctionReference();

    RenderFunctionReference() {
        super(2);
    }

    /**
     * Casts both arguments, so a wrong view or state type fails with ClassCastException. Returns
     * Unit because render returns nothing.
     */
    @Override
    public Unit invoke(Object obj, Object obj2) {
        renderState((MultiSearchView) obj, (MultiSearchState) obj2);
        return Unit.INSTANCE;
    }

    @Override
    public final String getName() {
        return "render";
    }

    public final void renderState(MultiSearchView p1, MultiSearchState p2) {
        // A null view or state throws before render is reached.
        Intrinsics.checkParameterIsNotNull(p1, "p1");
        Intrinsics.checkParameterIsNotNull(p2, "p2");
        p1.render(p2);
    }

    @Override
    public final KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(MultiSearchView.class);
    }

    @Override
    public final String getSignature() {
        return "render(Lcom/dalnebex/presentation/mvi/ViewState;)V";
    }
}
