/*
 * Four loading states for an item's details; Episode requires one, non-null, at construction.
 */
package com.dalnebex.domain.model;

public enum DetailsState {
    NOT_LOADED,
    LOADING,
    LOADING_ERROR,
    LOADED,
}
