/*
 * Wraps the video list returned for one item, keyed by an int id, with each entry held in the
 * nested Video type. The outer constructors work like the other entities: the mask form nulls the
 * list when bit 2 is set and then delegates.
 */
package com.dravonex.tmdb2.entities;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.List;

public final class Videos {
   private final int id;
   private final List<Video> results;

    public Videos(int id, List<Video> results) {
        this.id = id;
        this.results = results;
    }

    // Parameters whose bit is set in the mask fall back to their defaults.
    public Videos(int id, List results, int mask, DefaultConstructorMarker marker) {
        this(id, (mask & 2) != 0 ? null : results);
    }

    public final int getId() {
        return this.id;
    }

    public final List<Video> getResults() {
        return this.results;
    }

    /**
     * Declares only the implicit no-argument constructor and getters; nothing in this class
     * assigns its fields, so they are read-only from outside.
     */
    public static final class Video {
        private String id;
        private String iso_3166_1;
        private String iso_639_1;
        private String key;
        private String name;
        private String site;
        /**
         * Boxed, so size may be null; check before unboxing.
         */
        private Integer size;
        private String type;

        public final String getId() {
            return this.id;
        }

        public final String getIso_3166_1() {
            return this.iso_3166_1;
        }

        public final String getIso_639_1() {
            return this.iso_639_1;
        }

        public final String getKey() {
            return this.key;
        }

        public final String getName() {
            return this.name;
        }

        public final String getSite() {
            return this.site;
        }

        public final Integer getSize() {
            return this.size;
        }

        public final String getType() {
            return this.type;
        }
    }
}
