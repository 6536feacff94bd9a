/*
 * Singleton one-argument function that takes a CreditsView and returns its intentActiveTabChanges
 * stream; CreditsPresenter passes it through CreditsObservableAdapter to intent as the source of
 * tab changes. getName, getOwner and getSignature describe that method to Kotlin reflection.
 */
package com.dalnebex.presentation.credits;

import io.reactivex.Observable;

import com.dalnebex.domain.interactor.credits.CreditsTab;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

final class CreditsTabChangesReference extends FunctionReference implements Function1 {
    public static final CreditsTabChangesReference INSTANCE;

    static {
        INSTANCE = new CreditsTabChangesReference();
    }

    CreditsTabChangesReference() {
        super(1);
    }

    @Override
    public final String getName() {
        return "intentActiveTabChanges";
    }

    @Override
    public final KClass getOwner() {
        return Reflection.getOrCreateKotlinClass(CreditsView.class);
    }

    @Override
    public final String getSignature() {
        return "intentActiveTabChanges()Lio/reactivex/Observable;";
    }

    @Override
    public final Observable<CreditsTab> invoke(Object p1) {
        // A null view fails here before the cast, and any object that is not a CreditsView fails
        // at the cast.
        Intrinsics.checkParameterIsNotNull(p1, "p1");
        return ((CreditsView) p1).intentActiveTabChanges();
    }
}
