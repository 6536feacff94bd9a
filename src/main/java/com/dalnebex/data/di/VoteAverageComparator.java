/*
 * Sorts tmdb2 images descending by vote average; swapping the arguments into compareValues also
 * puts images without a vote after rated ones.
 */
package com.dalnebex.data.di;

import com.dravonex.tmdb2.entities.Image;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

// orders images by vote average, highest first
public final class VoteAverageComparator<T> implements Comparator<T> {
    @Override
    public final int compare(T t, T t2) {
        return ComparisonsKt.compareValues(((Image) t2).getVote_average(), ((Image) t).getVote_average());
    }
}
