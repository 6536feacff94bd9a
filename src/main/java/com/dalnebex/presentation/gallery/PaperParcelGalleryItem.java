/*
 * Writes GalleryItem to an Android Parcel and rebuilds it. writeToParcel stores image, thumbnail
 * and original as strings, then the size through a nullable wrapper; CREATOR reads the same four
 * values in the same order and calls the four-argument constructor. A Parcel is read back in
 * sequence with no field names, so both sides must keep the same order.
 */
package com.dalnebex.presentation.gallery;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.Size;

import paperparcel.TypeAdapter;
import paperparcel.internal.StaticAdapters;
import paperparcel.internal.Utils;

// Parcel support for GalleryItem
final class PaperParcelGalleryItem {

    final static Parcelable.Creator<com.dalnebex.presentation.gallery.GalleryItem> CREATOR =
            new Parcelable.Creator<com.dalnebex.presentation.gallery.GalleryItem>() {

                @Override
                @SuppressWarnings("unchecked")
                public com.dalnebex.presentation.gallery.GalleryItem createFromParcel(Parcel source) {
                    String image;
                    String thumbnail;
                    String original;
                    Size size;
                    image = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
                    thumbnail = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
                    original = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
                    // readNullable consumes the null marker written by writeNullable, so a missing
                    // size comes back as null.
                    size = Utils.readNullable(source, sizeAdapter);

                    return new com.dalnebex.presentation.gallery.GalleryItem(image, thumbnail, original, size);
                }

                @Override
                @SuppressWarnings("unchecked")
                public com.dalnebex.presentation.gallery.GalleryItem[] newArray(int size) {
                    // Returns an array of the requested length with every slot null.
                    return new com.dalnebex.presentation.gallery.GalleryItem[size];
                }

            };
    /**
     * CREATOR's code reads this field only when a parcel is decoded, after class initialization
     * has set it, so declaring it after CREATOR is not a problem.
     */
    final static TypeAdapter<Size>
            sizeAdapter = StaticAdapters.SIZE_ADAPTER;

    static void writeToParcel(com.dalnebex.presentation.gallery.GalleryItem value, Parcel dest, int flags) {
        StaticAdapters.STRING_ADAPTER.writeToParcel(value.getImage(), dest, flags);
        StaticAdapters.STRING_ADAPTER.writeToParcel(value.getThumbnail(), dest, flags);
        StaticAdapters.STRING_ADAPTER.writeToParcel(value.getOriginal(), dest, flags);
        Utils.writeNullable(value.getSize(), dest, flags, sizeAdapter);
    }

    /**
     * Only static members are used; the class is never instantiated.
     */
    private PaperParcelGalleryItem() {
    }
}
