package com.dalnebex.domain.model;

/**
 * common identity: an id plus a container id that subclasses may leave null
 */
public abstract class BaseItem {

    public abstract String getId();

    public abstract String getContainerId();
}
