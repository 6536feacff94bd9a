/*
 * Each search tab pairs the SearchType it queries with the string resource for its title, so the
 * order of constants is the order the tabs are defined in.
 */
package com.dalnebex.presentation.search;

import com.dalnebex.R;
import com.dalnebex.domain.interactor.multisearch.SearchType;

public enum SearchTab {
    MOVIES(SearchType.MOVIES, R.string.nav_title_movies),
    TV(SearchType.TV, R.string.nav_title_tv),
    PEOPLE(SearchType.PEOPLE, R.string.nav_title_people);

    public final SearchType getSearchType() {
        return searchType;
    }

    public final int getTitleResId() {
        return titleResId;
    }

    private final SearchType searchType;
    private final int titleResId;

    SearchTab(SearchType searchType, int titleResId) {
        this.searchType = searchType;
        this.titleResId = titleResId;
    }
}
