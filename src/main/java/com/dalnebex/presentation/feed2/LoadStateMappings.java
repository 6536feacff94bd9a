/*
 * Table from each DetailsState ordinal to a case number: NOT_LOADED 1, LOADING 2, LOADING_ERROR 3,
 * LOADED 4. Any other constant reads 0, the default value of an int array.
 */
package com.dalnebex.presentation.feed2;

import com.dalnebex.domain.model.DetailsState;

public final class LoadStateMappings {
    public static final int[] $SwitchMap$com$mediaclient$domain$model$LoadState = new int[DetailsState.values().length];

    static {
        $SwitchMap$com$mediaclient$domain$model$LoadState[DetailsState.NOT_LOADED.ordinal()] = 1;
        $SwitchMap$com$mediaclient$domain$model$LoadState[DetailsState.LOADING.ordinal()] = 2;
        $SwitchMap$com$mediaclient$domain$model$LoadState[DetailsState.LOADING_ERROR.ordinal()] = 3;
        $SwitchMap$com$mediaclient$domain$model$LoadState[DetailsState.LOADED.ordinal()] = 4;
    }
}
