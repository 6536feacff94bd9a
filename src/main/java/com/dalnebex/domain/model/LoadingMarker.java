/*
 * Marker interface with no methods; LoadingNextIndicator implements it.
 */
package com.dalnebex.domain.model;

public interface LoadingMarker {
}
