/*
 * Abstract parcelable summary of a movie or TV title whose type decides how it turns into a
 * details object. toDetails reads the id, title, poster path and release date through the abstract
 * getters. It then builds a Movie2 for MOVIE or a Show for TV, leaving every other value to those
 * constructors' defaults. Subclasses supply the getters and must call the marker constructor,
 * because the no-argument one is private.
 */
package com.dalnebex.domain.model;

import android.os.Parcelable;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.DefaultConstructorMarker;
import org.threeten.bp.LocalDate;

public abstract class MediaSummary extends BaseItem implements Parcelable {

    private MediaSummary() {}

    public MediaSummary(DefaultConstructorMarker marker) {
        this();
    }

    public final MediaDetails toDetails() {
        switch (getType()) {
            case MOVIE: {
                String id = getId();
                String title = getTitle();
                String posterPath = getPosterPath();
                LocalDate releaseDate = getReleaseDate();
                // Only the year of the release date is kept, as decimal text; month and day are
                // dropped, and a missing date gives a null year.
                String year = releaseDate != null ? String.valueOf(releaseDate.getYear()) : null;
                // the trailing mask selects which constructor parameters take their defaults
                return new Movie2(id,
                        null, null, null, title, year, null,
                        null, posterPath, null, null,
                        null, null, null, null,
                        null, null, null, null,
                        null, null, null, null,
                        null, null, null, null,
                        null, null,
                        536870606, null);
            }
            case TV: {
                String id = getId();
                String title = getTitle();
                String posterPath = getPosterPath();
                LocalDate releaseDate = getReleaseDate();
                // Same derivation as in the movie branch, so both types produce the same title,
                // poster path and year values.
                String year = releaseDate != null ? String.valueOf(releaseDate.getYear()) : null;
                // the trailing masks select which constructor parameters take their defaults
                return new Show(id,
                        null, null, null, title, year, null,
                        null, posterPath, null, null,
                        null, null, null, null,
                        null, null, null, null,
                        null, null, null, null,
                        null, null, null, null,
                        null, null, null, null,
                        null, null,
                        -306, 1, null);
            }
            // Reached only for a type constant without a case; a null type fails earlier, inside
            // the switch, with a NullPointerException.
            default: throw new NoWhenBranchMatchedException();
        }
    }

    public enum MediaType {
        MOVIE,
        TV
    }

    /**
     * Must be non-null for toDetails, since it drives that method's switch.
     */
    public abstract MediaType getType();

    public abstract String getTitle();

    public abstract boolean isAdult();
    public abstract String getPosterPath();
    public abstract LocalDate getReleaseDate();

    public abstract Float getPopularity();
    public abstract Float getRating();

    public abstract boolean isFavorite();
    public abstract boolean isAvailable();
}
