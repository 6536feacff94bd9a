/*
 * Maps a content id to paged TMDB cast or crew requests, forwarding isShow so one id can name
 * either a movie or a show.
 */
package com.dalnebex.data.tmdb.interactors;

import android.content.Context;

import com.dalnebex.data.api.tmdb.request.TmdbCastPageRequest;
import com.dalnebex.data.api.tmdb.request.TmdbCrewPageRequest;
import com.dalnebex.domain.interactor.credits.CreditsRepository;
import com.dalnebex.domain.model.CastMember2;
import com.dalnebex.domain.model.CrewMember2;

import app.core.paging.fetch.CreditsPageRequest;

public final class TmdbCreditsInteractor implements CreditsRepository {

    public TmdbCreditsInteractor(Context context) {
    }

    @Override
    public CreditsPageRequest<CastMember2> loadCast(String id, boolean isShow) {
        // A non-numeric id makes parseInt throw NumberFormatException; the cast and crew requests
        // take the same arguments and differ only in their type.
        int tmdbId = Integer.parseInt(id);
        return new TmdbCastPageRequest(0, tmdbId, isShow, 1, null);
    }

    @Override
    public CreditsPageRequest<CrewMember2> loadCrew(String id, boolean isShow) {
        int tmdbId = Integer.parseInt(id);
        return new TmdbCrewPageRequest(0, tmdbId, isShow, 1, null);
    }
}
