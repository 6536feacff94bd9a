package com.dravonex.tmdb2.entities;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.List;

public final class TvKeywords {
 private final int id;
 private final List<Keyword> results;

    public TvKeywords(int id,  List<Keyword> results) {
        this.id = id;
        this.results = results;
    }

    // Parameters whose bit is set in the mask fall back to their defaults.
    public TvKeywords(int id, List results, int mask, DefaultConstructorMarker marker) {
        // Bit 1 would belong to id, which has no default and always passes through; only bit 2
        // clears results to null.
        this(id, (mask & 2) != 0 ? null : results);
    }

    public final int getId() {
        return this.id;
    }


    public final List<Keyword> getResults() {
        return this.results;
    }
}
