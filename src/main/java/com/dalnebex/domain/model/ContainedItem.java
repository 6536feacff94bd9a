/*
 * Base item holding an id and an optional container id. The constructor rejects a null id but
 * accepts a null container id. TitledItem and the indicator classes extend it.
 */
package com.dalnebex.domain.model;

import kotlin.jvm.internal.Intrinsics;

@SuppressWarnings("WeakerAccess")
public class ContainedItem extends BaseItem {

    @Override
    public String getId() {
        return id;
    }

    private String id;
    private final String containerId;

    @Override
    public String getContainerId() {
        return containerId;
    }


    public ContainedItem(String id, String containerId) {
        super();
        Intrinsics.checkParameterIsNotNull(id, "id");
        this.id = id;
        this.containerId = containerId;
    }
}
