/*
 * Singleton two-argument function that calls CreditsView.render with a CreditsState;
 * CreditsPresenter wraps INSTANCE in CreditsConsumerAdapter as its view-state consumer. invoke
 * casts both arguments, delegates to renderState and returns Unit, and getName, getOwner and
 * getSignature describe the render method to Kotlin reflection.
 */
package com.dalnebex.presentation.credits;

import com.dalnebex.domain.interactor.credits.CreditsState;
import com.dalnebex.presentation.mvi.MviView;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

final class CreditsRenderReference extends FunctionReference implements Function2 {
    public static final CreditsRenderReference INSTANCE;

    static {
        INSTANCE = new CreditsRenderReference();
    }

    CreditsRenderReference() {
        super(2);
    }

    @Override
    public Unit invoke(Object view, Object state) {
        // Casts throw ClassCastException for any other view or state type; nulls are rejected next
        // in renderState.
        renderState((CreditsView) view, (CreditsState) state);
        return Unit.INSTANCE;
    }

    @Override
    public final String getName() {
        return "render";
    }

    public final void renderState(CreditsView p1, CreditsState p2) {
        Intrinsics.checkParameterIsNotNull(p1, "p1");
        Intrinsics.checkParameterIsNotNull(p2, "p2");
        p1.render(p2);
    }

    @Override
    public final KClass getOwner() {
        return Reflection.getOrCreateKotlinClass(CreditsView.class);
    }

    @Override
    public final String getSignature() {
        return "render(Lcom/dalnebex/presentation/skeleton/ViewState;)V";
    }
}
