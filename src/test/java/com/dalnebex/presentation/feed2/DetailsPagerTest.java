/*
 * Walks the movie and show details pagers as a user would, comparing each shown value with what
 * the API server returns for the same request. Each test opens the first item of a home row, waits
 * for its page to load, and checks the title, genres, certification and cast. It then swipes to
 * the next item and back. Next it follows the trailer button to a view intent and the credits,
 * genre and cast buttons to their screens, pressing back in between so the same page view can be
 * used again. loadedPage, runtime and the US lookups derive the expected text.
 */
package com.dalnebex.presentation.feed2;

import static com.dalnebex.AppTestSupport.currentPage;
import static com.dalnebex.AppTestSupport.currentScreen;
import static com.dalnebex.AppTestSupport.launchLater;
import static com.dalnebex.AppTestSupport.rowTitled;
import static com.dalnebex.AppTestSupport.serverJson;
import static com.dalnebex.AppTestSupport.strings;
import static com.dalnebex.AppTestSupport.findText;
import static com.dalnebex.AppTestSupport.waitForScreenWith;
import static com.dalnebex.AppTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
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

import co.lujun.androidtagview.TagContainerLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The details pager of movies and of shows, opened from a home row, as a user sees it. */
@RunWith(RobolectricTestRunner.class)
public class DetailsPagerTest extends AppTestSupport {

    @Test
    public void movieDetailsLoadSwipeOnAndOpenCreditsCelebrityGenreAndTrailer() throws Exception {
        MainActivity activity = launchLater().get();
        View row = rowTitled(activity, activity.getString(R.string.nowplaying_movies));
        // The row shows this first page of now-playing results, so row position 0 is results[0].
        JsonArray nowPlaying = serverJson("movie/now_playing?page=1").getAsJsonArray("results");
        ((RecyclerView) row.findViewById(R.id.rvItems)).getLayoutManager().findViewByPosition(0).performClick();
        // The pager opens with the clicked item as its current page.
        ViewPager pager = waitForScreenWith(activity, R.id.viewPager);
        View page = loadedPage(pager);
        String id = nowPlaying.get(0).getAsJsonObject().get("id").getAsString();
        JsonObject movie = serverJson("movie/" + id);
        JsonObject cast = serverJson("movie/" + id + "/credits").getAsJsonArray("cast").get(0).getAsJsonObject();
        assertEquals(movie.get("title").getAsString(), toolbarTitle(page));
        // runtime() builds the same text from the minutes, for example 125 minutes gives 2, the
        // hour unit, 5 and the minute unit.
        assertEquals(runtime(activity, movie.get("runtime").getAsInt()), text(page, R.id.tvRuntime));
        assertEquals(strings(movie.getAsJsonArray("genres"), "name"), ((TagContainerLayout) page.findViewById(R.id.tagsGenres)).getTags());
        // The expected certification is that of the US theatrical release; the helper returns null
        // when none exists.
        assertEquals(usTheatricalCertification(serverJson("movie/" + id + "/release_dates")), text(page, R.id.tvCert));
        assertNotNull(findText(page.findViewById(R.id.rvCast), cast.get("name").getAsString()));

        // Page 1 holds the second now-playing item and must finish its own load, hence loadedPage
        // again.
        pager.setCurrentItem(1);
        JsonObject next = serverJson("movie/" + nowPlaying.get(1).getAsJsonObject().get("id").getAsString());
        View nextPage = loadedPage(pager);
        assertEquals(next.get("title").getAsString(), toolbarTitle(nextPage));
        assertEquals(runtime(activity, next.get("runtime").getAsInt()), text(nextPage, R.id.tvRuntime));
        // Swiping back and waiting for the current page makes page 0 the shown page again before
        // its buttons are used.
        pager.setCurrentItem(0);
        currentPage(pager);

        page.findViewById(R.id.btnPlayTrailer).performClick();
        // Robolectric records the started intent instead of launching it; its data is the YouTube
        // short link built from the first video's key.
        Intent trailer = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, trailer.getAction());
        assertEquals("https://youtu.be/" + serverJson("movie/" + id + "/videos").getAsJsonArray("results")
                .get(0).getAsJsonObject().get("key").getAsString(), trailer.getDataString());

        // The credits screen is recognised by its tab layout and must show the movie title.
        page.findViewById(R.id.btnAllCredits).performClick();
        waitForScreenWith(activity, R.id.tabLayout);
        assertNotNull(findText(currentScreen(activity), movie.get("title").getAsString()));
        // The wait makes sure the details pager is on top again before the next click.
        activity.onBackPressed();
        waitForScreenWith(activity, R.id.viewPager);

        // The first genre tag is clicked, and the feed that opens must be titled with that genre's
        // name.
        JsonObject genre = movie.getAsJsonArray("genres").get(0).getAsJsonObject();
        ((ViewGroup) page.findViewById(R.id.tagsGenres)).getChildAt(0).performClick();
        RecyclerView genreFeed = waitForScreenWith(activity, R.id.feedRecyclerView);
        assertEquals(genre.get("name").getAsString(), String.valueOf(((Toolbar) currentScreen(activity).findViewById(R.id.toolbar)).getTitle()));
        int genreTotal = serverJson("discover/movie?with_genres=" + genre.get("id").getAsString()).get("total_results").getAsInt();
        // The feed must end up holding exactly the total_results of the discover query for that
        // genre id.
        waitUntil("the genre's movies", () -> genreFeed.getAdapter().getItemCount() == genreTotal);
        activity.onBackPressed();
        waitForScreenWith(activity, R.id.viewPager);

        ((RecyclerView) page.findViewById(R.id.rvCast)).getLayoutManager().findViewByPosition(0).performClick();
        // A cast click opens the celebrity screen, recognised by its Ken Burns slideshow view,
        // which must show the cast member's name.
        waitForScreenWith(activity, R.id.imgKenBurnsSlideShow);
        assertNotNull(findText(currentScreen(activity), cast.get("name").getAsString()));
    }

    @Test
    public void showDetailsLoadSwipeOnAndOpenCreditsCelebrityGenreAndTrailer() throws Exception {
        MainActivity activity = launchLater().get();
        activity.findViewById(R.id.nav_tv).performClick();
        View row = rowTitled(activity, activity.getString(R.string.popular_shows));
        // Shows come from discover sorted by popularity and carry name where movies carry title.
        JsonArray popular = serverJson("discover/tv?sort_by=popularity.desc&page=1").getAsJsonArray("results");
        ((RecyclerView) row.findViewById(R.id.rvItems)).getLayoutManager().findViewByPosition(0).performClick();
        ViewPager pager = waitForScreenWith(activity, R.id.viewPager);
        View page = loadedPage(pager);
        String id = popular.get(0).getAsJsonObject().get("id").getAsString();
        JsonObject show = serverJson("tv/" + id);
        JsonObject cast = serverJson("tv/" + id + "/credits").getAsJsonArray("cast").get(0).getAsJsonObject();
        assertEquals(show.get("name").getAsString(), toolbarTitle(page));
        assertEquals(strings(show.getAsJsonArray("genres"), "name"), ((TagContainerLayout) page.findViewById(R.id.tagsGenres)).getTags());
        // usRating reads the US content rating, the show counterpart of the movie certification.
        assertEquals(usRating(serverJson("tv/" + id + "/content_ratings")), text(page, R.id.tvCert));
        assertNotNull(findText(page.findViewById(R.id.rvCast), cast.get("name").getAsString()));

        pager.setCurrentItem(1);
        String nextId = popular.get(1).getAsJsonObject().get("id").getAsString();
        View nextPage = loadedPage(pager);
        assertEquals(serverJson("tv/" + nextId).get("name").getAsString(), toolbarTitle(nextPage));
        assertEquals(usRating(serverJson("tv/" + nextId + "/content_ratings")), text(nextPage, R.id.tvCert));
        pager.setCurrentItem(0);
        currentPage(pager);

        page.findViewById(R.id.btnPlayTrailer).performClick();
        Intent trailer = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, trailer.getAction());
        assertEquals("https://youtu.be/" + serverJson("tv/" + id + "/videos").getAsJsonArray("results")
                .get(0).getAsJsonObject().get("key").getAsString(), trailer.getDataString());

        page.findViewById(R.id.btnAllCredits).performClick();
        waitForScreenWith(activity, R.id.tabLayout);
        assertNotNull(findText(currentScreen(activity), show.get("name").getAsString()));
        activity.onBackPressed();
        waitForScreenWith(activity, R.id.viewPager);

        JsonObject genre = show.getAsJsonArray("genres").get(0).getAsJsonObject();
        ((ViewGroup) page.findViewById(R.id.tagsGenres)).getChildAt(0).performClick();
        RecyclerView genreFeed = waitForScreenWith(activity, R.id.feedRecyclerView);
        assertEquals(genre.get("name").getAsString(), String.valueOf(((Toolbar) currentScreen(activity).findViewById(R.id.toolbar)).getTitle()));
        int genreTotal = serverJson("discover/tv?with_genres=" + genre.get("id").getAsString()).get("total_results").getAsInt();
        waitUntil("the genre's shows", () -> genreFeed.getAdapter().getItemCount() == genreTotal);
        activity.onBackPressed();
        waitForScreenWith(activity, R.id.viewPager);

        ((RecyclerView) page.findViewById(R.id.rvCast)).getLayoutManager().findViewByPosition(0).performClick();
        waitForScreenWith(activity, R.id.imgKenBurnsSlideShow);
        assertNotNull(findText(currentScreen(activity), cast.get("name").getAsString()));
        activity.onBackPressed();
        // Back from the celebrity screen returns to the shows pager, kept for the search below.
        ViewPager shows = waitForScreenWith(activity, R.id.viewPager);

        // a show that has no recommendations: its details load all the same, its recommendations row empty
        int bare = 0;
        // The scan stops at the first show whose recommendations report zero results; bare is its
        // index in the order the row and pager share.
        while (serverJson("tv/" + popular.get(bare).getAsJsonObject().get("id").getAsString() + "/recommendations")
                .get("total_results").getAsInt() > 0) {
            bare++;
        }
        String bareId = popular.get(bare).getAsJsonObject().get("id").getAsString();
        JsonObject bareShow = serverJson("tv/" + bareId);
        // The pager follows the row's order, so setting index bare opens that same show.
        shows.setCurrentItem(bare);
        View barePage = loadedPage(shows);
        assertEquals(bareShow.get("name").getAsString(), toolbarTitle(barePage));
        assertEquals(strings(bareShow.getAsJsonArray("genres"), "name"), ((TagContainerLayout) barePage.findViewById(R.id.tagsGenres)).getTags());
        String bareCast = serverJson("tv/" + bareId + "/credits").getAsJsonArray("cast").get(0).getAsJsonObject().get("name").getAsString();
        assertNotNull(findText(barePage.findViewById(R.id.rvCast), bareCast));
        // The recommendations list is rvSimilar; an empty result must leave it with no items while
        // the rest of the page still loads.
        assertEquals(0, ((RecyclerView) barePage.findViewById(R.id.rvSimilar)).getAdapter().getItemCount());
    }

    /** The pager's current page, once its details have loaded. */
    private static View loadedPage(ViewPager pager) {
        // currentPage from AppTestSupport gives the view of the pager's current item.
        View page = currentPage(pager);
        // The page counts as loaded only when the credits button is visible and the year text is
        // non-empty.
        waitUntil("the details", () -> page.findViewById(R.id.btnAllCredits).getVisibility() == View.VISIBLE
                && ((TextView) page.findViewById(R.id.tvYear)).getText().length() > 0);
        return page;
    }

    private static String text(View page, int id) {
        // String.valueOf turns a null text into the string "null" rather than throwing.
        return String.valueOf(((TextView) page.findViewById(id)).getText());
    }

    /** A runtime in minutes as the details show it: hours and minutes, or minutes under an hour. */
    private static String runtime(MainActivity activity, int minutes) {
        // For 125 minutes, 125 / 60 = 2 gives the hour part and 125 % 60 = 5 the minutes; for 45
        // minutes the hour part is the empty string.
        String hours = minutes >= 60 ? minutes / 60 + " " + activity.getString(R.string.unit_abbrev_hour) + " " : "";
        return hours + minutes % 60 + " " + activity.getString(R.string.unit_abbrev_minutes);
    }

    /** The certification of the first theatrical release (type 3) of the US entry. */
    private static String usTheatricalCertification(JsonObject releaseDates) {
        // The US country entry is found first, then its releases are scanned in order, and the
        // first type 3 release wins even if its certification is empty.
        for (JsonElement country : releaseDates.getAsJsonArray("results")) {
            if ("US".equals(country.getAsJsonObject().get("iso_3166_1").getAsString())) {
                for (JsonElement release : country.getAsJsonObject().getAsJsonArray("release_dates")) {
                    if (release.getAsJsonObject().get("type").getAsInt() == 3) {
                        return release.getAsJsonObject().get("certification").getAsString();
                    }
                }
            }
        }
        // Null when there is no US entry or no such release.
        return null;
    }

    /** The rating of the US entry. */
    private static String usRating(JsonObject contentRatings) {
        // The first US entry's rating is returned; null when there is none.
        for (JsonElement country : contentRatings.getAsJsonArray("results")) {
            if ("US".equals(country.getAsJsonObject().get("iso_3166_1").getAsString())) {
                return country.getAsJsonObject().get("rating").getAsString();
            }
        }
        return null;
    }
}
