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
import com.bluelinelabs.conductor.Controller;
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
    public void aQueryListsMoviesShowsAndPeopleAndClearingResets() throws Exception {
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
        assertEquals(Arrays.asList("Movies", "TV", "People"), tabs);

        // one letter: past the debounce, still nothing searched
        field.setQuery("t", false);
        long end = System.currentTimeMillis() + 1500;
        waitUntil("the debounce to pass", () -> System.currentTimeMillis() > end);
        for (int i = 0; i < 3; i++) {
            assertTrue(pageTexts(pager, i).isEmpty());
        }

        field.setQuery("th", false);
        List<String> movies = strings(serverJson("search/movie?query=th").getAsJsonArray("results"), "title");
        List<String> shows = strings(serverJson("search/tv?query=th").getAsJsonArray("results"), "name");
        List<String> people = strings(serverJson("search/person?query=th").getAsJsonArray("results"), "name");
        assertTrue(!movies.isEmpty() && !shows.isEmpty() && !people.isEmpty());
        waitUntil("the movies " + movies, () -> pageTexts(pager, 0).containsAll(movies.subList(0, Math.min(3, movies.size()))));
        waitUntil("the shows " + shows, () -> pageTexts(pager, 1).containsAll(shows.subList(0, Math.min(3, shows.size()))));
        waitUntil("the people " + people, () -> pageTexts(pager, 2).containsAll(people.subList(0, Math.min(3, people.size()))));

        field.setQuery("", false);
        waitUntil("the results cleared", () -> pageTexts(pager, 0).isEmpty() && pageTexts(pager, 1).isEmpty()
                && pageTexts(pager, 2).isEmpty());
    }

    private static List<String> pageTexts(ViewPager pager, int position) {
        Router page = ((RouterPagerAdapter) pager.getAdapter()).getRouter(position);
        Controller controller = page.getBackstack().get(0).controller();
        View list = controller.getView().findViewById(R.id.feedRecyclerView);
        return visibleTexts(list);
    }
}
