/*
 * Reducer for an Rx scan-style fold: it applies a Mapper of partial changes to the previous
 * ViewState to produce the next one. The transform runs inside logElapsedTime, which logs how long
 * that change class took. The change and the resulting state are then written to the debug log.
 */
package com.dalnebex.presentation.mvi;

import app.util.ViewExtensionsKt;

import com.dalnebex.presentation.cards.Mapper;

import io.reactivex.functions.BiFunction;
import kotlin.jvm.internal.Intrinsics;
import timber.log.Timber;

public final class StateReducer<VS extends ViewState> implements BiFunction<VS, Mapper<VS>, VS> {
    @Override
    public VS apply(VS previousState, Mapper<VS> partialChanges) {
        Intrinsics.checkParameterIsNotNull(previousState, "previousState");
        Intrinsics.checkParameterIsNotNull(partialChanges, "partialChanges");
        Object newState = ViewExtensionsKt.logElapsedTime("State change " + partialChanges.getClass() + " took: ", new kotlin.jvm.functions.Function0<ViewState>() {
            @Override
            public final ViewState invoke() {
                return (ViewState) partialChanges.transform(previousState);
            }
        });
        Timber.d("partialChanges: " + partialChanges);
        Timber.d("newState:       " + newState);
        // Returns the state produced by transform; previousState is passed to the Mapper rather
        // than modified here.
        return (VS) newState;
    }
}
