/*
 * Interface for items that report how far their details have loaded; Episode implements it through
 * MediaDetails.
 */
package com.dalnebex.domain.model;

public interface Detailed {

    DetailsState getDetailsState();
}
