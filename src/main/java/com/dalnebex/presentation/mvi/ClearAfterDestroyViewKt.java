package com.dalnebex.presentation.mvi;

import j.n.d.j_2;

public final class ClearAfterDestroyViewKt {
    /**
     * Each call creates a new delegate and registers one more listener on the controller.
     */
    public static final <T> j.o.a<e.b.a.e_2, T> clearAfterDestroyView(e.b.a.e_2 $this$clearAfterDestroyView) {
        j_2.b($this$clearAfterDestroyView, "$this$clearAfterDestroyView");
        return new ClearAfterDestroyViewDelegate<>($this$clearAfterDestroyView);
    }
}
