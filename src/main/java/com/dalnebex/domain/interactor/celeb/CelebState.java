/*
 * View states of a celebrity screen, each of which can be written to and restored from a Parcel.
 * Initial and Loading are singletons, LoadingFailed wraps the error, and Loaded carries the
 * profile with its images, dates, flags, credit lists and highlight images. Parceling for every
 * state runs through the ViewState helpers and the PaperParcel CREATOR of each subclass. For
 * Loaded, only the non-transient fields make the round trip, and the rest come back as defaults.
 * Loaded is immutable: copy and copy$default change it by building a new instance.
 */
package com.dalnebex.domain.interactor.celeb;

import android.os.Parcel;

import com.dalnebex.domain.model.BaseItem;
import com.dalnebex.domain.model.Image;
import com.dalnebex.presentation.mvi.ViewState;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import paperparcel.PaperParcel;
import paperparcel.PaperParcelable;
import org.threeten.bp.LocalDate;

public abstract class CelebState implements ViewState, PaperParcelable {
    /**
     * The no-argument constructor is private; subclasses reach it through the marker constructor
     * by passing null.
     */
    private CelebState() {
    }

    public CelebState(DefaultConstructorMarker marker) {
        this();
    }

    /**
     * Both parcel methods hand off to ViewState.ViewStateHelpers, and no subclass here overrides
     * them, so each state supplies just its CREATOR.
     */
    @Override
    public int describeContents() {
        return ViewState.ViewStateHelpers.describeContents(this);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        ViewState.ViewStateHelpers.writeToParcel(this, dest, flags);
    }

    @PaperParcel
    public static final class Initial extends CelebState implements PaperParcelable {
        /**
         * Initial does not override equals, so equality is by reference. Its CREATOR returns this
         * same object on read, so an Initial still equals INSTANCE after a parcel round trip.
         */
        public static final Initial INSTANCE = new Initial();
        public static final Creator<Initial> CREATOR = PaperParcelCelebState_Initial.CREATOR;

        /**
         * The private constructor means INSTANCE is the only Initial that can exist.
         */
        private Initial() {
            super(null);
        }
    }

    @PaperParcel
    public static final class Loading extends CelebState implements PaperParcelable {
        /**
         * Shared like Initial: reading a Loading back from a parcel yields this very instance, so
         * reference equality holds.
         */
        public static final Loading INSTANCE = new Loading();
        public static final Creator<Loading> CREATOR = PaperParcelCelebState_Loading.CREATOR;

        private Loading() {
            super(null);
        }
    }

    @PaperParcel
    public static final class LoadingFailed extends CelebState implements PaperParcelable {
        /**
         * The error that ended loading. The constructor does not check it, so it may be null;
         * hashCode then gives 0.
         */
        private final Throwable error;

        public final Throwable getError() {
            return this.error;
        }

        public LoadingFailed(Throwable error) {
            super(null);
            this.error = error;
        }

        static {
            new Companion(null);
        }

        public static final Creator<LoadingFailed> CREATOR = PaperParcelCelebState_LoadingFailed.CREATOR;

        public static final class Companion {
            private Companion() {
            }

            public Companion(DefaultConstructorMarker marker) {
                this();
            }
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else {
                // The instanceof test rejects every other state kind. Throwable does not override
                // equals, so unless the error's own class does, two failures match only when they
                // hold the same error object; two null errors also match.
                return other != null &&
                        (other instanceof LoadingFailed) &&
                        Intrinsics.areEqual(this.error, (((LoadingFailed) other).error));
            }
        }

        @Override
        public int hashCode() {
            final Throwable error = this.error;
            return (error != null ? error.hashCode() : 0);
        }

        public String toString() {
            return "LoadingFailed(error=" + this.error + ")";
        }
    }

    @PaperParcel
    public static final class Loaded extends CelebState implements PaperParcelable {
        private final String name;
        private final Image image;

        public final String getBiography() {
            return this.biography;
        }

        public final List<BaseItem> getMovieCredits() {
            return this.movieCredits;
        }

        public final List<BaseItem> getTvCredits() {
            return this.tvCredits;
        }

        /**
         * Only the name is printed; the other sixteen fields are left out.
         */
        @Override
        public String toString() {
            final String name = this.name;
            return "CelebState.Loaded[name=" + name + " ...]";
        }

        private final List<Image> profileImages;

        public final Image getImage() {
            return this.image;
        }

        public final String getName() {
            return this.name;
        }

        public final List<Image> getTaggedImages() {
            return this.taggedImages;
        }

        /**
         * The fields marked transient here (the four credit lists and the backdrop and poster
         * items) are not written by PaperParcelCelebState_Loaded. After a parcel round trip they
         * hold the defaults of the eleven-argument constructor.
         */
        private final transient List<BaseItem> popularMovieCredits;

        public final List<Image> getProfileImages() {
            return this.profileImages;
        }

        private final transient List<BaseItem> movieCredits;
        private final transient List<BaseItem> popularTvCredits;
        private final transient List<BaseItem> tvCredits;
        private final List<Image> taggedImages;
        private final String biography;
        /**
         * Either date may be null; the parcel codec reads and writes both through its nullable
         * helpers.
         */
        private final LocalDate birthDate;
        private final LocalDate deathDate;
        private final String placeOfBirth;
        private final String homepage;
        private final boolean adult;

        public final boolean isAdult() {
            return this.adult;
        }

        public final boolean isFavorite() {
            return this.favorite;
        }

        private final boolean favorite;

        public final com.dalnebex.domain.model.TitledItem getBackdropImage() {
            return this.backdropImage;
        }

        private final transient com.dalnebex.domain.model.TitledItem backdropImage;
        private final transient com.dalnebex.domain.model.TitledItem posterImage;

        public final List<BaseItem> getPopularMovieCredits() {
            return this.popularMovieCredits;
        }

        public final List<BaseItem> getPopularTvCredits() {
            return this.popularTvCredits;
        }

        public final com.dalnebex.domain.model.TitledItem getPosterImage() {
            return this.posterImage;
        }

        public final String getPlaceOfBirth() {
            return this.placeOfBirth;
        }

        public final LocalDate getBirthDate() {
            return this.birthDate;
        }

        public final LocalDate getDeathDate() {
            return this.deathDate;
        }

        public final String getHomepage() {
            return this.homepage;
        }

        /**
         * The primary constructor stores every argument as given, with no null checks and no
         * copying. The credit lists are cast from wildcard types to List<BaseItem>, so the
         * caller's list objects become the state's lists.
         */
        public Loaded(final String name,
                      final Image image,
                      List<Image> profileImages,
                      final List<Image> taggedImages,
                      final String biography,
                      final LocalDate birthDate,
                      final LocalDate deathDate,
                      final String placeOfBirth,
                      final String homepage,
                      final boolean adult,
                      final boolean favorite,
                      final com.dalnebex.domain.model.TitledItem backdropImage,
                      List<? extends BaseItem> popularMovieCredits,
                      List<? extends BaseItem> movieCredits,
                      final com.dalnebex.domain.model.TitledItem posterImage,
                      List<? extends BaseItem> popularTvCredits,
                      List<? extends BaseItem> tvCredits) {
            super(null);
            this.name = name;
            this.image = image;
            this.profileImages = profileImages;
            this.taggedImages = taggedImages;
            this.biography = biography;
            this.birthDate = birthDate;
            this.deathDate = deathDate;
            this.placeOfBirth = placeOfBirth;
            this.homepage = homepage;
            this.adult = adult;
            this.favorite = favorite;
            this.backdropImage = backdropImage;
            this.popularMovieCredits = (List<BaseItem>) popularMovieCredits;
            this.movieCredits = (List<BaseItem>) movieCredits;
            this.posterImage = posterImage;
            this.popularTvCredits = (List<BaseItem>) popularTvCredits;
            this.tvCredits = (List<BaseItem>) tvCredits;
        }

        // Each bit set in mask replaces the matching argument with its default value.
        public Loaded(String name, Image image, List profileImages, List taggedImages, String biography, LocalDate birthDate, LocalDate deathDate, String placeOfBirth, String homepage, boolean adult, boolean favorite, com.dalnebex.domain.model.TitledItem backdropImage, List popularMovieCredits, List movieCredits, com.dalnebex.domain.model.TitledItem posterImage, List popularTvCredits, List tvCredits, int mask, DefaultConstructorMarker marker) {
            // Defaults are null for the image, text, date and highlight-image fields, an empty
            // list for each list field, true for adult and false for favorite. Bit 1 is never
            // tested, so name is always passed through.
            this(name, (mask & 2) != 0 ? (Image) null : image, (mask & 4) != 0 ? (List) CollectionsKt.emptyList() : profileImages, (mask & 8) != 0 ? (List) CollectionsKt.emptyList() : taggedImages, (mask & 16) != 0 ? (String) null : biography, (mask & 32) != 0 ? (LocalDate) null : birthDate, (mask & 64) != 0 ? (LocalDate) null : deathDate, (mask & 128) != 0 ? (String) null : placeOfBirth, (mask & 256) != 0 ? (String) null : homepage, (mask & 512) != 0 ? true : adult, (mask & 1024) != 0 ? false : favorite, (mask & 2048) != 0 ? (com.dalnebex.domain.model.TitledItem) null : backdropImage, (mask & 4096) != 0 ? (List) CollectionsKt.emptyList() : popularMovieCredits, (mask & 8192) != 0 ? (List) CollectionsKt.emptyList() : movieCredits, (mask & 16384) != 0 ? (com.dalnebex.domain.model.TitledItem) null : posterImage, (mask & 32768) != 0 ? (List) CollectionsKt.emptyList() : popularTvCredits, (mask & 65536) != 0 ? (List) CollectionsKt.emptyList() : tvCredits);
        }

        public Loaded(String name, Image image, List profileImages, List taggedImages, String biography, LocalDate birthDate, LocalDate deathDate, String placeOfBirth, String homepage, boolean adult, boolean favorite) {
            // The parcel creator uses this constructor. Mask 129024 is 2048 + 4096 + 8192 + 16384
            // + 32768 + 65536, so the backdrop and poster become null and the four credit lists
            // become empty, whatever placeholders are passed, while the first eleven fields keep
            // the given values.
            this(name, image, profileImages, taggedImages, biography, birthDate, deathDate, placeOfBirth, homepage, adult, favorite, (com.dalnebex.domain.model.TitledItem) null, (List) null, (List) null, (com.dalnebex.domain.model.TitledItem) null, (List) null, (List) null, 129024, (DefaultConstructorMarker) null);
        }

        public final CelebState.Loaded copy(final String name, final Image image, final List<Image> profileImages, final List<Image> taggedImages, final String biography, final LocalDate birthDate, final LocalDate deathDate, final String placeOfBirth, final String homepage, final boolean adult, final boolean favorite, final com.dalnebex.domain.model.TitledItem backdropImage, final List<? extends BaseItem> popularMovieCredits, final List<? extends BaseItem> movieCredits, final com.dalnebex.domain.model.TitledItem posterImage, final List<? extends BaseItem> popularTvCredits, final List<? extends BaseItem> tvCredits) {
            // Builds a new instance through the primary constructor; the receiver's own values are
            // not read and it is left unchanged.
            return new CelebState.Loaded(name, image, profileImages, taggedImages, biography, birthDate, deathDate, placeOfBirth, homepage, adult, favorite, backdropImage, popularMovieCredits, movieCredits, posterImage, popularTvCredits, tvCredits);
        }

        // Each bit set in mask keeps the current value of the matching field.
        public static CelebState.Loaded copy$default(final CelebState.Loaded loaded, final String name, final Image image, final List profileImages, List taggedImages, final String biography, final LocalDate birthDate, final LocalDate deathDate, final String placeOfBirth, final String homepage, final boolean adult, final boolean favorite, final com.dalnebex.domain.model.TitledItem backdropImage, final List popularMovieCredits, final List movieCredits, final com.dalnebex.domain.model.TitledItem posterImage, final List popularTvCredits, final List tvCredits, final int mask, final Object marker) {
            // The mask has one bit per field in constructor order, from 1 for name to 65536 for
            // tvCredits, so 131071 keeps all seventeen. Example: to change only favorite, pass
            // 131071 - 1024 = 130047; the favorite argument is used and the other sixteen fields
            // come from loaded.
            String newName = name;
            if ((mask & 1) != 0) {
                newName = loaded.name;
            }

            Image newImage = image;
            if ((mask & 2) != 0) {
                newImage = loaded.image;
            }

            List newProfileImages = profileImages;
            if ((mask & 4) != 0) {
                newProfileImages = loaded.profileImages;
            }

            List newTaggedImages = taggedImages;
            if ((mask & 8) != 0) {
                newTaggedImages = loaded.taggedImages;
            }

            String newBiography = biography;
            if ((mask & 16) != 0) {
                newBiography = loaded.biography;
            }

            LocalDate newBirthDate = birthDate;
            if ((mask & 32) != 0) {
                newBirthDate = loaded.birthDate;
            }

            LocalDate newDeathDate = deathDate;
            if ((mask & 64) != 0) {
                newDeathDate = loaded.deathDate;
            }

            String newPlaceOfBirth = placeOfBirth;
            if ((mask & 128) != 0) {
                newPlaceOfBirth = loaded.placeOfBirth;
            }

            String newHomepage = homepage;
            if ((mask & 256) != 0) {
                newHomepage = loaded.homepage;
            }

            boolean newAdult = adult;
            if ((mask & 512) != 0) {
                newAdult = loaded.adult;
            }

            boolean newFavorite = favorite;
            if ((mask & 1024) != 0) {
                newFavorite = loaded.favorite;
            }

            com.dalnebex.domain.model.TitledItem newBackdropImage = backdropImage;
            if ((mask & 2048) != 0) {
                newBackdropImage = loaded.backdropImage;
            }

            List newPopularMovieCredits = popularMovieCredits;
            if ((mask & 4096) != 0) {
                newPopularMovieCredits = loaded.popularMovieCredits;
            }

            List newMovieCredits = movieCredits;
            if ((mask & 8192) != 0) {
                newMovieCredits = loaded.movieCredits;
            }

            com.dalnebex.domain.model.TitledItem newPosterImage = posterImage;
            if ((mask & 16384) != 0) {
                newPosterImage = loaded.posterImage;
            }

            List newPopularTvCredits = popularTvCredits;
            if ((mask & 32768) != 0) {
                newPopularTvCredits = loaded.popularTvCredits;
            }

            List newTvCredits = tvCredits;
            if ((mask & 65536) != 0) {
                newTvCredits = loaded.tvCredits;
            }

            // loaded serves only as the receiver of copy; the result is a new instance and loaded
            // stays as it was.
            return loaded.copy(newName, newImage, newProfileImages, newTaggedImages, newBiography, newBirthDate, newDeathDate, newPlaceOfBirth, newHomepage, newAdult, newFavorite, newBackdropImage, newPopularMovieCredits, newMovieCredits, newPosterImage, newPopularTvCredits, newTvCredits);
        }

        static {
            new Companion(null);
        }

        /**
         * The CREATOR reads back through the eleven-argument constructor, so the transient fields
         * are rebuilt from defaults.
         */
        public static final Creator<Loaded> CREATOR = PaperParcelCelebState_Loaded.CREATOR;

        public static final class Companion {
            private Companion() {
            }

            public Companion(DefaultConstructorMarker marker) {
                this();
            }
        }

        @Override
        public boolean equals(Object other) {
            // Equality covers all seventeen fields, transient ones included, with null-safe
            // comparison. A Loaded read back from a parcel therefore equals the one written only
            // when its credit lists were empty (not null) and its backdrop and poster were null
            // before writing.
            return this == other ?
                    true :
                    (other == null || !(other instanceof Loaded) ?
                            false :
                            Intrinsics.areEqual(this.name, ((Loaded) other).name) &&
                                    Intrinsics.areEqual(this.image, ((Loaded) other).image) &&
                                    Intrinsics.areEqual(this.profileImages, ((Loaded) other).profileImages) &&
                                    Intrinsics.areEqual(this.taggedImages, ((Loaded) other).taggedImages) &&
                                    Intrinsics.areEqual(this.biography, ((Loaded) other).biography) &&
                                    Intrinsics.areEqual(this.birthDate, ((Loaded) other).birthDate) &&
                                    Intrinsics.areEqual(this.deathDate, ((Loaded) other).deathDate) &&
                                    Intrinsics.areEqual(this.placeOfBirth, ((Loaded) other).placeOfBirth) &&
                                    Intrinsics.areEqual(this.homepage, ((Loaded) other).homepage) &&
                                    this.adult == ((Loaded) other).adult &&
                                    this.favorite == ((Loaded) other).favorite &&
                                    Intrinsics.areEqual(this.backdropImage, ((Loaded) other).backdropImage) &&
                                    Intrinsics.areEqual(this.popularMovieCredits, ((Loaded) other).popularMovieCredits) &&
                                    Intrinsics.areEqual(this.movieCredits, ((Loaded) other).movieCredits) &&
                                    Intrinsics.areEqual(this.posterImage, ((Loaded) other).posterImage) &&
                                    Intrinsics.areEqual(this.popularTvCredits, ((Loaded) other).popularTvCredits) &&
                                    Intrinsics.areEqual(this.tvCredits, ((Loaded) other).tvCredits));
        }

        @Override
        public int hashCode() {
            // The hash is the usual 31-based chain over the same seventeen fields, in the same
            // order as equals. Each field's hash (0 for null, 1 or 0 for a boolean) is added and
            // the sum is multiplied by 31, except for the last field, which is only added.
            // Example: if every field is null or false the result is 0, and if only name hashes to
            // 1 the result is 31 to the 16th power, wrapped to 32 bits.
            String text = this.name;
            int result = (text != null ? text.hashCode() : 0) * 31;
            final Image image = this.image;
            result = ((result + (image != null ? image.hashCode() : 0)) * 31);
            List list = this.profileImages;
            result = ((result + (list != null ? list.hashCode() : 0)) * 31);
            List otherList = this.taggedImages;
            result = ((result + (otherList != null ? otherList.hashCode() : 0)) * 31);
            text = this.biography;
            result = ((result + (text != null ? text.hashCode() : 0)) * 31);
            LocalDate date = this.birthDate;
            result = ((result + (date != null ? date.hashCode() : 0)) * 31);
            date = this.deathDate;
            result = ((result + (date != null ? date.hashCode() : 0)) * 31);
            text = this.placeOfBirth;
            result = ((result + (text != null ? text.hashCode() : 0)) * 31);
            text = this.homepage;
            result = ((result + (text != null ? text.hashCode() : 0)) * 31);
            result = ((result + (this.adult ? 1 : 0)) * 31);
            result = ((result + (this.favorite ? 1 : 0)) * 31);
            result = ((result + (this.backdropImage != null ? this.backdropImage.hashCode() : 0)) * 31);
            list = this.popularMovieCredits;
            result = ((result + (list != null ? list.hashCode() : 0)) * 31);
            otherList = this.movieCredits;
            result = ((result + (otherList != null ? otherList.hashCode() : 0)) * 31);
            result = ((result + (this.posterImage != null ? this.posterImage.hashCode() : 0)) * 31);
            list = this.popularTvCredits;
            result = ((result + (list != null ? list.hashCode() : 0)) * 31);
            otherList = this.tvCredits;
            final int lastHash = otherList != null ? otherList.hashCode() : 0;
            return result + lastHash;
        }
    }
}
