/*
 * Drives the multi-search screen and checks what each query shows on its three tabs. The test
 * launches MainActivity, pushes MultiSearchController above the home, and then types queries into
 * the SearchView. showsResults reads the expected matches for each tab from serverJson. It waits
 * until each tab lists the first of them, or shows the empty message when there are none. It also
 * counts the tabs that had matches.
 */
package com.dalnebex.presentation;

import static com.dalnebex.AppTestSupport.serverJson;
import static com.dalnebex.AppTestSupport.strings;
import static com.dalnebex.AppTestSupport.visibleTexts;
import static com.dalnebex.AppTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.appcompat.widget.SearchView;
import androidx.viewpager.widget.ViewPager;

import com.bluelinelabs.conductor.Conductor;
import com.bluelinelabs.conductor.Router;
import com.bluelinelabs.conductor.RouterTransaction;
import com.bluelinelabs.conductor.support.RouterPagerAdapter;
import com.dalnebex.AppTestSupport;
import com.dalnebex.R;
import com.dalnebex.domain.interactor.multisearch.MultiSearchState;
import com.dalnebex.domain.interactor.multisearch.SearchType;
import com.dalnebex.presentation.search.MultiSearchController;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Multi-search: the query typed in its field searches movies, shows and people on its three tabs.
 */
@RunWith(RobolectricTestRunner.class)
public class MultiSearchTest extends AppTestSupport {
    @Test
    public void aQueryListsMoviesShowsAndPeopleOrNothingFoundAndClearingResets() throws Exception {
        MainActivity activity = AppTestSupport.launchLater().get();
        Router router = Conductor.attachRouter(activity, activity.findViewById(R.id.controllerContainer), null);
        waitUntil("the home", router::hasRootController);
        MultiSearchController search = new MultiSearchController(
                new MultiSearchState(null, Arrays.asList(SearchType.values()), SearchType.MOVIES));
        router.pushController(RouterTransaction.with(search));
        waitUntil("multi-search", () -> search.getView() != null && search.getView().isShown());
        SearchView field = search.getView().findViewById(R.id.searchView);
        ViewPager pager = search.getView().findViewById(R.id.viewPager);
        List<String> tabs = new ArrayList<>();
        for (int i = 0; i < pager.getAdapter().getCount(); i++) {
            tabs.add(String.valueOf(pager.getAdapter().getPageTitle(i)));
        }
        // The tabs follow the SearchType order: movies, TV, people.
        assertEquals(Arrays.asList("Movies", "TV", "People"), tabs);

        // one letter: past the debounce, still nothing searched
        field.setQuery("t", false);
        // Waits 1.5 s of wall-clock time, so a one-letter search would have had time to show
        // results if it ran.
        long end = System.currentTimeMillis() + 1500;
        waitUntil("the debounce to pass", () -> System.currentTimeMillis() > end);
        for (int i = 0; i < 3; i++) {
            assertTrue(pageTexts(pager, i).isEmpty());
        }

        // "th" must match on all three tabs.
        assertEquals(3, showsResults(field, pager, "th"));
        // pine matches no show and no person; the screen goes on to the next query
        assertEquals(1, showsResults(field, pager, "pine"));
        // "quill" must match on two of the three tabs.
        assertEquals(2, showsResults(field, pager, "quill"));

        // Emptying the field must clear every tab.
        field.setQuery("", false);
        waitUntil("the results cleared", () -> pageTexts(pager, 0).isEmpty() && pageTexts(pager, 1).isEmpty()
                && pageTexts(pager, 2).isEmpty());
        // The same query works again after the clear.
        assertEquals(2, showsResults(field, pager, "quill"));
    }

    /** Types the query and waits for each tab to list its first matches, or "Nothing found"; gives the number of tabs with matches. */
    private static int showsResults(SearchView field, ViewPager pager, String query) throws Exception {
        field.setQuery(query, false);
        // The endpoint and the name field of each tab, in tab order.
        String[][] searches = {{"search/movie", "title"}, {"search/tv", "name"}, {"search/person", "name"}};
        int withMatches = 0;
        for (int i = 0; i < 3; i++) {
            int tab = i;
            List<String> found = strings(serverJson(searches[i][0] + "?query=" + query).getAsJsonArray("results"), searches[i][1]);
            // Up to the first three matches: 5 found gives 3 expected, and 1 found gives 1.
            List<String> expected = found.subList(0, Math.min(3, found.size()));
            String empty = pager.getContext().getString(R.string.search_empty);
            // With no matches, the tab must show R.string.search_empty; otherwise its list must
            // contain the expected names.
            waitUntil(query + " on tab " + tab + ": " + expected, () -> found.isEmpty()
                    ? visibleTexts(tabView(pager, tab)).contains(empty) : pageTexts(pager, tab).containsAll(expected));
            withMatches += found.isEmpty() ? 0 : 1;
        }
        return withMatches;
    }

    private static View tabView(ViewPager pager, int position) {
        // The root controller view of the tab's child router; it throws if that page was never
        // created.
        return ((RouterPagerAdapter) pager.getAdapter()).getRouter(position).getBackstack().get(0).controller().getView();
    }

    private static List<String> pageTexts(ViewPager pager, int position) {
        // Only the result list's texts are read, so text outside the list is not counted.
        return visibleTexts(tabView(pager, position).findViewById(R.id.feedRecyclerView));
    }
}
