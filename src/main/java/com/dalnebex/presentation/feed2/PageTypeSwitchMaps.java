/*
 * Table from each PageType ordinal to a case number: MOVIE 1, SHOW 2, INDICATOR 3, an order that
 * differs from the order the constants are declared in.
 */
package com.dalnebex.presentation.feed2;

public final class PageTypeSwitchMaps {
    public static final int[] $SwitchMap$com$mediaclient$presentation$feed2$PageType = new int[PageType.values().length];

    static {
        $SwitchMap$com$mediaclient$presentation$feed2$PageType[PageType.MOVIE.ordinal()] = 1;
        $SwitchMap$com$mediaclient$presentation$feed2$PageType[PageType.SHOW.ordinal()] = 2;
        $SwitchMap$com$mediaclient$presentation$feed2$PageType[PageType.INDICATOR.ordinal()] = 3;
    }
}
