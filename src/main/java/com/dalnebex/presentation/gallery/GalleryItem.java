package com.dalnebex.presentation.gallery;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.Size;

import kotlin.jvm.internal.DefaultConstructorMarker;

import paperparcel.PaperParcel;
import paperparcel.PaperParcelable;

/**
 * Represents gallery item
 */
@PaperParcel
public final class GalleryItem implements PaperParcelable {
    /**
     * Unparcelling goes through PaperParcelGalleryItem, which reads the fields in the same order
     * writeToParcel writes them.
     */
    public static final Parcelable.Creator<GalleryItem> CREATOR;
    private final String image;
    private final String thumbnail;
    private final String original;
    private final Size size;

    static {
        CREATOR = PaperParcelGalleryItem.CREATOR;
    }

    /**
     * @param image The full size image
     * @param thumbnail The thumbnail image
     * @param original reference to the original data
     * @param size size of the image, may be null
     */
    public GalleryItem(String image, String thumbnail, String original, Size size) {
        this.image = image;
        this.thumbnail = thumbnail;
        this.original = original;
        this.size = size;
    }

    // Default-argument constructor: when bit 4 of the mask is set, original falls back to image
    public GalleryItem(String image, String thumbnail, String original, Size size, int mask,
            DefaultConstructorMarker marker) {
        // Only the 4 bit is tested. Mask 5 (4|1) replaces original with image, while mask 3 keeps
        // the passed original.
        this(image, thumbnail, (mask & 4) != 0 ? image : original, size);
    }

    /**
     * Passed straight to Glide as the load model for the full-size page.
     */
    public final String getImage() {
        return image;
    }

    public final String getOriginal() {
        return original;
    }

    public final Size getSize() {
        return size;
    }

    /**
     * Loaded as a lower-quality preview while the image request is still running.
     */
    public final String getThumbnail() {
        return thumbnail;
    }

    @Override
    public int describeContents() {
        return PaperParcelable.DefaultImpls.describeContents(this);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Parcelling ends up in PaperParcelGalleryItem.writeToParcel, so adding a field means
        // changing both read and write there.
        PaperParcelable.DefaultImpls.writeToParcel(this, dest, flags);
    }
}
