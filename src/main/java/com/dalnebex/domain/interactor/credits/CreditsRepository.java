/*
 * Declares how cast and crew credits are loaded. Each method takes a string and a boolean and
 * returns a page request for its member type.
 */
package com.dalnebex.domain.interactor.credits;

import app.core.paging.fetch.CreditsPageRequest;

import com.dalnebex.domain.model.CastMember2;
import com.dalnebex.domain.model.CrewMember2;

public interface CreditsRepository {
    CreditsPageRequest<com.dalnebex.domain.model.CastMember2> loadCast(String str, boolean z);

    CreditsPageRequest<com.dalnebex.domain.model.CrewMember2> loadCrew(String str, boolean z);
}
