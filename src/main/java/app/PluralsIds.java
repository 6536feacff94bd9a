/*
 * Two constants, 0x7f110000 and 0x7f110001, numbered in declaration order.
 */
package app;

public final class PluralsIds {
    public static final int episode_count_d = 0x7f110000;
    public static final int mtrl_badge_content_description = 0x7f110001;
}
