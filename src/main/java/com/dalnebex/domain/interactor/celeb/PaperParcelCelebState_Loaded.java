/*
 * Parcel codec for the loaded celebrity state. writeToParcel stores the eleven non-transient
 * fields in a fixed order, and createFromParcel reads them back in exactly that order. It then
 * builds the state with the eleven-argument constructor, which fills the four credit lists with
 * empty lists and the backdrop and poster with null. The two methods must change together: adding,
 * removing or reordering a field in one alone shifts every later read.
 */
package com.dalnebex.domain.interactor.celeb;

import android.os.Parcel;
import android.os.Parcelable;

import com.dalnebex.domain.model.Image;

import java.util.List;
import org.threeten.bp.LocalDate;
import paperparcel.TypeAdapter;
import paperparcel.internal.ListAdapter;
import paperparcel.internal.ParcelableAdapter;
import paperparcel.internal.SerializableAdapter;
import paperparcel.internal.StaticAdapters;
import paperparcel.internal.Utils;

final class PaperParcelCelebState_Loaded {
    static final TypeAdapter<Image> imageAdapter = new ParcelableAdapter<>(null);
    static final TypeAdapter<List<Image>> imageListAdapter = new ListAdapter<>(imageAdapter);
    /**
     * LocalDate values go through Java serialization, and the two date fields pass through the
     * Utils nullable read and write helpers because either date may be null.
     */
    static final TypeAdapter<LocalDate> dateAdapter = new SerializableAdapter<>();
    static final Parcelable.Creator<CelebState.Loaded> CREATOR = new Parcelable.Creator<CelebState.Loaded>() {
        @Override
        public CelebState.Loaded createFromParcel(Parcel source) {
            String name = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
            Image image = imageAdapter.readFromParcel(source);
            List<Image> profileImages = imageListAdapter.readFromParcel(source);
            List<Image> taggedImages = imageListAdapter.readFromParcel(source);
            String biography = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
            LocalDate birthDate = Utils.readNullable(source, dateAdapter);
            LocalDate deathDate = Utils.readNullable(source, dateAdapter);
            String placeOfBirth = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
            String homepage = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
            // Booleans travel as ints: 1 reads back as true and any other value as false, matching
            // the 1 or 0 written below.
            boolean adult = source.readInt() == 1;
            boolean favorite = source.readInt() == 1;
            return new CelebState.Loaded(
                    name,
                    image,
                    profileImages,
                    taggedImages,
                    biography,
                    birthDate,
                    deathDate,
                    placeOfBirth,
                    homepage,
                    adult,
                    favorite);
        }

        @Override
        public CelebState.Loaded[] newArray(int size) {
            return new CelebState.Loaded[size];
        }
    };

    private PaperParcelCelebState_Loaded() {
    }

    static void writeToParcel(CelebState.Loaded value, Parcel dest, int flags) {
        // The write order mirrors the read order above field by field: name, image, the two image
        // lists, biography, the two dates, place of birth, homepage, adult, favorite.
        StaticAdapters.STRING_ADAPTER.writeToParcel(value.getName(), dest, flags);
        imageAdapter.writeToParcel(value.getImage(), dest, flags);
        imageListAdapter.writeToParcel(value.getProfileImages(), dest, flags);
        imageListAdapter.writeToParcel(value.getTaggedImages(), dest, flags);
        StaticAdapters.STRING_ADAPTER.writeToParcel(value.getBiography(), dest, flags);
        Utils.writeNullable(value.getBirthDate(), dest, flags, dateAdapter);
        Utils.writeNullable(value.getDeathDate(), dest, flags, dateAdapter);
        StaticAdapters.STRING_ADAPTER.writeToParcel(value.getPlaceOfBirth(), dest, flags);
        StaticAdapters.STRING_ADAPTER.writeToParcel(value.getHomepage(), dest, flags);
        dest.writeInt(value.isAdult() ? 1 : 0);
        dest.writeInt(value.isFavorite() ? 1 : 0);
    }
}
