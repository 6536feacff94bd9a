/*
 * Holds no state; subclasses provide the storage behind both properties.
 */
package com.dalnebex.domain.model

/**
 * common identity: an id plus a container id that subclasses may leave null
 */
abstract class BaseItem {

    abstract val id: String

    abstract val containerId: String?
}
