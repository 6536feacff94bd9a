/*
 * Writes feed requests into a Parcel and reads them back, checking that each copy equals its
 * original. A restored request therefore maps to the same Store entry as before.
 */
package com.dalnebex.data;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.os.Parcel;
import android.os.Parcelable;

import com.dalnebex.data.tmdb.interactors.TmdbMovieFeedInteractor;
import com.dalnebex.data.tmdb.interactors.TmdbTvFeedInteractor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Feed requests kept in a saved state read back as the same requests (the same Store keys). */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RequestParcelTest {

    private static Parcelable roundTrip(Parcelable request) {
        Parcel parcel = Parcel.obtain();
        try {
            parcel.writeParcelable(request, 0);
            // Writing leaves the position at the end of the data, so it must be rewound to 0
            // before reading.
            parcel.setDataPosition(0);
            // The request's own class loader is passed so that readParcelable can find its
            // CREATOR.
            return parcel.readParcelable(request.getClass().getClassLoader());
        } finally {
            // Recycling in finally returns the parcel to the pool even when a read throws.
            parcel.recycle();
        }
    }

    @Test
    public void discoverRequestsWithDatesAndGenresReadBackEqual() {
        Application context = RuntimeEnvironment.getApplication();
        // the upcoming shows carry a TmdbDate, a genre feed a DiscoverFilter
        Parcelable upcomingShows = new TmdbTvFeedInteractor(context).getFeeds().get(0).getRequest();
        Parcelable horrorMovies = new TmdbMovieFeedInteractor(context).getFeedForQuery("27").getRequest();
        assertEquals(upcomingShows, roundTrip(upcomingShows));
        assertEquals(horrorMovies, roundTrip(horrorMovies));
    }
}
