package com.dalnebex.presentation.widget.n;

import android.graphics.drawable.Drawable;

import e.c.a.s.k.d_2;
import e.c.a.s.k.e_2;

import j.n.d.j_2;

public final class DrawableTransitionFactoryWrapper<T extends Drawable> implements e_2<T> {
    private final e.c.a.s.k.a factory;
    
    public DrawableTransitionFactoryWrapper(e.c.a.s.k.a factory) {
        j_2.b(factory, "realFactory");
        this.factory = factory;
    }
    
    /**
     * Builds the underlying transition with the same arguments and wraps it, so every transition
     * from this factory gets the inset adapter.
     */
    @Override
    public d_2<T> a(com.bumptech.glide.load.a dataSource, boolean isFirstResource) {
        j_2.b(dataSource, "dataSource");
        final d_2 realTransition = factory.a(dataSource, isFirstResource);
        j_2.a(realTransition, "realFactory.build(dataSource, b)");
        return new DrawableTransitionWrapper<>(realTransition);
    }
}
