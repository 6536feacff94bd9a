/*
 * Builds every page and details request reflectively through fullest, filling each argument from
 * value, and checks the properties that make the requests usable as cache keys. build with changed
 * -1 gives the base request. With an argument index, it swaps in the second variant for that
 * argument alone, so a result unequal to the base proves that argument feeds equals. The page test
 * also round-trips withPage to check that changing the page changes nothing else.
 */
package com.dalnebex.data.api.tmdb.request;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.app.Application;

import app.core.paging.fetch.CreditsPageRequest;

import com.dravonex.tmdb2.entities.DiscoverFilter;
import com.dravonex.tmdb2.entities.TmdbDate;
import com.dravonex.tmdb2.enumerations.SortBy;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.threeten.bp.LocalDate;

/**
 * The requests are the Store's keys: another page keeps every query field, and every field takes
 * part in equality. Each request is built through its fullest constructor with a distinct value
 * for every argument.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PageRequestKeysTest {
    /**
     * Requests that page through results via CreditsPageRequest.withPage; both tests cover them.
     */
    static final List<Class<?>> PAGE_REQUESTS = Arrays.asList(TmdbMoviePageRequest.Discover.class,
            TmdbMoviePageRequest.Search.class, TmdbMoviePageRequest.Upcoming.class, TmdbMoviePageRequest.NowPlaying.class,
            TmdbMoviePageRequest.Similar.class, TmdbMoviePageRequest.Recommendations.class, TmdbMoviePageRequest.List.class,
            TmdbTvPageRequest.Discover.class, TmdbTvPageRequest.Search.class, TmdbTvPageRequest.Similar.class,
            TmdbTvPageRequest.Recommendations.class, TmdbCelebPageRequest.Popular.class, TmdbCelebPageRequest.Search.class,
            TmdbCastPageRequest.class, TmdbCrewPageRequest.class);
    /**
     * Single-item requests with no page, so only the equality test covers them.
     */
    private static final List<Class<?>> DETAILS_REQUESTS = Arrays.asList(TmdbMovieRequest.Details.class,
            TmdbTvRequest.Details.class, TmdbCelebRequest.Details.class);

    /** The public constructor that takes every field (no default mask). */
    static Constructor<?> fullest(Class<?> type) {
        Constructor<?> fullest = null;
        for (Constructor<?> constructor : type.getConstructors()) {
            Class<?>[] parameters = constructor.getParameterTypes();
            // Kotlin emits a synthetic constructor for default arguments whose last parameter is
            // DefaultConstructorMarker. It is skipped so that every field is given explicitly.
            boolean withMask = parameters.length > 0 && parameters[parameters.length - 1] == DefaultConstructorMarker.class;
            // Among the remaining constructors, the one with most parameters wins. On a tie the
            // first one met is kept, and null is returned if a class has only marker constructors.
            if (!withMask && (fullest == null || parameters.length > fullest.getParameterTypes().length)) {
                fullest = constructor;
            }
        }
        return fullest;
    }

    /** The value of argument index: variant 0 is the base value, variant 1 differs from it. */
    static Object value(Class<?> type, int index, int variant) {
        if (type == int.class || type == Integer.class) {
            // For index 3 this gives 5 as the base value and 55 as the other, so values differ by
            // both variant and position.
            return 2 + index + 50 * variant;
        } else if (type == boolean.class || type == Boolean.class) {
            // The base value is true and the other is false.
            return variant == 0;
        } else if (type == Float.class) {
            return index + 0.5f + variant;
        } else if (type == String.class) {
            return "s" + index + "v" + variant;
        } else if (type == TmdbDate.class) {
            // The month is 1 plus variant and the day is 1 plus index. A date at argument index 28
            // or beyond could therefore not take its second value, since February 2017 has 28
            // days.
            return new TmdbDate(LocalDate.of(2017, 1 + variant, 1 + index));
        } else if (type == DiscoverFilter.class) {
            // The variant goes in as a second id, so the two values hold the different arrays
            // {100+index, 0} and {100+index, 1}.
            return new DiscoverFilter(new int[] {100 + index, variant});
        } else if (type == SortBy.class) {
            // Relies on SortBy having at least two constants.
            return SortBy.values()[variant];
        }
        throw new AssertionError("no value for " + type);
    }

    /** The request built with the base values, argument changed taking its other value (-1 for none). */
    public static Object build(Class<?> type, int changed) throws Exception {
        Constructor<?> constructor = fullest(type);
        Class<?>[] parameters = constructor.getParameterTypes();
        Object[] arguments = new Object[parameters.length];
        for (int index = 0; index < parameters.length; index++) {
            // Only the argument at changed takes variant 1; all others keep variant 0.
            arguments[index] = value(parameters[index], index, index == changed ? 1 : 0);
        }
        return constructor.newInstance(arguments);
    }

    @Test
    public void anotherPageKeepsEveryQueryField() throws Exception {
        for (Class<?> type : PAGE_REQUESTS) {
            CreditsPageRequest<?> request = (CreditsPageRequest<?>) build(type, -1);
            // withPage must return the same concrete class with only the page replaced.
            CreditsPageRequest<?> ninth = request.withPage(9);
            assertEquals(type.getSimpleName(), type, ninth.getClass());
            assertEquals(type.getSimpleName(), 9, ninth.getPage());
            assertNotEquals(type.getSimpleName(), request, ninth);
            // Asking for the original page again must restore a request equal in both value and
            // hash, which fails if withPage dropped or reset any other field.
            CreditsPageRequest<?> back = ninth.withPage(request.getPage());
            assertEquals(type.getName(), request, back);
            assertEquals(type.getName(), request.hashCode(), back.hashCode());
        }
    }

    @Test
    public void everyFieldTakesPartInEquality() throws Exception {
        for (Class<?> type : union(PAGE_REQUESTS, DETAILS_REQUESTS)) {
            Object request = build(type, -1);
            assertEquals(type.getName(), request, build(type, -1));
            assertEquals(type.getName(), request.hashCode(), build(type, -1).hashCode());
            // Each argument index is changed in turn, so an argument that equals ignores leaves
            // the request equal to the base and fails here.
            for (int changed = 0; changed < fullest(type).getParameterTypes().length; changed++) {
                assertNotEquals(type.getName() + " argument " + changed, request, build(type, changed));
            }
        }
    }

    private static List<Class<?>> union(List<Class<?>> first, List<Class<?>> second) {
        List<Class<?>> all = new ArrayList<>(first);
        all.addAll(second);
        return all;
    }
}
