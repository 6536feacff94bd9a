/*
 * Abstract base for detailed media items that also exposes a details state through Detailed. Its
 * only public constructor takes a marker it ignores and delegates to the private no-argument one,
 * so subclasses such as Episode call super with null.
 */
package com.dalnebex.domain.model;

import kotlin.jvm.internal.DefaultConstructorMarker;
import java.util.List;

public abstract class MediaDetails extends BaseItem implements Detailed {
    private MediaDetails() {}

    public MediaDetails(DefaultConstructorMarker marker) {
        this();
    }

    public abstract String getTitle();
    public abstract String getYear();
    public abstract List<Genre> getGenres();
    public abstract String getVoteAverage();
    public abstract String getPosterPath();
    public abstract String getBackdropPath();
    public abstract List<Image> getPosters();
    public abstract List<Image> getBackdrops();
    public abstract List<CrewMember2> getDirectors();
}
