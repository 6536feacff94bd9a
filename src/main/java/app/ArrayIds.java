/*
 * Two constants, 0x7f030000 and 0x7f030001, numbered in declaration order.
 */
package app;

public final class ArrayIds {
    public static final int preloaded_fonts = 0x7f030000;
    public static final int tmdb_genres = 0x7f030001;
}
