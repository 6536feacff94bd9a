package com.dalnebex.domain.interactor.multisearch;

/**
 * Search categories; MultiSearchState holds a list of these and one active value.
 */
public enum SearchType {
    MOVIES,
    TV,
    PEOPLE
}
