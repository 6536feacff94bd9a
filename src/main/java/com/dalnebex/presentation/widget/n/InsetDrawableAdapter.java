/*
 * View adapter that passes every call on to Glide's own adapter, with two changes for a
 * cross-fade. getCurrentDrawable centres a smaller previous drawable inside the target size, and
 * setDrawable puts the resulting TransitionDrawable into stack padding mode.
 */
package com.dalnebex.presentation.widget.n;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.TransitionDrawable;
import android.os.Build;

import android.view.View;

import com.bumptech.glide.request.transition.Transition;

import kotlin.jvm.internal.Intrinsics;

public final class InsetDrawableAdapter implements Transition.ViewAdapter {
    private final Transition.ViewAdapter delegate;
    private final int targetHeight;
    private final int targetWidth;
    
    public InsetDrawableAdapter(Transition.ViewAdapter delegate, int targetWidth, int targetHeight) {
        Intrinsics.checkParameterIsNotNull(delegate, "realAdapter");
        this.delegate = delegate;
        this.targetWidth = targetWidth;
        this.targetHeight = targetHeight;
    }
    
    @Override
    public View getView() {
        return delegate.getView();
    }

    @Override
    public void setDrawable(final Drawable drawable) {
        Intrinsics.checkParameterIsNotNull(drawable, "drawable");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && drawable instanceof TransitionDrawable) {
            TransitionDrawable td = (TransitionDrawable) drawable;
            // In the default nest mode each layer is inset by the padding of the layers below it,
            // and an InsetDrawable reports its inset as padding. Stack mode keeps the new image at
            // the full bounds. setPaddingMode is available only from API 23.
            td.setPaddingMode(TransitionDrawable.PADDING_MODE_STACK);
        }
        delegate.setDrawable(drawable);
    }
    
    @Override
    public Drawable getCurrentDrawable() {
        final Drawable drawable = delegate.getCurrentDrawable();
        if (drawable != null) {
            // Center the current drawable within the target size
            int insetX = Math.max(0, targetWidth - drawable.getIntrinsicWidth()) / 2;
            int insetY = Math.max(0, targetHeight - drawable.getIntrinsicHeight()) / 2;
            if (insetX > 0 || insetY > 0) {
                return new InsetDrawable(drawable, insetX, insetY, insetX, insetY);
            }
        }
        // When no inset is needed, or there is no current drawable, Glide's drawable is returned
        // as is, which may be null.
        return drawable;
    }
}
