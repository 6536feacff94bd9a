/*
 * Stateless singleton RxJava Function that wraps each CreditsTab in a
 * CreditsAction.ActiveTabChanged; CreditsPresenter maps tab intents through INSTANCE before they
 * reach the reducer.
 */
package com.dalnebex.presentation.credits;

import com.dalnebex.domain.interactor.credits.CreditsAction;
import com.dalnebex.domain.interactor.credits.CreditsTab;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

final class CreditsTabMapper<T, R> implements Function {
    public static final CreditsTabMapper INSTANCE;

    static {
        INSTANCE = new CreditsTabMapper();
    }

    CreditsTabMapper() {
    }

    public final CreditsAction.ActiveTabChanged mapTab(CreditsTab it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        return new CreditsAction.ActiveTabChanged(it);
    }

    @Override
    public Object apply(Object tab) {
        // A non-CreditsTab fails at this cast, and a null tab is rejected inside mapTab.
        return mapTab((CreditsTab) tab);
    }
}
