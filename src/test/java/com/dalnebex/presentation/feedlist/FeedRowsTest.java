/*
 * Checks the home rows, the People list and a full feed screen against the API server's responses.
 * Tests scroll real RecyclerViews and let Robolectric's clock run, so paging is triggered the way
 * a user triggers it. The card texts are then compared with what cardTexts derives from the JSON.
 * The helpers share one pattern: scroll an item into view, idle briefly so it is laid out, then
 * read its view, while scrollToEnd and scrollPastTheLastPage drive further page loads until the
 * adapter holds total_results items. The last test also toggles view modes and stops and restarts
 * the activity, checking that the feed keeps its items.
 */
package com.dalnebex.presentation.feedlist;

import static com.dalnebex.AppTestSupport.currentPage;
import static com.dalnebex.AppTestSupport.currentScreen;
import static com.dalnebex.AppTestSupport.findText;
import static com.dalnebex.AppTestSupport.idleFor;
import static com.dalnebex.AppTestSupport.launchLater;
import static com.dalnebex.AppTestSupport.rowTitled;
import static com.dalnebex.AppTestSupport.serverJson;
import static com.dalnebex.AppTestSupport.visibleTexts;
import static com.dalnebex.AppTestSupport.waitForScreenWith;
import static com.dalnebex.AppTestSupport.waitForText;
import static com.dalnebex.AppTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.dalnebex.AppTestSupport;
import com.dalnebex.R;
import com.dalnebex.presentation.MainActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The rows of the home's Movies and TV pages, the People page and a whole feed, as a user sees them. */
@RunWith(RobolectricTestRunner.class)
public class FeedRowsTest extends AppTestSupport {

    @Test
    public void movieRowsShowTheirPostersPageOnAndOpenTheFeedAndTheDetails() throws Exception {
        MainActivity activity = launchLater().get();
        waitForText(activity, activity.getString(R.string.nowplaying_movies));
        // rowTitles reads only the rows currently laid out, so index 1 is the second row on
        // screen.
        assertEquals(activity.getString(R.string.upcoming_movies), rowTitles(activity.findViewById(R.id.rv_moviefeeds)).get(1));
        ((RecyclerView) activity.findViewById(R.id.rv_moviefeeds)).scrollToPosition(2);
        // After scrolling the outer list to its third row, the popular row shows page 1 of this
        // query, and its first four cards must match the texts derived from it.
        JsonObject popular = serverJson("discover/movie?sort_by=popularity.desc&page=1");
        View row = rowTitled(activity, activity.getString(R.string.popular_movies));
        RecyclerView posters = row.findViewById(R.id.rvItems);
        assertEquals(cardTexts(popular.getAsJsonArray("results"), "title").subList(0, 4), cardTexts(posters, 4));

        scrollToEnd(posters);
        // Scrolling to the end loads the next page; the row is complete when its item count equals
        // total_results.
        waitUntil("the next page of the row", () -> posters.getAdapter().getItemCount() == popular.get("total_results").getAsInt());

        posters.scrollToPosition(0);
        // Back at the top, half a second of idle lets the first cards lay out again before
        // position 1 is clicked.
        idleFor(500);
        posters.getLayoutManager().findViewByPosition(1).performClick();
        ViewPager details = waitForScreenWith(activity, R.id.viewPager);
        assertEquals(popular.getAsJsonArray("results").get(1).getAsJsonObject().get("title").getAsString(),
                toolbarTitle(currentPage(details)));

        activity.onBackPressed();
        waitForScreenWith(activity, R.id.rv_moviefeeds);
        // The row's more button opens the whole feed, titled with the row's name.
        rowTitled(activity, activity.getString(R.string.popular_movies)).findViewById(R.id.btn_more).performClick();
        Toolbar feedToolbar = waitForScreenWith(activity, R.id.toolbar);
        assertEquals(activity.getString(R.string.popular_movies), String.valueOf(feedToolbar.getTitle()));
    }

    @Test
    public void tvRowsShowTheirPostersAndOpenTheFeedAndTheDetails() throws Exception {
        MainActivity activity = launchLater().get();
        activity.findViewById(R.id.nav_tv).performClick();
        JsonObject popular = serverJson("discover/tv?sort_by=popularity.desc&page=1");
        View row = rowTitled(activity, activity.getString(R.string.popular_shows));
        RecyclerView posters = row.findViewById(R.id.rvItems);
        // Shows use name as the title member.
        assertEquals(cardTexts(popular.getAsJsonArray("results"), "name").subList(0, 4), cardTexts(posters, 4));

        posters.getLayoutManager().findViewByPosition(2).performClick();
        ViewPager details = waitForScreenWith(activity, R.id.viewPager);
        assertEquals(popular.getAsJsonArray("results").get(2).getAsJsonObject().get("name").getAsString(),
                toolbarTitle(currentPage(details)));

        activity.onBackPressed();
        // After back, the TV page is found through the same rv_moviefeeds id as the movie rows.
        waitForScreenWith(activity, R.id.rv_moviefeeds);
        rowTitled(activity, activity.getString(R.string.popular_shows)).findViewById(R.id.btn_more).performClick();
        Toolbar feedToolbar = waitForScreenWith(activity, R.id.toolbar);
        assertEquals(activity.getString(R.string.popular_shows), String.valueOf(feedToolbar.getTitle()));
    }

    @Test
    public void peoplePageShowsPopularPeoplePagesOnAndOpensACelebrity() throws Exception {
        MainActivity activity = launchLater().get();
        activity.findViewById(R.id.nav_people).performClick();
        // names holds the first page's people, so positions from names.size() on come from page 2.
        JsonObject people = serverJson("person/popular?page=1");
        List<String> names = AppTestSupport.strings(people.getAsJsonArray("results"), "name");
        View first = waitForText(activity, names.get(0));
        // The list is found by walking up from the view that shows the first name.
        RecyclerView list = (RecyclerView) ancestorWithId(first, R.id.feedRecyclerView);
        assertEquals(names.subList(0, 4), nameTexts(list, 4));

        scrollToEnd(list);
        // Any count above the first page's size means page 2 has arrived.
        waitUntil("the next page of people", () -> list.getAdapter().getItemCount() > names.size());
        // The first person of page 2 must sit right after the last of page 1, at index
        // names.size().
        assertEquals(serverJson("person/popular?page=2").getAsJsonArray("results").get(0).getAsJsonObject().get("name").getAsString(),
                nameTexts(list, names.size() + 1).get(names.size()));
        // Keeps scrolling until all total_results people are in and checks that no extra row
        // remains.
        scrollPastTheLastPage(list, people.get("total_results").getAsInt());

        list.scrollToPosition(0);
        idleFor(500);
        list.getLayoutManager().findViewByPosition(0).performClick();
        waitForScreenWith(activity, R.id.imgKenBurnsSlideShow);
        assertNotNull(findText(currentScreen(activity), names.get(0)));
    }

    @Test
    public void feedScreenPagesOnAndKeepsItsItemsAcrossViewModesAndAStop() throws Exception {
        // The ActivityController is kept so the activity can later be paused, stopped and
        // restarted.
        ActivityController<MainActivity> app = launchLater();
        MainActivity activity = app.get();
        waitForText(activity, activity.getString(R.string.nowplaying_movies));
        ((RecyclerView) activity.findViewById(R.id.rv_moviefeeds)).scrollToPosition(2);
        rowTitled(activity, activity.getString(R.string.popular_movies)).findViewById(R.id.btn_more).performClick();
        RecyclerView feed = waitForScreenWith(activity, R.id.feedRecyclerView);
        JsonArray firstPage = serverJson("discover/movie?sort_by=popularity.desc&page=1").getAsJsonArray("results");
        JsonObject secondPage = serverJson("discover/movie?sort_by=popularity.desc&page=2");
        // At least the first page's count must be in before eight cards are read.
        waitUntil("the first page", () -> feed.getAdapter().getItemCount() >= firstPage.size());
        assertEquals(cardTexts(firstPage, "title").subList(0, 8), cardTexts(feed, 8));

        scrollToEnd(feed);
        int total = secondPage.get("total_results").getAsInt();
        // Reaching total after one scroll to the end means this query's results fit in two pages.
        waitUntil("the next page", () -> feed.getAdapter().getItemCount() == total);
        scrollPastTheLastPage(feed, total);
        JsonArray lastItems = secondPage.getAsJsonArray("results");
        // The feed's last card must match the last result of page 2.
        assertEquals(cardTexts(lastItems, "title").get(lastItems.size() - 1), cardTexts(feed, total).get(total - 1));

        feed.scrollToPosition(0);
        idleFor(500);
        String firstTitle = firstPage.get(0).getAsJsonObject().get("title").getAsString();
        // The layout manager's class before any toggle is kept and compared after the second
        // toggle.
        Class<?> gridLayout = feed.getLayoutManager().getClass();
        activity.findViewById(R.id.action_toggle_view_mode).performClick();
        idleFor(1000);
        // Each toggle must keep all total items and the first title at position 0, so switching
        // mode loses nothing.
        assertEquals(total, feed.getAdapter().getItemCount());
        assertTrue(visibleTexts(feed.getLayoutManager().findViewByPosition(0)).contains(firstTitle));
        activity.findViewById(R.id.action_toggle_view_mode).performClick();
        idleFor(1000);
        assertEquals(total, feed.getAdapter().getItemCount());
        assertTrue(visibleTexts(feed.getLayoutManager().findViewByPosition(0)).contains(firstTitle));
        assertNotEquals(gridLayout, feed.getLayoutManager().getClass());

        // A pause, stop, start and resume cycle keeps the same activity, so the feed reference
        // stays valid and its first card must still open the first movie.
        app.pause().stop();
        app.start().resume();
        idleFor(500);
        feed.getLayoutManager().findViewByPosition(0).performClick();
        ViewPager details = waitForScreenWith(activity, R.id.viewPager);
        assertEquals(firstTitle, toolbarTitle(currentPage(details)));
    }

    private static View ancestorWithId(View view, int id) {
        // Precondition: the view itself or one of its ancestors must carry the id.
        while (view.getId() != id) {
            view = (View) view.getParent();
        }
        return view;
    }

    /** The names shown by the first people of a list. */
    private static List<String> nameTexts(RecyclerView list, int count) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            // Each position is scrolled to and given 50 ms so its row is laid out before its
            // tvName is read.
            list.scrollToPosition(i);
            idleFor(50);
            texts.add(String.valueOf(((TextView) list.getLayoutManager().findViewByPosition(i).findViewById(R.id.tvName)).getText()));
        }
        return texts;
    }

    /** The titles of the rows laid out, in order. */
    private static List<String> rowTitles(RecyclerView rows) {
        List<String> titles = new ArrayList<>();
        // Only laid-out children are read, in child order.
        for (int i = 0; i < rows.getChildCount(); i++) {
            TextView title = rows.getChildAt(i).findViewById(R.id.tvFeedTitle);
            titles.add(String.valueOf(title.getText()));
        }
        return titles;
    }

    /** The texts of the first cards of a list. */
    private static List<String> cardTexts(RecyclerView list, int count) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            // Positions already laid out are read without scrolling; the others are scrolled to
            // first.
            if (list.getLayoutManager().findViewByPosition(i) == null) {
                list.scrollToPosition(i);
                idleFor(50);
            }
            texts.add(String.valueOf(((TextView) list.getLayoutManager().findViewByPosition(i).findViewById(R.id.title)).getText()));
        }
        return texts;
    }

    /** Scrolls a list to its last item and lets the scroll come to rest, as a user's scroll does. */
    private static void scrollToEnd(RecyclerView list) {
        // After the jump to the last position, a small smooth scroll adds a scroll event like a
        // user's, and the second of idle lets any load it starts finish.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        idleFor(100);
        list.smoothScrollBy(10, 10);
        idleFor(1000);
    }

    /** Scrolls on until the list holds all its items; once past the last page, no loading indicator is left at its end. */
    private static void scrollPastTheLastPage(RecyclerView list, int total) throws InterruptedException {
        // Each poll scrolls to the end again, so further pages keep being requested until the
        // count reaches total.
        waitUntil("all " + total + " items", () -> {
            scrollToEnd(list);
            return list.getAdapter().getItemCount() == total;
        });
        // One more scroll and a real one-second sleep give any further load time to run; the count
        // must still equal total afterwards, so nothing was added past the last page.
        scrollToEnd(list);
        Thread.sleep(1000);
        waitUntil("the end of the list, " + total + " items", () -> list.getAdapter().getItemCount() == total);
    }

    /** What a poster card shows for each summary: its rating when it has a poster and a rating, else its title. */
    private static List<String> cardTexts(JsonArray summaries, String titleMember) {
        List<String> texts = new ArrayList<>();
        for (JsonElement element : summaries) {
            JsonObject summary = element.getAsJsonObject();
            // A card counts as rated only when poster_path is not JSON null and vote_average is
            // non-zero.
            boolean rated = !summary.get("poster_path").isJsonNull() && summary.get("vote_average").getAsDouble() != 0;
            // Rated cards show a prefix and the average to one decimal, for example 6.84 becomes
            // 6.8; unrated cards show the title member instead.
            texts.add(rated ? "\u2605 " + String.format("%.1f", summary.get("vote_average").getAsDouble())
                    : summary.get(titleMember).getAsString());
        }
        return texts;
    }
}
