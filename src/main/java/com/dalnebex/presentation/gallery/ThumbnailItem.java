package com.dalnebex.presentation.gallery;

/**
 * One entry of the thumbnail strip. aspectRatio is handed unchanged to
 * AspectRatioImageView.setAspectRatio.
 */
public final class ThumbnailItem {

    private final String thumbnail;
    private final float aspectRatio;

    public ThumbnailItem(String thumbnail, float aspectRatio) {
        this.thumbnail = thumbnail;
        this.aspectRatio = aspectRatio;
    }

    /**
     * Gets the ratio of the image.
     *
     * @return The ratio of the image.
     */
    public final float getAspectRatio() {
        return aspectRatio;
    }

    /**
     * Gets the thumbnail image.
     *
     * @return The thumbnail image.
     */
    public final String getThumbnail() {
        return thumbnail;
    }

}
