package com.dalnebex.presentation.feed2;

import com.dalnebex.domain.model.LoadState;
import com.dalnebex.presentation.widget.PanelState;

/**
 * Each table maps an enum ordinal to a case number. Unlisted constants stay 0, which matches no
 * case.
 */
public final class SwitchMaps {
    public static final int[] $SwitchMap$com$mediaclient$presentation$widget$PanelState = new int[PanelState.values().length];
    public static final int[] $SwitchMap$com$mediaclient$presentation$feed2$DetailsHolder$ClickType;
    public static final int[] $SwitchMap$com$mediaclient$domain$model$LoadState;
    public static final int[] $SwitchMap$com$mediaclient$domain$model$LoadState$;

    static {
        // Ordinals are read when the class loads, so reordering the enum's constants needs no
        // change here.
        $SwitchMap$com$mediaclient$presentation$widget$PanelState[PanelState.COLLAPSED.ordinal()] = 1;
        $SwitchMap$com$mediaclient$presentation$widget$PanelState[PanelState.EXPANDED.ordinal()] = 2;
        $SwitchMap$com$mediaclient$presentation$feed2$DetailsHolder$ClickType = new int[DetailsHolder.ClickType.values().length];
        $SwitchMap$com$mediaclient$presentation$feed2$DetailsHolder$ClickType[DetailsHolder.ClickType.CLICK_BACKDROP.ordinal()] = 1;
        $SwitchMap$com$mediaclient$presentation$feed2$DetailsHolder$ClickType[DetailsHolder.ClickType.CLICK_POSTER.ordinal()] = 2;
        // LOADING_ERROR is not listed in either LoadState table below, so it maps to 0, unlike in
        // LoadStateMappings.
        $SwitchMap$com$mediaclient$domain$model$LoadState = new int[LoadState.values().length];
        $SwitchMap$com$mediaclient$domain$model$LoadState[LoadState.NOT_LOADED.ordinal()] = 1;
        $SwitchMap$com$mediaclient$domain$model$LoadState[LoadState.LOADING.ordinal()] = 2;
        $SwitchMap$com$mediaclient$domain$model$LoadState[LoadState.LOADED.ordinal()] = 3;
        $SwitchMap$com$mediaclient$domain$model$LoadState$ = new int[LoadState.values().length];
        $SwitchMap$com$mediaclient$domain$model$LoadState$[LoadState.NOT_LOADED.ordinal()] = 1;
        $SwitchMap$com$mediaclient$domain$model$LoadState$[LoadState.LOADING.ordinal()] = 2;
        $SwitchMap$com$mediaclient$domain$model$LoadState$[LoadState.LOADED.ordinal()] = 3;
    }
}
