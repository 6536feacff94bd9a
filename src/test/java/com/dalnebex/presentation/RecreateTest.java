/*
 * Checks that recreating MainActivity keeps a credits screen on top of the home with its Crew tab
 * still selected. The test reads the first popular movie and its crew from the API server and
 * pushes a CreditsController onto the activity's router. It switches to Crew by clicking the tab
 * view, calls recreate, and then verifies the backstack size, the top controller's type, the
 * selected page, the toolbar subtitle and the crew names. The helpers re-attach the router on
 * every call because recreation replaces the activity and its container view.
 */
package com.dalnebex.presentation;

import static com.dalnebex.AppTestSupport.serverJson;
import static com.dalnebex.AppTestSupport.strings;
import static com.dalnebex.AppTestSupport.visibleTexts;
import static com.dalnebex.AppTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import com.bluelinelabs.conductor.Conductor;
import com.bluelinelabs.conductor.Controller;
import com.bluelinelabs.conductor.Router;
import com.bluelinelabs.conductor.RouterTransaction;
import com.bluelinelabs.conductor.support.RouterPagerAdapter;
import com.dalnebex.AppTestSupport;
import com.dalnebex.R;
import com.dalnebex.domain.interactor.credits.CreditsState;
import com.dalnebex.domain.interactor.credits.CreditsTab;
import com.dalnebex.presentation.credits.CreditsController;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;

import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * Recreating MainActivity (as a configuration change does) brings back the screen on top and the
 * state it was in, through the controllers' saved, parcelled states.
 */
@RunWith(RobolectricTestRunner.class)
public class RecreateTest extends AppTestSupport {
    @Test
    public void recreatingKeepsTheCreditsOnTheCrewTab() throws Exception {
        // Expected values come from the same server the app queries, so no data is hard-coded in
        // the test.
        JsonObject movie = serverJson("movie/popular").getAsJsonArray("results").get(0).getAsJsonObject();
        String id = movie.get("id").getAsString();
        String title = movie.get("title").getAsString();
        List<String> crew = strings(serverJson("movie/" + id + "/credits").getAsJsonArray("crew"), "name");
        ActivityController<MainActivity> launched = AppTestSupport.launchLater();
        waitUntil("the home", () -> router(launched.get()).hasRootController());
        router(launched.get()).pushController(RouterTransaction.with(
                new CreditsController(new CreditsState(id, false, title, CreditsTab.CAST), null)));
        waitUntil("the credits", () -> top(launched.get()).getView() != null);
        // A TabLayout's first child holds the tab views in order, so the child at CREW.ordinal()
        // is the Crew tab; clicking it takes the same path a user's tap does.
        TabLayout tabs = top(launched.get()).getView().findViewById(R.id.tabLayout);
        ((ViewGroup) tabs.getChildAt(0)).getChildAt(CreditsTab.CREW.ordinal()).performClick();
        waitUntil("the crew", () -> crewShown(launched.get()).containsAll(crew));

        // recreate destroys this activity and builds a new one from its saved state;
        // launched.get() then returns the new instance, which is why no old reference is kept.
        launched.recreate();
        // Running the queued main-looper work lets the restored controllers attach before the
        // backstack is inspected.
        AppTestSupport.idle();
        // Two entries: the home as root and the restored credits screen.
        assertEquals(2, router(launched.get()).getBackstackSize());
        assertTrue(top(launched.get()) instanceof CreditsController);
        waitUntil("the crew again", () -> crewShown(launched.get()).containsAll(crew));
        ViewPager pages = top(launched.get()).getView().findViewById(R.id.viewPager);
        // The pager's page index equals the tab ordinal, the same mapping crewShown uses to pick
        // the page router.
        assertEquals(CreditsTab.CREW.ordinal(), pages.getCurrentItem());
        assertEquals(title, String.valueOf(((Toolbar) top(launched.get()).getView().findViewById(R.id.toolbar)).getSubtitle()));
    }

    /**
     * Conductor.attachRouter returns the router tied to this activity and container, so calling it
     * each time yields the current instance's router after recreation.
     */
    private static Router router(MainActivity activity) {
        return Conductor.attachRouter(activity, activity.findViewById(R.id.controllerContainer), null);
    }

    /**
     * The last backstack entry is the screen on top; this fails on an empty backstack, so it is
     * only used once the home exists.
     */
    private static Controller top(MainActivity activity) {
        Router router = router(activity);
        return router.getBackstack().get(router.getBackstackSize() - 1).controller();
    }

    /**
     * Returns an empty list until the credits view, its Crew page router and that page's view all
     * exist, so waitUntil can poll it safely from the start.
     */
    private static List<String> crewShown(MainActivity activity) {
        View screen = top(activity).getView();
        if (screen == null) {
            return Collections.emptyList();
        }
        ViewPager pages = screen.findViewById(R.id.viewPager);
        Router crew = ((RouterPagerAdapter) pages.getAdapter()).getRouter(CreditsTab.CREW.ordinal());
        View page = crew == null || crew.getBackstack().isEmpty() ? null : crew.getBackstack().get(0).controller().getView();
        return page == null ? Collections.<String>emptyList() : visibleTexts(page);
    }
}
