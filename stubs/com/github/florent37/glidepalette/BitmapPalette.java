// Stand-in for GlidePalette (com.github.florent37.glidepalette): generates an androidx Palette from
// a bitmap, keeps it in a shared cache keyed by the image URL and hands it to the callbacks.
package com.github.florent37.glidepalette;

import android.graphics.Bitmap;

import androidx.collection.LruCache;
import androidx.palette.graphics.Palette;

import java.util.ArrayList;
import java.util.List;

public abstract class BitmapPalette {

    /** Palettes by image URL. app/BaseApp resizes it by reflection on this name. */
    private static final LruCache<String, Palette> CACHE = new LruCache<>(40);

    public interface CallBack {
        void onPaletteLoaded(Palette palette);
    }

    protected final String url;
    private final List<CallBack> callBacks = new ArrayList<>();

    protected BitmapPalette(String url) {
        this.url = url;
    }

    public BitmapPalette intoCallBack(CallBack callBack) {
        callBacks.add(callBack);
        return this;
    }

    /** Takes the cached palette of the URL, or generates it off the main thread and caches it. */
    protected void start(Bitmap bitmap) {
        Palette cached = url == null ? null : CACHE.get(url);
        if (cached != null) {
            deliver(cached);
            return;
        }
        Palette.from(bitmap).generate(palette -> {
            if (url != null && palette != null) {
                CACHE.put(url, palette);
            }
            deliver(palette);
        });
    }

    private void deliver(Palette palette) {
        for (CallBack callBack : callBacks) {
            callBack.onPaletteLoaded(palette);
        }
    }
}
