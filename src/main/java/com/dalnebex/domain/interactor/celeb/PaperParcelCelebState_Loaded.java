package com.dalnebex.domain.interactor.celeb;

import android.os.Parcel;
import android.os.Parcelable;

import com.dalnebex.domain.model.Image;

import java.util.List;

import n.b.a.f_2;

import paperparcel.b.d_2;
import paperparcel.b.e_2;

final class PaperParcelCelebState_Loaded {
    static final paperparcel.a<Image> imageAdapter = new paperparcel.b.c_2<>(null);
    static final paperparcel.a<List<Image>> imageListAdapter = new paperparcel.b.b_2<>(imageAdapter);
    static final paperparcel.a<f_2> dateAdapter = new d_2<>();
    static final Parcelable.Creator<CelebState.Loaded> CREATOR = new Parcelable.Creator<CelebState.Loaded>() {
        @Override
        public CelebState.Loaded createFromParcel(Parcel source) {
            // Fields are read in the exact order writeToParcel writes them. Reordering one side
            // without the other misreads every later field.
            String name = e_2.e.a(source);
            Image image = imageAdapter.a(source);
            List<Image> profileImages = imageListAdapter.a(source);
            List<Image> taggedImages = imageListAdapter.a(source);
            String biography = e_2.e.a(source);
            f_2 birthDate = paperparcel.b.f_2.a(source, dateAdapter);
            f_2 deathDate = paperparcel.b.f_2.a(source, dateAdapter);
            String placeOfBirth = e_2.e.a(source);
            String homepage = e_2.e.a(source);
            // Booleans travel as ints, and only the value 1 reads as true.
            boolean adult = source.readInt() == 1;
            boolean favorite = source.readInt() == 1;
            // Transient fields are absent from the parcel, so this constructor fills them with
            // null images and empty credit lists.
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

    /**
     * Must match the read order in createFromParcel. The six transient fields are never written.
     */
    static void writeToParcel(CelebState.Loaded value, Parcel dest, int flags) {
        e_2.e.a(value.getName(), dest, flags);
        imageAdapter.a(value.getImage(), dest, flags);
        imageListAdapter.a(value.getProfileImages(), dest, flags);
        imageListAdapter.a(value.getTaggedImages(), dest, flags);
        e_2.e.a(value.getBiography(), dest, flags);
        paperparcel.b.f_2.a(value.getBirthDate(), dest, flags, dateAdapter);
        paperparcel.b.f_2.a(value.getDeathDate(), dest, flags, dateAdapter);
        e_2.e.a(value.getPlaceOfBirth(), dest, flags);
        e_2.e.a(value.getHomepage(), dest, flags);
        dest.writeInt(value.isAdult() ? 1 : 0);
        dest.writeInt(value.isFavorite() ? 1 : 0);
    }
}
