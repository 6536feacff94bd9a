/*
 * Covers the first launch and the home screen's navigation under Robolectric. In the first test,
 * launch() begins at the start wait with no bottom navigation. Two seconds of clock time bring up
 * the home on the Movies tab with the changelog dialog shown once, and a second launch must show
 * the home at once with no new dialog. The other tests check that back during the wait finishes
 * the activity, and that bottom navigation, swiping and the search action stay in step with the
 * selected page.
 */
package com.dalnebex.presentation;

import static com.dalnebex.AppTestSupport.idleFor;
import static com.dalnebex.AppTestSupport.launch;
import static com.dalnebex.AppTestSupport.visibleTexts;
import static com.dalnebex.AppTestSupport.waitForScreenWith;
import static com.dalnebex.AppTestSupport.waitForText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.Menu;

import androidx.viewpager.widget.ViewPager;

import com.dalnebex.AppTestSupport;
import com.dalnebex.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The start and the home screen's tabs, as a user sees them. */
@RunWith(RobolectricTestRunner.class)
public class StartAndHomeTest extends AppTestSupport {

    @Test
    public void firstStartWaitsThenShowsTheChangelogOnceAndALaterStartGoesStraightOn() {
        MainActivity first = launch().get();
        // Before the wait ends the home layout is not inflated, so its bottom navigation is
        // absent.
        assertNull(first.findViewById(R.id.bottomNav));
        // 2000 ms of idle time is what this test relies on to get past the start wait.
        idleFor(2000);
        BottomNavigationView bottomNav = first.findViewById(R.id.bottomNav);
        assertEquals(R.id.nav_movies, bottomNav.getSelectedItemId());
        assertEquals(0, ((ViewPager) first.findViewById(R.id.viewPager)).getCurrentItem());
        waitForText(first, first.getString(R.string.nowplaying_movies));
        Dialog changelog = ShadowDialog.getLatestDialog();
        assertTrue(changelog.isShowing());
        // The first visible text in the dialog's window is taken as its title.
        assertEquals("What's new", visibleTexts(changelog.getWindow().getDecorView()).get(0));
        changelog.dismiss();

        MainActivity later = launch().get();
        assertNotNull(later.findViewById(R.id.bottomNav));
        // The latest dialog still being the same object shows the later start opened no new
        // changelog.
        assertSame(changelog, ShadowDialog.getLatestDialog());
    }

    @Test
    public void backDuringTheFirstStartWaitLeavesTheApp() {
        MainActivity first = launch().get();
        // Pressed while the home has not been shown yet.
        first.onBackPressed();
        assertTrue(first.isFinishing());
    }

    @Test
    public void bottomNavigationAndSwipeMoveBetweenPagesAndSearchOpensTheActiveType() {
        MainActivity activity = AppTestSupport.launchLater().get();
        BottomNavigationView bottomNav = activity.findViewById(R.id.bottomNav);
        ViewPager pager = activity.findViewById(R.id.viewPager);
        Menu tabs = bottomNav.getMenu();

        // Clicking the TV item moves the pager to index 1, and setting index 2 moves the selection
        // to People, so the link is checked in both directions.
        activity.findViewById(R.id.nav_tv).performClick();
        AppTestSupport.idle();
        assertEquals(1, pager.getCurrentItem());
        pager.setCurrentItem(2);
        AppTestSupport.idle();
        assertEquals(R.id.nav_people, bottomNav.getSelectedItemId());

        // Search opens on the type of the active page, here People, so the selected search tab's
        // text must equal the People menu item's title.
        activity.findViewById(R.id.action_search).performClick();
        TabLayout searchTabs = waitForScreenWith(activity, R.id.tabLayout);
        assertEquals(tabs.findItem(R.id.nav_people).getTitle().toString(),
                searchTabs.getTabAt(searchTabs.getSelectedTabPosition()).getText().toString());
        assertFalse(activity.findViewById(R.id.searchView) == null);
    }
}
