package com.dalnebex.presentation.widget.n;

import android.graphics.drawable.Drawable;

import e.c.a.s.k.d_2;

import j.n.d.j_2;

/**
 * Wraps a transition so that its adapter insets the previous drawable
 * to the intrinsic size of the new one.
 * {@link com.dalnebex.presentation.widget.n.InsetDrawableAdapter}
 */
public final class DrawableTransitionWrapper<T extends Drawable> implements d_2<T> {
    private final d_2<? super T> transition;
    
    public DrawableTransitionWrapper(d_2<? super T> transition) {
        j_2.b(transition, "realTransition");
        this.transition = transition;
    }
    
    /**
     * Reads the new drawable's intrinsic size before the transition runs, so the adapter can
     * centre the previous drawable in it. The size is -1 when the drawable has none.
     */
    @Override
    public boolean a(final T current, final d_2.a adapter) {
        j_2.b(current, "current");
        j_2.b(adapter, "adapter");
        final int targetWidth = current.getIntrinsicWidth();
        final int targetHeight = current.getIntrinsicHeight();
        final d_2.a insetDrawableAdapter = new InsetDrawableAdapter(adapter, targetWidth, targetHeight);
        return transition.a(current, insetDrawableAdapter);
    }
}
