/*
 * Contained item that carries an error and a container id under the fixed id loadingNextError. It
 * keeps its own copy of the container id, returned by getContainerId, besides passing it to
 * ContainedItem. Because every instance has the same id, equals and hashCode tell instances apart
 * only by error and container id.
 */
package com.dalnebex.domain.model;

import kotlin.jvm.internal.Intrinsics;

public final class LoadingNextErrorIndicator extends ContainedItem implements Indicator {

    private final Throwable error;
    private final String containerId;

    public final Throwable getError() {
        return error;
    }

    @Override public String getContainerId() {
        return containerId;
    }

    /**
     * Unlike ContainedItem, this constructor rejects a null container id. The error must also be
     * non-null.
     */
    public LoadingNextErrorIndicator(Throwable error, String containerId) {
        super("loadingNextError", containerId);
        Intrinsics.checkParameterIsNotNull(error, "error");
        Intrinsics.checkParameterIsNotNull(containerId, "containerId");
        this.error = error;
        this.containerId = containerId;
    }

    @Override
    public String toString() {
        return "LoadingNextErrorIndicator(error=" + this.error + ", containerId=" + this.getContainerId() + ")";
    }

    @Override
    public int hashCode() {
        Throwable error = this.error;
        // The hash is the error hash times 31 plus the container id hash.
        int result = (error != null ? error.hashCode() : 0) * 31;
        String containerId = this.getContainerId();
        return result + (containerId != null ? containerId.hashCode() : 0);
    }

    @Override
    public boolean equals(Object other) {
        // Two indicators are equal when both error and container id match. Throwable does not
        // override equals, so errors match only when they are the same object.
        if (this != other) {
            if (other instanceof LoadingNextErrorIndicator) {
                LoadingNextErrorIndicator that = (LoadingNextErrorIndicator)other;
                if (Intrinsics.areEqual(this.error, that.error) && Intrinsics.areEqual(this.getContainerId(), that.getContainerId())) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }
}
