/*
 * Holds three identical lookup tables, each indexed by the ordinal of a MediaSummary.MediaType and
 * sized to the number of enum values. In each table MOVIE maps to 1 and TV maps to 2, and every
 * other ordinal keeps the default 0.
 */
package com.dalnebex.presentation.celeb;

import com.dalnebex.domain.model.MediaSummary;

public final class CelebCreditTypeSwitchMap {
    public static final int[] $SwitchMap$com$mediaclient$domain$model$MediaSummary$MediaType = new int[MediaSummary.MediaType.values().length];
    public static final int[] $SwitchMap$com$mediaclient$domain$model$MediaSummary$MediaType$;
    public static final int[] $SwitchMap$com$mediaclient$domain$model$MediaSummary$MediaType$$;

    static {
        $SwitchMap$com$mediaclient$domain$model$MediaSummary$MediaType[MediaSummary.MediaType.MOVIE.ordinal()] = 1;
        $SwitchMap$com$mediaclient$domain$model$MediaSummary$MediaType[MediaSummary.MediaType.TV.ordinal()] = 2;
        $SwitchMap$com$mediaclient$domain$model$MediaSummary$MediaType$ = new int[MediaSummary.MediaType.values().length];
        $SwitchMap$com$mediaclient$domain$model$MediaSummary$MediaType$[MediaSummary.MediaType.MOVIE.ordinal()] = 1;
        $SwitchMap$com$mediaclient$domain$model$MediaSummary$MediaType$[MediaSummary.MediaType.TV.ordinal()] = 2;
        $SwitchMap$com$mediaclient$domain$model$MediaSummary$MediaType$$ = new int[MediaSummary.MediaType.values().length];
        $SwitchMap$com$mediaclient$domain$model$MediaSummary$MediaType$$[MediaSummary.MediaType.MOVIE.ordinal()] = 1;
        $SwitchMap$com$mediaclient$domain$model$MediaSummary$MediaType$$[MediaSummary.MediaType.TV.ordinal()] = 2;
    }
}
