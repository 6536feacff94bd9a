/*
 * Groups three ImageUrlSelector instances ranked primary, secondary and tertiary.
 */
package com.dalnebex.presentation.cards;

public interface ImageSelectorSet {
    ImageUrlSelector getPrimarySelector();
    ImageUrlSelector getSecondarySelector();
    ImageUrlSelector getTertiarySelector();
}
