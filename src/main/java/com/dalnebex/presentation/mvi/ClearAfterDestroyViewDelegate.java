/*
 * Property delegate that holds a value only while a controller's view exists. The constructor adds
 * a lifecycle listener that sets the value back to null after each postDestroyView. getValue
 * throws, naming the property, when nothing is set, and setValue rejects null, so a null read
 * always means "not set yet" or "already cleared".
 */
package com.dalnebex.presentation.mvi;

import com.bluelinelabs.conductor.Controller;

import kotlin.jvm.internal.Intrinsics;
import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;

public final class ClearAfterDestroyViewDelegate<T> implements ReadWriteProperty<Controller, T> {
    private T value;

    @Override
    public T getValue(Controller thisRef, KProperty<?> property) {
        Intrinsics.checkParameterIsNotNull(thisRef, "thisRef");
        Intrinsics.checkParameterIsNotNull(property, "property");
        T current = this.value;
        // Null means either never set or cleared by postDestroyView; both cases fail here instead
        // of returning null.
        if (current == null) {
            throw new IllegalStateException(("Property " + property.getName() + " should be initialized before get and not called after postDestroyView"));
        }
        return current;
    }

    @Override
    public void setValue(Controller thisRef, KProperty<?> property, T value) {
        Intrinsics.checkParameterIsNotNull(thisRef, "thisRef");
        Intrinsics.checkParameterIsNotNull(property, "property");
        Intrinsics.checkParameterIsNotNull(value, "value");
        this.value = value;
    }

    public ClearAfterDestroyViewDelegate(Controller controller) {
        Intrinsics.checkParameterIsNotNull(controller, "controller");
        controller.addLifecycleListener(new Controller.LifecycleListener() {
            @Override
            public void postDestroyView(Controller controller) {
                Intrinsics.checkParameterIsNotNull(controller, "controller");
                // Drops the held value, typically a View, so it is not kept after the controller's
                // view is gone.
                ClearAfterDestroyViewDelegate.this.value = null;
            }
        });
    }
}
