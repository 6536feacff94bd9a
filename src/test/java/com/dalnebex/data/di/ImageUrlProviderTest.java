/*
 * Builds an ImageUrlProvider over a Configuration with plain and secure base URLs. It checks which
 * size spec each of the three selectors picks for a given width, and the URLs they build.
 */
package com.dalnebex.data.di;

import static org.junit.Assert.assertEquals;

import com.dalnebex.presentation.cards.ImageUrlSelector;
import com.dravonex.tmdb2.entities.Configuration;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

/** Image URLs: the secure base, a size spec picked from the width, and the path. */
public class ImageUrlProviderTest {
    /**
     * The two bases use different schemes, so the asserted https prefix shows that the secure one
     * is used; the other two arguments are null.
     */
    private final ImageUrlProvider provider = new ImageUrlProvider(
            new Configuration(new Configuration.ImagesConfiguration("http://img/", "https://img/", null, null)));

    /** The spec picked for each width, as "width=spec". */
    private static List<String> specs(ImageUrlSelector selector, boolean hdReady, int... widths) {
        List<String> specs = new ArrayList<>();
        for (int width : widths) {
            specs.add(width + "=" + selector.selectSpec(width, hdReady));
        }
        return specs;
    }

    @Test
    public void postersTakeTheSmallestSizeAtLeastAsWide() {
        ImageUrlSelector posters = provider.getPrimarySelector();
        // Each width takes the smallest spec at least that wide, so 301 is past w300 and gets
        // w780. Above the largest width, without hdReady, the spec stays at w1280.
        assertEquals(Arrays.asList("300=w300", "301=w780", "780=w780", "781=w1280", "1280=w1280", "1281=w1280"),
                specs(posters, false, 300, 301, 780, 781, 1280, 1281));
        // With hdReady, a width past 1280 gets original instead.
        assertEquals("1281=original", specs(posters, true, 1281).get(0));
        assertEquals("https://img/w780/p.jpg", posters.makeSizedUrl("/p.jpg", 500));
        // With no spec given, makeUrl falls back to w780 for posters, while resolveUrl uses
        // original.
        assertEquals("https://img/w780/p.jpg", posters.makeUrl("/p.jpg", null));
        assertEquals("https://img/original/p.jpg", posters.resolveUrl("/p.jpg"));
    }

    @Test
    public void profilesStepThroughEverySize() {
        ImageUrlSelector profiles = provider.getSecondarySelector();
        assertEquals(Arrays.asList("92=w92", "93=w154", "155=w185", "186=w342", "301=w780", "781=w1280", "1281=w1280"),
                specs(profiles, false, 92, 93, 155, 186, 301, 781, 1281));
        assertEquals("https://img/w342/p.jpg", profiles.makeUrl("/p.jpg", null));
        // A spec passed explicitly is used as given, even a height spec.
        assertEquals("https://img/h632/p.jpg", profiles.makeUrl("/p.jpg", "h632"));
    }

    @Test
    public void stillsStepThroughEverySize() {
        ImageUrlSelector stills = provider.getTertiarySelector();
        assertEquals(Arrays.asList("45=w45", "46=w92", "93=w154", "155=w185", "186=w300", "301=w342", "343=w500",
                        "501=w780", "781=w1280", "1281=original"),
                specs(stills, true, 45, 46, 93, 155, 186, 301, 343, 501, 781, 1281));
        assertEquals("1281=w1280", specs(stills, false, 1281).get(0));
        assertEquals("https://img/w185/p.jpg", stills.makeUrl("/p.jpg", null));
        // makeSizedUrl with 320 picks w342, the smallest spec at least 320 wide, as the stills
        // table above also shows for 301.
        assertEquals("https://img/w342/p.jpg", stills.makeSizedUrl("/p.jpg", 320));
    }
}
