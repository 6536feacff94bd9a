/*
 * Wraps MultiSearchView.intentActiveTabChanges as a one-argument function object.
 * MultiSearchPresenter passes it through ObservableFunctionAdapter to get the view's stream of tab
 * changes. The name, owner and signature methods describe that member for Kotlin reflection.
 */
package com.dalnebex.presentation.search;

import io.reactivex.Observable;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

final class ActiveTabChangesReference extends FunctionReference implements Function1 {
    public static final ActiveTabChangesReference INSTANCE = new ActiveTabChangesReference();

    ActiveTabChangesReference() {
        // Arity 1 matches invoke(Object), whose single argument is the view.
        super(1);
    }

    @Override
    public final Observable<SearchTab> invoke(Object p1) {
        // A null view throws here, and a view that is not a MultiSearchView fails the cast with
        // ClassCastException.
        Intrinsics.checkParameterIsNotNull(p1, "p1");
        return ((MultiSearchView) p1).intentActiveTabChanges();
    }

    @Override
    public final String getName() {
        return "intentActiveTabChanges";
    }

    @Override
    public final KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(MultiSearchView.class);
    }

    @Override
    public final String getSignature() {
        return "intentActiveTabChanges()Lio/reactivex/Observable;";
    }
}
