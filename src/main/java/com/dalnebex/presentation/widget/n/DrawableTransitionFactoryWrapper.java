/*
 * Glide transition factory that builds the usual cross-fade transition and wraps it in
 * DrawableTransitionWrapper, so the previous image is inset to the new image's size before the
 * fade. Glide calls build for each loaded resource, and the wrapper only changes which view
 * adapter the cross-fade sees.
 */
package com.dalnebex.presentation.widget.n;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory;
import com.bumptech.glide.request.transition.Transition;
import com.bumptech.glide.request.transition.TransitionFactory;

import kotlin.jvm.internal.Intrinsics;

public final class DrawableTransitionFactoryWrapper<T extends Drawable> implements TransitionFactory<T> {
    private final DrawableCrossFadeFactory factory;
    
    public DrawableTransitionFactoryWrapper(DrawableCrossFadeFactory factory) {
        Intrinsics.checkParameterIsNotNull(factory, "realFactory");
        this.factory = factory;
    }
    
    @Override
    public Transition<T> build(DataSource dataSource, boolean isFirstResource) {
        Intrinsics.checkParameterIsNotNull(dataSource, "dataSource");
        // The cross-fade factory gets both arguments unchanged, so any choice it makes from the
        // data source or the first-resource flag still applies.
        final Transition realTransition = factory.build(dataSource, isFirstResource);
        Intrinsics.checkExpressionValueIsNotNull(realTransition, "realFactory.build(dataSource, b)");
        return new DrawableTransitionWrapper<>(realTransition);
    }
}
