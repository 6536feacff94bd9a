/*
 * Turns on the home.halloween property for this class and checks the Halloween home and the rows
 * it leads to. The property is set before any launch and cleared afterwards. The test checks the
 * root controller and the subtitle, then taps Enter and advances time. It then checks that the
 * shown row titles are a prefix of the expected list, and that one row's poster cards match the
 * server's list data.
 */
package com.dalnebex.presentation;

import static com.dalnebex.AppTestSupport.serverJson;
import static com.dalnebex.AppTestSupport.visibleTexts;
import static com.dalnebex.AppTestSupport.waitForText;
import static com.dalnebex.AppTestSupport.waitUntil;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.bluelinelabs.conductor.Conductor;
import com.bluelinelabs.conductor.Controller;
import com.bluelinelabs.conductor.Router;
import com.dalnebex.AppTestSupport;
import com.dalnebex.R;
import com.dalnebex.presentation.halloween.HalloweenHomeController;
import com.dalnebex.presentation.halloween.MovieFeedListController;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * With the home.halloween setting on, the app opens the Halloween home, whose Enter button leads
 * to the rows of horror movies and lists.
 */
@RunWith(RobolectricTestRunner.class)
public class HalloweenTest extends AppTestSupport {
    @BeforeClass
    public static void turnHalloweenOn() {
        // Set before this class launches the activity.
        System.setProperty("home.halloween", "true");
    }

    @AfterClass
    public static void turnHalloweenOff() {
        // Cleared so later test classes in the same JVM start with the normal home.
        System.clearProperty("home.halloween");
    }

    @Test
    public void theHalloweenHomeOpensItsRowsOfHorror() throws Exception {
        MainActivity activity = AppTestSupport.launchLater().get();
        Router router = Conductor.attachRouter(activity, activity.findViewById(R.id.controllerContainer), null);
        waitUntil("the home", router::hasRootController);
        // The home must be the first backstack entry.
        assertTrue(router.getBackstack().get(0).controller() instanceof HalloweenHomeController);
        waitForText(activity, activity.getString(R.string.halloween_subtitle));

        waitForText(activity, activity.getString(R.string.halloween_enter)).performClick();
        // the home navigates half a second after the tap
        AppTestSupport.idleFor(500);
        waitUntil("the Halloween rows", () -> top(router) instanceof MovieFeedListController && top(router).getView() != null);
        List<String> rows = Arrays.asList("Horrors of 2017", "15 Halloween Family Movies", "Stephen King's Scary Collection",
                "Lovecraftian Horrors", "Japanese Horror Film School", "Hammer Horror Classics (1950 - 1970)");
        // Only the rows laid out are visible, so any prefix of at least two titles passes. For
        // example, [Horrors of 2017, 15 Halloween Family Movies] passes.
        waitUntil("the first rows of " + rows, () -> {
            List<String> shown = rowTitles(top(router).getView());
            return shown.size() >= 2 && shown.equals(rows.subList(0, shown.size()));
        });
        // a poster card shows its movie's rating, or its title when it has no poster or rating
        List<String> cards = new ArrayList<>();
        for (JsonElement item : serverJson("list/37175").getAsJsonArray("items")) {
            JsonObject movie = item.getAsJsonObject();
            // A card counts as rated only with a poster and a non-zero vote average.
            boolean rated = !movie.get("poster_path").isJsonNull() && movie.get("vote_average").getAsDouble() != 0;
            // Rated cards show the vote to one decimal (6.84 gives "6.8"); the rest show the
            // title.
            cards.add(rated ? String.format("\u2605 %.1f", movie.get("vote_average").getAsDouble()) : movie.get("title").getAsString());
        }
        View family = AppTestSupport.rowTitled(activity, rows.get(1));
        waitUntil("the family list's posters " + cards, () -> {
            List<String> shown = visibleTexts(family.findViewById(R.id.rvItems));
            // The visible cards must be a non-empty prefix of the expected cards.
            return shown.size() > 0 && shown.size() <= cards.size() && shown.equals(cards.subList(0, shown.size()));
        });
    }

    private static Controller top(Router router) {
        return router.getBackstack().get(router.getBackstackSize() - 1).controller();
    }

    private static List<String> rowTitles(View screen) {
        List<String> titles = new ArrayList<>();
        for (TextView text : AppTestSupport.visibleViews(screen, TextView.class)) {
            // Only feed-title views count, so other texts on the screen are ignored.
            if (text.getId() == R.id.tvFeedTitle) {
                titles.add(String.valueOf(text.getText()));
            }
        }
        return titles;
    }
}
