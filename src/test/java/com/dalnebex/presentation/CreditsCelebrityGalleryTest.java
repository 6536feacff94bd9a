/*
 * Drives the credits, celebrity and gallery screens under Robolectric and checks them against JSON
 * read from the test server with serverJson. Each test first calls open, which starts
 * MainActivity, waits for the home root and then pushes one controller. After that every helper
 * reads the top of the home router's backstack, so pager, toolbar and tab lookups follow whichever
 * screen is on top at that moment. A ViewPager's pages are reached through the
 * RouterPagerAdapter's child routers; a page that is not built yet reads as null or an empty list,
 * so conditions can be polled until it appears.
 */
package com.dalnebex.presentation;

import static com.dalnebex.AppTestSupport.findText;
import static com.dalnebex.AppTestSupport.idleFor;
import static com.dalnebex.AppTestSupport.serverJson;
import static com.dalnebex.AppTestSupport.strings;
import static com.dalnebex.AppTestSupport.visibleTexts;
import static com.dalnebex.AppTestSupport.waitForText;
import static com.dalnebex.AppTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.bluelinelabs.conductor.Conductor;
import com.bluelinelabs.conductor.Controller;
import com.bluelinelabs.conductor.Router;
import com.bluelinelabs.conductor.RouterTransaction;
import com.bluelinelabs.conductor.support.RouterPagerAdapter;
import com.dalnebex.AppTestSupport;
import com.dalnebex.R;
import com.dalnebex.domain.interactor.celeb.CelebState;
import com.dalnebex.domain.interactor.credits.CreditsState;
import com.dalnebex.domain.interactor.credits.CreditsTab;
import com.dalnebex.presentation.celeb.CelebController;
import com.dalnebex.presentation.credits.CreditsController;
import com.dalnebex.presentation.feed2.DetailsPagerController;
import com.dalnebex.presentation.gallery.GalleryController;
import com.dalnebex.presentation.gallery.GalleryItem;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The screens of a title's people: its credits, a celebrity, and the gallery of a celebrity's
 * photos, each opened on the home's router as the navigator opens it.
 */
@RunWith(RobolectricTestRunner.class)
public class CreditsCelebrityGalleryTest extends AppTestSupport {
    /**
     * Set by open and read by every helper, so no helper works before open has run.
     */
    private MainActivity activity;

    @Test
    public void creditsListCastAndCrewUnderDepartmentsAndOpenTheCelebrity() throws Exception {
        // The first popular movie's id is used both to request the expected credits and to build
        // the screen's state.
        JsonObject movie = serverJson("movie/popular").getAsJsonArray("results").get(0).getAsJsonObject();
        String id = movie.get("id").getAsString();
        JsonObject credits = serverJson("movie/" + id + "/credits");
        // The state opens on the CAST tab, so page 0 of the pager is the cast list.
        open(new CreditsController(new CreditsState(id, false, movie.get("title").getAsString(), CreditsTab.CAST), null));

        // Captured once, because the credits screen stays on top until the cast row is tapped.
        ViewPager pager = top().getView().findViewById(R.id.viewPager);
        // containsAll rather than equals, since the cast page also shows other texts such as the
        // characters.
        waitUntil("the cast", () -> pageTexts(pager, 0).containsAll(strings(credits.getAsJsonArray("cast"), "name")));
        assertEquals("Cast", ((TabLayout) top().getView().findViewById(R.id.tabLayout)).getTabAt(0).getText().toString());

        // crew under its departments, departments in order
        tabView(R.id.tabLayout, 1).performClick();
        // A TreeMap sorts departments by natural string order; names are sorted within each. For
        // example, crew Directing:B, Writing:A, Directing:A gives [Directing, A, B, Writing, A].
        TreeMap<String, List<String>> departments = new TreeMap<>();
        for (JsonElement member : credits.getAsJsonArray("crew")) {
            departments.computeIfAbsent(member.getAsJsonObject().get("department").getAsString(), key -> new ArrayList<>())
                    .add(member.getAsJsonObject().get("name").getAsString());
        }
        List<String> expected = new ArrayList<>();
        departments.forEach((department, names) -> {
            expected.add(department);
            names.stream().sorted().forEach(expected::add);
        });
        // Exact equality, so order and duplicates count: a person listed in two departments must
        // appear under each. pageNames reads only tvTitle views, so the department headers are
        // expected in tvTitle views too.
        waitUntil("the crew under its departments " + expected, () -> pageNames(pager, 1).equals(expected));

        String name = credits.getAsJsonArray("cast").get(0).getAsJsonObject().get("name").getAsString();
        // row climbs from the name's text to its list row, so the click reaches the row's listener
        // and not just the text.
        row(findText(pagerPage(pager, 0), name)).performClick();
        waitUntil("the celebrity screen", () -> top() instanceof CelebController);
        // String.valueOf turns a null title into "null", which never matches a real name, so
        // polling goes on.
        waitUntil("the celebrity's name", () -> name.equals(String.valueOf(toolbar().getTitle())));
    }

    @Test
    public void celebrityShowsBioInfoCreditsAndPhotos() throws Exception {
        JsonObject person = personWithEverything();
        String name = person.get("name").getAsString();
        open(new CelebController(person.get("id").getAsString(), name, CelebState.Initial.INSTANCE));
        waitForText(activity, person.get("biography").getAsString());
        waitForText(activity, person.get("place_of_birth").getAsString());
        assertEquals(name, String.valueOf(toolbar().getTitle()));

        List<String> movies = strings(person.getAsJsonObject("movie_credits").getAsJsonArray("cast"), "title");
        // Tab indexes here are 2 for movie credits, 3 for TV credits and 4 for photos; clicking a
        // tab's view selects its page.
        tabView(R.id.tabLayout, 2).performClick();
        waitUntil("the movie credits " + movies, () -> pageTexts(pager(), 2).containsAll(movies));
        List<String> shows = strings(person.getAsJsonObject("tv_credits").getAsJsonArray("cast"), "name");
        tabView(R.id.tabLayout, 3).performClick();
        waitUntil("the TV credits " + shows, () -> pageTexts(pager(), 3).containsAll(shows));

        // a photo opens the gallery, a credit the details pager
        tabView(R.id.tabLayout, 4).performClick();
        // At least one photo row must be laid out before getChildAt(0) can be clicked.
        waitUntil("the photos", () -> photos(pager()).getChildCount() > 0);
        photos(pager()).getChildAt(0).performClick();
        waitUntil("the gallery", () -> top() instanceof GalleryController);
        activity.onBackPressed();
        // The view check keeps the next tab click from reading a celebrity screen whose view is
        // not yet attached.
        waitUntil("back on the celebrity", () -> top() instanceof CelebController && top().getView() != null);
        tabView(R.id.tabLayout, 2).performClick();
        // Waits again after coming back, because the movie page is read afresh from the pager
        // rather than reused.
        waitUntil("the movie credit", () -> pageTexts(pager(), 2).contains(movies.get(0)));
        row(findText(pagerPage(pager(), 2), movies.get(0))).performClick();
        waitUntil("the details pager", () -> top() instanceof DetailsPagerController);
        waitForText(activity, movies.get(0));
    }

    @Test
    public void aCelebrityThatFailsToLoadLoadsOnALaterRetry() throws Exception {
        JsonObject person = personWithEverything();
        // Saved so the server can be restarted at the same address the app already uses.
        int port = AppTestSupport.server().getPort();
        AppTestSupport.server().stop();
        open(new CelebController(person.get("id").getAsString(), person.get("name").getAsString(), CelebState.Initial.INSTANCE));
        String failed = activity.getString(R.string.loading_failed);
        // A failed load shows the loading_failed string as the toolbar title.
        waitUntil("the failure", () -> failed.equals(String.valueOf(toolbar().getTitle())));
        tabView(R.id.tabLayout, 2).performClick();
        // pagerPage is null until the page is built, so it is checked before the button lookup.
        waitUntil("the retry button", () -> pagerPage(pager(), 2) != null && pagerPage(pager(), 2).findViewById(R.id.btnRetry).isShown());
        pagerPage(pager(), 2).findViewById(R.id.btnRetry).performClick();
        // Gives the retried request time to run; the next wait then confirms that it failed too
        // while the server is down.
        idleFor(1000);
        waitUntil("the second failure", () -> failed.equals(String.valueOf(toolbar().getTitle())));

        // With the server back on its old port, the same retry button now loads the biography.
        AppTestSupport.server().start(port);
        pagerPage(pager(), 2).findViewById(R.id.btnRetry).performClick();
        waitForText(activity, person.get("biography").getAsString());
    }

    @Test
    public void galleryCountsPagesShowsThumbnailsAndShares() throws Exception {
        JsonObject person = personWithEverything();
        JsonArray profiles = serverJson("person/" + person.get("id").getAsString() + "/images").getAsJsonArray("profiles");
        List<GalleryItem> items = new ArrayList<>();
        for (String path : strings(profiles, "file_path")) {
            // Each photo's URL is the image base URL, then "original", then the profile's file
            // path; the same URL is passed in all three URL arguments.
            String url = AppTestSupport.server().getImageBaseUrl() + "original" + path;
            items.add(new GalleryItem(url, url, url, null));
        }
        // Position 1 is zero-based, so the subtitle reads one higher: with 3 items it shows "2 of
        // 3".
        open(new GalleryController(items, person.get("name").getAsString(), 1));
        waitUntil("the position", () -> ("2 of " + items.size()).equals(String.valueOf(toolbar().getSubtitle())));
        RecyclerView thumbnails = top().getView().findViewById(R.id.rvThumbnails);
        // getChildCount counts only laid-out rows, so this waits until every thumbnail is on
        // screen.
        waitUntil("the thumbnails", () -> thumbnails.getChildCount() == items.size());

        thumbnails.getChildAt(0).findViewById(R.id.imgThumbnail).performClick();
        // Tapping the first thumbnail moves to index 0, shown as "1 of n".
        waitUntil("the first page", () -> ("1 of " + items.size()).equals(String.valueOf(toolbar().getSubtitle())));

        // performIdentifierAction returns true only when the share item is handled.
        assertTrue(toolbar().getMenu().performIdentifierAction(R.id.action_share, 0));
        // peekNextStartedActivity leaves the intent queued, so getNextStartedActivity below still
        // returns it.
        waitUntil("the share chooser", () -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser carries the actual send intent in EXTRA_INTENT.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("image/*", share.getType());
    }

    /** A person of the first popular page with a biography, a birthplace, movie and TV credits and two photos. */
    private static JsonObject personWithEverything() throws Exception {
        // Popular people are checked in order, with one request per person, until one meets every
        // condition.
        for (String id : strings(serverJson("person/popular").getAsJsonArray("results"), "id")) {
            JsonObject person = serverJson("person/" + id + "?append_to_response=movie_credits,tv_credits,images");
            // More than one profile photo is required so the gallery test can open at position 1.
            if (!person.get("biography").isJsonNull() && !person.get("place_of_birth").isJsonNull()
                    && person.getAsJsonObject("movie_credits").getAsJsonArray("cast").size() > 0
                    && person.getAsJsonObject("tv_credits").getAsJsonArray("cast").size() > 0
                    && person.getAsJsonObject("images").getAsJsonArray("profiles").size() > 1) {
                return person;
            }
        }
        // Fails the calling test when no popular person has all the required data.
        throw new AssertionError("no such person in the stand-in's data");
    }

    /** A later start, then the screen pushed on the home's router as the navigator pushes it. */
    private void open(Controller screen) {
        // Each open replaces the activity, so every test starts from a new launch.
        activity = AppTestSupport.launchLater().get();
        // Waiting for the root makes the push land above the home screen instead of becoming the
        // root.
        waitUntil("the home", () -> router().hasRootController());
        router().pushController(RouterTransaction.with(screen));
        waitUntil("the screen", () -> top().getView() != null && top().getView().isShown());
    }

    private Router router() {
        // Conductor returns the router already attached to this container, so each call sees the
        // home's router and its current backstack.
        return Conductor.attachRouter(activity, activity.findViewById(R.id.controllerContainer), null);
    }

    private Controller top() {
        List<RouterTransaction> backstack = router().getBackstack();
        // The last backstack entry is the top screen; open has already waited for a root, so the
        // list is not empty.
        return backstack.get(backstack.size() - 1).controller();
    }

    private ViewPager pager() {
        return top().getView().findViewById(R.id.viewPager);
    }

    private Toolbar toolbar() {
        return top().getView().findViewById(R.id.toolbar);
    }

    private View tabView(int tabLayoutId, int position) {
        TabLayout tabs = top().getView().findViewById(tabLayoutId);
        // A TabLayout's first child is the strip that holds the tab views, indexed by position.
        return ((ViewGroup) tabs.getChildAt(0)).getChildAt(position);
    }

    private static View pagerPage(ViewPager pager, int position) {
        // The adapter returns null for a position whose page has not been created yet.
        Router page = ((RouterPagerAdapter) pager.getAdapter()).getRouter(position);
        if (page == null || page.getBackstack().isEmpty()) {
            return null;
        }
        // Entry 0 is the page router's root controller, whose view holds the page content.
        return page.getBackstack().get(0).controller().getView();
    }

    private static List<String> pageTexts(ViewPager pager, int position) {
        View page = pagerPage(pager, position);
        // An empty list makes containsAll false until the page exists, so polling goes on instead
        // of failing.
        return page == null ? new ArrayList<>() : visibleTexts(page);
    }

    /** The texts of a page's rows, leaving out each row's second line (a character or a job). */
    private static List<String> pageNames(ViewPager pager, int position) {
        List<String> names = new ArrayList<>();
        View page = pagerPage(pager, position);
        if (page != null) {
            for (View title : AppTestSupport.visibleViews(page, TextView.class)) {
                if (title.getId() == R.id.tvTitle) {
                    names.add(String.valueOf(((TextView) title).getText()));
                }
            }
        }
        return names;
    }

    /** The list row holding this view: what a tap on it clicks. */
    private static View row(View view) {
        // The view must sit inside a RecyclerView; the loop stops at the direct child of the list,
        // which is the row.
        while (!(view.getParent() instanceof RecyclerView)) {
            view = (View) view.getParent();
        }
        return view;
    }

    private static RecyclerView photos(ViewPager pager) {
        // Page 4 is the photos tab; the photo list is that page's recyclerView.
        return pagerPage(pager, 4).findViewById(R.id.recyclerView);
    }
}
