/*
 * Value type for a header row: it holds an id, a container id and a title, passes them to the
 * TitledItem base, and defines equality, hashing and text form over exactly those three values, so
 * two headers with equal values compare equal and hash alike.
 */
package com.dalnebex.presentation.cards;

import com.dalnebex.domain.model.TitledItem;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/** Data class with container id
 * @property id
 * @property containerId
 * @property title
 */
public final class TextHeaderIndicator extends TitledItem {

	private String id;

	@Override
	public String getContainerId() {
        return this.containerId;
    }

	@Override
	public String getId() {
		return id;
	}

	public String getTitle() {
        return this.title;
    }

    public String toString() {
        return "TextHeaderIndicator(id=" + getId() + ", containerId=" + getContainerId()
			+ ", title=" + getTitle() + ")";
    }

    public int hashCode() {
        // Combines id, containerId and title in that order with multiplier 31, counting null as 0;
        // e.g. all three null hash to 0, which keeps the hash consistent with equals.
        int hashCode = ((((getId() != null ? getId().hashCode() : 0) * 31) + (
				getContainerId() != null ?
                getContainerId().hashCode() : 0)) * 31);
        int hashCode2 = getTitle() != null ? getTitle().hashCode() : 0;
        return hashCode + hashCode2;
    }

    public boolean equals(Object other) {
        // The same reference returns true at once; otherwise the type and all three values must
        // match, and Intrinsics.areEqual treats two nulls as equal.
        if (this != other) {
            if (other instanceof TextHeaderIndicator) {
                TextHeaderIndicator indicator = (TextHeaderIndicator) other;
                if (Intrinsics.areEqual(getId(), indicator.getId())
                        && Intrinsics.areEqual(getContainerId(), indicator.getContainerId())
                        && Intrinsics.areEqual(getTitle(), indicator.getTitle())) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

	private final String containerId;

	private final String title;

	public TextHeaderIndicator(String id, String containerId, String title) {
		super(id, containerId, title);
		this.id = id;
		this.containerId = containerId;
		this.title = title;
	}

	// bit 2 of the mask marks an omitted containerId, which then defaults to null
	public TextHeaderIndicator(String id, String containerId, String title, int mask,
			DefaultConstructorMarker marker) {
		// No other bit of the mask is checked, so only containerId can be defaulted.
		this(id, (mask & 2) != 0 ? null : containerId, title);
	}
}
