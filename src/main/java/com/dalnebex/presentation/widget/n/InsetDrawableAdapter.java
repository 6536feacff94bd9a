package com.dalnebex.presentation.widget.n;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.TransitionDrawable;
import android.os.Build;

import e.c.a.s.k.d_2;

import j.n.d.j_2;

public final class InsetDrawableAdapter implements d_2.a {
    private final d_2.a delegate;
    private final int targetHeight;
    private final int targetWidth;
    
    public InsetDrawableAdapter(d_2.a delegate, int targetWidth, int targetHeight) {
        j_2.b(delegate, "realAdapter");
        this.delegate = delegate;
        this.targetWidth = targetWidth;
        this.targetHeight = targetHeight;
    }
    
    @Override
    public void a(final Drawable drawable) {
        j_2.b(drawable, "drawable");
        // Stack mode (API 23+) keeps each layer from being inset by the padding of the layers
        // below it. Earlier releases keep the default mode.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && drawable instanceof TransitionDrawable) {
            TransitionDrawable td = (TransitionDrawable) drawable;
            td.setPaddingMode(TransitionDrawable.PADDING_MODE_STACK);
        }
        delegate.a(drawable);
    }
    
    @Override
    public Drawable c() {
        final Drawable drawable = delegate.c();
        if (drawable != null) {
            // Center the current drawable within the target size
            int insetX = Math.max(0, targetWidth - drawable.getIntrinsicWidth()) / 2;
            int insetY = Math.max(0, targetHeight - drawable.getIntrinsicHeight()) / 2;
            if (insetX > 0 || insetY > 0) {
                return new InsetDrawable(drawable, insetX, insetY, insetX, insetY);
            }
        }
        return drawable;
    }
}
