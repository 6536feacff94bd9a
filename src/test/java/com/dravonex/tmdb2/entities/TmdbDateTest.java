/*
 * Checks that a TmdbDate built from a year-month-day string gives the matching LocalDate and
 * prints the identical string back.
 */
package com.dravonex.tmdb2.entities;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.threeten.bp.LocalDate;

/** A TMDB date string reads back as its LocalDate and is sent in the same form. */
public class TmdbDateTest {

    @Test
    public void parsesTheTmdbFormatAndWritesItBack() {
        TmdbDate date = new TmdbDate("2019-04-14");

        assertEquals(LocalDate.of(2019, 4, 14), date.getLocalDate());
        assertEquals("2019-04-14", date.toString());
    }
}
