/*
 * Singleton two-argument function that calls ConnectivityView.render with a ConnectivityState;
 * ConnectivityPresenter wraps INSTANCE in ConnectivityConsumerAdapter as its view-state consumer.
 * invoke casts its two arguments, passes them to renderState and returns Unit, while getName,
 * getOwner and getSignature describe the render method to Kotlin reflection.
 */
package com.dalnebex.presentation.connectivity;

import com.dalnebex.domain.interactor.connectivity.ConnectivityState;
import com.dalnebex.presentation.mvi.MviView;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

final class ConnectivityRenderReference extends FunctionReference implements Function2 {
    public static final ConnectivityRenderReference INSTANCE;

    static {
        INSTANCE = new ConnectivityRenderReference();
    }

    ConnectivityRenderReference() {
        super(2);
    }

    @Override
    public Unit invoke(Object view, Object state) {
        // A view or state of any other type fails here with ClassCastException.
        renderState((ConnectivityView) view, (ConnectivityState) state);
        return Unit.INSTANCE;
    }

    @Override
    public final String getName() {
        return "render";
    }

    public final void renderState(ConnectivityView p1, ConnectivityState p2) {
        Intrinsics.checkParameterIsNotNull(p1, "p1");
        Intrinsics.checkParameterIsNotNull(p2, "p2");
        p1.render(p2);
    }

    @Override
    public final KClass getOwner() {
        return Reflection.getOrCreateKotlinClass(ConnectivityView.class);
    }

    @Override
    public final String getSignature() {
        return "render(Lcom/dalnebex/presentation/skeleton/ViewState;)V";
    }
}
