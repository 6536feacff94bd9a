/*
 * Passes a ClearAfterDestroyViewDelegate built on this controller to Kotlin property delegation,
 * as a read-write Controller property.
 */
package com.dalnebex.presentation.mvi

import com.bluelinelabs.conductor.Controller
import kotlin.properties.ReadWriteProperty

/**
 * Each call creates a new delegate and registers one more listener on the controller.
 */
fun <T : Any> Controller.clearAfterDestroyView(): ReadWriteProperty<Controller, T> {
    return ClearAfterDestroyViewDelegate(this)
}
