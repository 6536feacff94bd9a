/*
 * Abstract contained item whose constructor requires a non-null id and title and hands the id and
 * container id to ContainedItem.
 */
package com.dalnebex.domain.model;

import kotlin.jvm.internal.Intrinsics;

@SuppressWarnings("WeakerAccess")
public abstract class TitledItem extends ContainedItem {

    private String itemId;
    private final String containerId;


    /**
     * The container id may be null, because neither this constructor nor ContainedItem checks it.
     */
    public TitledItem(String id, String containerId, String title) {
        super(id, containerId);
        Intrinsics.checkParameterIsNotNull(id, "id");
        Intrinsics.checkParameterIsNotNull(title, "title");
        this.itemId = id;
        this.containerId = containerId;
    }
}
