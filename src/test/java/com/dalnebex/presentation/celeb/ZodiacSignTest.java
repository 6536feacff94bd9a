/*
 * Pins the boundaries of ZodiacSign.Companion.fromMonthDay, which maps a month and day to a sign.
 * Each pair of asserts sits on either side of a boundary, including December 21/22 and January
 * 20/21, where Capricorn spans the turn of the year. Months 0 and 13 must throw
 * IllegalArgumentException.
 */
package com.dalnebex.presentation.celeb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import org.junit.Test;

/** The sign of a birthday: a sign starts on its first day, the day before belongs to the previous one. */
public class ZodiacSignTest {

    @Test
    public void aSignStartsOnItsFirstDayAndJanuaryWrapsToCapricorn() {
        assertEquals(ZodiacSign.Capricorn, ZodiacSign.Companion.fromMonthDay(1, 20));
        assertEquals(ZodiacSign.Aquarius, ZodiacSign.Companion.fromMonthDay(1, 21));
        assertEquals(ZodiacSign.Aquarius, ZodiacSign.Companion.fromMonthDay(2, 19));
        assertEquals(ZodiacSign.Pisces, ZodiacSign.Companion.fromMonthDay(2, 20));
        // August 22 is still Leo and August 24 is Virgo; August 23 is not pinned here.
        assertEquals(ZodiacSign.Leo, ZodiacSign.Companion.fromMonthDay(8, 22));
        assertEquals(ZodiacSign.Virgo, ZodiacSign.Companion.fromMonthDay(8, 24));
        assertEquals(ZodiacSign.Capricorn, ZodiacSign.Companion.fromMonthDay(12, 22));
        assertEquals(ZodiacSign.Sagittarius, ZodiacSign.Companion.fromMonthDay(12, 21));
    }

    @Test
    public void aMonthOutsideTheYearIsRejected() {
        // Only the month is range-checked here; day 5 is valid in any month.
        assertThrows(IllegalArgumentException.class, () -> ZodiacSign.Companion.fromMonthDay(0, 5));
        assertThrows(IllegalArgumentException.class, () -> ZodiacSign.Companion.fromMonthDay(13, 5));
    }
}
