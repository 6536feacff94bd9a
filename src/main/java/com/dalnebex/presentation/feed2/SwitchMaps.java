/*
 * Four tables from enum ordinals to case numbers, each counting from 1: app bar states, pending
 * click kinds, and two DetailsState tables with the same values. Any constant left unset reads 0.
 */
package com.dalnebex.presentation.feed2;

import com.dalnebex.domain.model.DetailsState;
import com.dalnebex.presentation.widget.AppBarState;

public final class SwitchMaps {
    /**
     * COLLAPSED maps to 1 and EXPANDED to 2. This array is sized where it is declared; the other
     * three are created in the static block just before they are filled.
     */
    public static final int[] $SwitchMap$com$mediaclient$presentation$widget$PanelState = new int[AppBarState.values().length];
    public static final int[] $SwitchMap$com$mediaclient$presentation$feed2$DetailsHolder$ClickType;
    public static final int[] $SwitchMap$com$mediaclient$domain$model$LoadState;
    public static final int[] $SwitchMap$com$mediaclient$domain$model$LoadState$;

    static {
        $SwitchMap$com$mediaclient$presentation$widget$PanelState[AppBarState.COLLAPSED.ordinal()] = 1;
        $SwitchMap$com$mediaclient$presentation$widget$PanelState[AppBarState.EXPANDED.ordinal()] = 2;
        $SwitchMap$com$mediaclient$presentation$feed2$DetailsHolder$ClickType = new int[MediaDetailsHolder.PendingClick.values().length];
        $SwitchMap$com$mediaclient$presentation$feed2$DetailsHolder$ClickType[MediaDetailsHolder.PendingClick.CLICK_BACKDROP.ordinal()] = 1;
        $SwitchMap$com$mediaclient$presentation$feed2$DetailsHolder$ClickType[MediaDetailsHolder.PendingClick.CLICK_POSTER.ordinal()] = 2;
        // Here LOADED is 3, while LoadStateMappings gives it 4, so the two tables can't be
        // swapped; LOADING_ERROR is left unset and reads 0.
        $SwitchMap$com$mediaclient$domain$model$LoadState = new int[DetailsState.values().length];
        $SwitchMap$com$mediaclient$domain$model$LoadState[DetailsState.NOT_LOADED.ordinal()] = 1;
        $SwitchMap$com$mediaclient$domain$model$LoadState[DetailsState.LOADING.ordinal()] = 2;
        $SwitchMap$com$mediaclient$domain$model$LoadState[DetailsState.LOADED.ordinal()] = 3;
        // Holds the same values as the table above, in a separate array.
        $SwitchMap$com$mediaclient$domain$model$LoadState$ = new int[DetailsState.values().length];
        $SwitchMap$com$mediaclient$domain$model$LoadState$[DetailsState.NOT_LOADED.ordinal()] = 1;
        $SwitchMap$com$mediaclient$domain$model$LoadState$[DetailsState.LOADING.ordinal()] = 2;
        $SwitchMap$com$mediaclient$domain$model$LoadState$[DetailsState.LOADED.ordinal()] = 3;
    }
}
