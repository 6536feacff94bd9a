// Stand-in for GlidePalette (com.github.florent37.glidepalette): a Glide RequestListener that builds
// the palette of the image the request loads, then lets Glide show the image as usual.
package com.github.florent37.glidepalette;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

public class GlidePalette<TranscodeType> extends BitmapPalette implements RequestListener<TranscodeType> {

    protected GlidePalette(String url) {
        super(url);
    }

    /** For a request that loads a Drawable; url keys the palette cache. */
    public static GlidePalette<Drawable> with(String url) {
        return new GlidePalette<>(url);
    }

    /**
     * A swatch profile would matter for views tinted by the palette, which this stand-in lacks: the
     * callers register callbacks, which get the whole palette, so the profile changes nothing.
     */
    public GlidePalette<TranscodeType> use(int paletteProfile) {
        return this;
    }

    @Override
    public GlidePalette<TranscodeType> intoCallBack(CallBack callBack) {
        super.intoCallBack(callBack);
        return this;
    }

    @Override
    public boolean onResourceReady(TranscodeType resource, Object model, Target<TranscodeType> target,
            DataSource dataSource, boolean isFirstResource) {
        Bitmap bitmap = toBitmap(resource);
        if (bitmap != null) {
            start(bitmap);
        }
        return false;
    }

    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target<TranscodeType> target,
            boolean isFirstResource) {
        return false;
    }

    /** Other resources (an animated GIF) give no palette, and the callbacks are not called. */
    private static Bitmap toBitmap(Object resource) {
        if (resource instanceof BitmapDrawable) {
            return ((BitmapDrawable) resource).getBitmap();
        }
        return resource instanceof Bitmap ? (Bitmap) resource : null;
    }
}
