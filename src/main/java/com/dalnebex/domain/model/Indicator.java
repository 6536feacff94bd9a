/*
 * Marker interface with no methods; LoadingNextErrorIndicator and LoadingPrevErrorIndicator
 * implement it.
 */
package com.dalnebex.domain.model;

public interface Indicator {
}
