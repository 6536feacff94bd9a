package com.dalnebex.presentation.mvi;

import j.n.d.j_2;

/**
 * Holds a value only for the life of a controller's view. A listener registered on the controller
 * drops it so it cannot outlive the view.
 */
public final class ClearAfterDestroyViewDelegate<T> implements j.o.a<e.b.a.e_2, T> {
    private T value;

    @Override
    public T a(e.b.a.e_2 thisRef, j.q.g_2<?> property) {
        j_2.b(thisRef, "thisRef");
        j_2.b(property, "property");
        T current = this.value;
        // Null means the value was never set or was already cleared.
        if (current == null) {
            throw new IllegalStateException(("Property " + property.a() + " should be initialized before get and not called after postDestroyView"));
        }
        return current;
    }

    @Override
    public void a(e.b.a.e_2 thisRef, j.q.g_2<?> property, T value) {
        j_2.b(thisRef, "thisRef");
        j_2.b(property, "property");
        j_2.b(value, "value");
        this.value = value;
    }

    public ClearAfterDestroyViewDelegate(e.b.a.e_2 controller) {
        j_2.b(controller, "controller");
        // After this listener nulls the value, reads throw until a new value is set.
        controller.a(new e.b.a.e_2.d_2() {
            @Override
            public void c(e.b.a.e_2 controller) {
                j_2.b(controller, "controller");
                ClearAfterDestroyViewDelegate.this.value = null;
            }
        });
    }
}
