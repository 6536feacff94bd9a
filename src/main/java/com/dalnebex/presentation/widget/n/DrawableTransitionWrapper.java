/*
 * Sits between Glide and a real transition. For each new drawable it records that drawable's
 * intrinsic size and gives the real transition an InsetDrawableAdapter built from that size, in
 * place of Glide's own adapter. The real transition's result is returned unchanged.
 */
package com.dalnebex.presentation.widget.n;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.transition.Transition;

import kotlin.jvm.internal.Intrinsics;

/**
 * Wraps a transition so that its adapter insets the previous drawable
 * to the intrinsic size of the new one.
 * {@link com.dalnebex.presentation.widget.n.InsetDrawableAdapter}
 */
public final class DrawableTransitionWrapper<T extends Drawable> implements Transition<T> {
    private final Transition<? super T> transition;
    
    public DrawableTransitionWrapper(Transition<? super T> transition) {
        Intrinsics.checkParameterIsNotNull(transition, "realTransition");
        this.transition = transition;
    }
    
    @Override
    public boolean transition(final T current, final Transition.ViewAdapter adapter) {
        Intrinsics.checkParameterIsNotNull(current, "current");
        Intrinsics.checkParameterIsNotNull(adapter, "adapter");
        // The sizes come from the incoming drawable so that the previous one can be centred within
        // the same area. A drawable with no intrinsic size reports -1 here.
        final int targetWidth = current.getIntrinsicWidth();
        final int targetHeight = current.getIntrinsicHeight();
        final Transition.ViewAdapter insetDrawableAdapter = new InsetDrawableAdapter(adapter, targetWidth, targetHeight);
        return transition.transition(current, insetDrawableAdapter);
    }
}
