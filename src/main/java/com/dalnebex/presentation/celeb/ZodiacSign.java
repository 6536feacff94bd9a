/*
 * Twelve signs, each with a starting day, an ending day and a name resource, plus a lookup from
 * month and day to a sign.
 */
package com.dalnebex.presentation.celeb;

import com.dalnebex.R;

public enum ZodiacSign {
    /**
     * Declaration order matters: the constant at index m-1 is the sign that starts in month m,
     * from Aquarius in January to Capricorn in December.
     */
    Aquarius(21, 19, R.string.zodiac_aquarius),
    Pisces(20, 20, R.string.zodiac_pisces),
    Aries(21, 20, R.string.zodiac_aries),
    Taurus(21, 21, R.string.zodiac_taurus),
    Gemini(22, 21, R.string.zodiac_gemini),
    Cancer(22, 22, R.string.zodiac_cancer),
    Leo(23, 23, R.string.zodiac_leo),
    Virgo(24, 23, R.string.zodiac_virgo),
    Libra(24, 22, R.string.zodiac_libra),
    Scorpio(23, 22, R.string.zodiac_scorpio),
    Sagittarius(23, 21, R.string.zodiac_sagittarius),
    Capricorn(22, 20, R.string.zodiac_capricorn);

    public static final Companion Companion = new Companion();
    private final int firstDay;
    private final int lastDay;
    private final int nameResId;

    private ZodiacSign(int firstDay, int lastDay, int nameResId) {
        this.firstDay = firstDay;
        this.lastDay = lastDay;
        this.nameResId = nameResId;
    }

    public final int getFirstDay() {
        return this.firstDay;
    }

    public final int getNameResId() {
        return this.nameResId;
    }

    public static final class Companion {

        private Companion() {}

        // Each sign is indexed by the month in which it starts
        public static ZodiacSign fromMonthDay(int month, int day) {
            // Only the month is validated; the day is not range-checked, so any day at or past
            // firstDay yields the month's own sign.
            if (1 > month || 12 < month) {
                throw new IllegalArgumentException("Invalid month number " + month);
            }
            // January wraps back to December.
            int prevMonth = month == 1 ? 12 : month - 1;
            ZodiacSign currentMonthSign = ZodiacSign.values()[month - 1];
            // Example: month 3, day 10 picks Aries with firstDay 21; since 10 < 21, values()[1],
            // Pisces, is returned.
            return day < currentMonthSign.getFirstDay() ? ZodiacSign.values()[prevMonth - 1] : currentMonthSign;
        }
    }
}
