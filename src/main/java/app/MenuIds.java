/*
 * Seven constants from 0x7f0f0000 to 0x7f0f0006, named in alphabetical order; five of the names
 * also appear in LayoutIds with different values.
 */
package app;

public final class MenuIds {
    public static final int bottom_nav = 0x7f0f0000;
    public static final int controller_details = 0x7f0f0001;
    public static final int controller_details_pager = 0x7f0f0002;
    public static final int controller_feed = 0x7f0f0003;
    public static final int controller_gallery = 0x7f0f0004;
    public static final int controller_home = 0x7f0f0005;
    public static final int toolbar_details = 0x7f0f0006;
}
