/*
 * Binds one poster card in a feed list: the poster image, shared-element transition names and a
 * caption, plus a background tint taken from the loaded poster's palette. The constructor looks up
 * views once and exposes clicks mapped to the holder itself. bind fills the views from an item,
 * and recycle releases the image and the item before the holder is reused. The PosterAdapter given
 * at construction supplies both the poster URL used for the palette and the image request for the
 * poster view.
 */
package com.dalnebex.presentation.cards;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.palette.graphics.Palette;

import app.ColorResources;
import app.ResourceIds;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.github.florent37.glidepalette.BitmapPalette;
import com.github.florent37.glidepalette.GlidePalette;
import com.jakewharton.rxbinding3.view.RxView;
import com.dalnebex.domain.model.BaseItem;
import com.dalnebex.domain.model.MediaDetails;
import com.dalnebex.presentation.transition.TransitionNames;
import com.dalnebex.presentation.widget.imageview.AspectRatioImageView;

import io.reactivex.Observable;
import io.reactivex.functions.Function;
import io.reactivex.subjects.PublishSubject;

import kotlin.Unit;

import java.util.List;

public final class PaletteCardViewHolder extends BaseViewHolder {
    public Observable<PaletteCardViewHolder> getClicks() {
        return this.clicks;
    }
    /**
     * Emits this holder for each click on the whole item view, so a subscriber can read getItem()
     * or the adapter position; the click listener is only set while subscribed.
     */
    private final Observable<PaletteCardViewHolder> clicks;
    private final ImageView posterView;
    /**
     * Resource id of the view that receives the palette color, chosen by the caller; it may be a
     * CardView or any other view.
     */
    private final int backgroundViewId;
    /**
     * Fallback tint when the palette has no dark vibrant swatch.
     */
    private final int defaultBackgroundColor;
    private final TextView titleView;
    private final View backgroundView;
    private final PosterAdapter<? extends MediaDetails> delegate;
    /**
     * Receives the adapter position on each bind without payloads.
     */
    private final PublishSubject<Integer> clickSubject;
    private RequestManager imageTarget;
    private MediaDetails item;

    public PaletteCardViewHolder(PosterAdapter<? extends MediaDetails> delegate, View
		view, Drawable placeholderDrawable, int backgroundViewId) {
        super(view);
        this.delegate = delegate;
        this.backgroundViewId = backgroundViewId;
        PublishSubject<Integer> clickSubject = PublishSubject.create();
        this.clickSubject = clickSubject;

        View view2 = this.itemView;
        Observable<PaletteCardViewHolder> map= RxView.clicks(view2)
				.map(new Function<Unit, PaletteCardViewHolder>() {
            @Override
            public final PaletteCardViewHolder apply(Unit it) {
                return PaletteCardViewHolder.this;
            }
        });
        this.clicks = map;

        View view3 = this.itemView;
            this.posterView = (AspectRatioImageView) view3.findViewById(ResourceIds.iv_poster);
            View view4 = this.itemView;
            this.titleView = (TextView) view4.findViewById(ResourceIds.title);
            View findViewById3 = this.itemView.findViewById(this.backgroundViewId);
            this.backgroundView = findViewById3;
            this.defaultBackgroundColor = ContextCompat.getColor(view.getContext(), ColorResources.default_thumbnail_background);
    }

    public final MediaDetails getItem() {
        return this.item;
    }

    /**
     * Clears any pending load on the poster view and drops its drawable and the current item, so a
     * reused holder shows no stale poster or item.
     */
    public final void recycle() {
        if (this.posterView != null) {
            RequestManager requestManager = this.imageTarget;
            if (requestManager != null) {
                requestManager.clear((View) this.posterView);
            }
            this.posterView.setImageDrawable(null);
        }
        this.imageTarget = null;
        this.item = null;
    }

    /**
     * An empty payload list marks a full bind, which also pushes the current adapter position to
     * the click subject; partial rebinds skip that push but still refresh every view below.
     */
    public final void bind(MediaDetails item, List<? extends Object> payloads) {
        this.item = item;
        if (payloads.isEmpty()) {
            this.clickSubject.onNext(Integer.valueOf(getAdapterPosition()));
        }
        if (this.posterView != null) {
            // Names are derived from the item, so a shared-element transition can pair these views
            // with views that carry the same names.
            TransitionNames transitionNames = TransitionNames.INSTANCE;
            View view = this.itemView;
            Context context = view.getContext();
            this.posterView.setTransitionName(transitionNames.posterTransitionName(context, item));
        }
        if (this.titleView != null) {
            TransitionNames transitionNames2 = TransitionNames.INSTANCE;
            View view2 = this.itemView;
            Context context2 = view2.getContext();
            this.titleView.setTransitionName(transitionNames2.titleTransitionName(context2, item));
        }
        GlidePalette<Drawable> glidePalette = GlidePalette.with(
				this.delegate.getPosterUrl(item));
        glidePalette.use(1);
		// Runs once the poster bitmap has loaded and its palette is built; a null palette leaves
		// the current colors in place.
		glidePalette.intoCallBack(new BitmapPalette.CallBack() {
            @Override
            public final void onPaletteLoaded(Palette palette) {
                if (palette != null) {
                    int color = palette.getDarkVibrantColor(defaultBackgroundColor);
                    // A CardView draws its own rounded background, so its card color is set
                    // instead of the plain view background.
                    if (backgroundView instanceof CardView) {
                        ((CardView) backgroundView).setCardBackgroundColor(color);
                    } else {
                        backgroundView.setBackgroundColor(color);
                    }
                    TextView textView = titleView;
                    if (textView != null) {
                        // The caption gets the same tint so it blends with the card.
                        textView.setBackgroundColor(color);
                    }
                }
            }
        });
        if (this.posterView != null) {
            RequestBuilder<Drawable> requestBuilder = this.delegate.buildRequest((BaseItem) item);
            if (requestBuilder != null) {
                // The palette object is attached as the request listener so it sees the loaded
                // image; without it the callback above would not fire.
                requestBuilder.listener(glidePalette);
                if (requestBuilder != null) {
                    requestBuilder.into(this.posterView);
                }
            }
        }
        TextView textView = this.titleView;
        if (textView != null) {
            String str;
            // With both a poster path and a vote average, the caption is a star and the rating,
            // e.g. a vote of 7.8 gives "★ 7.8"; otherwise it falls back to the title, which may be
            // null.
            if (item.getPosterPath() != null && item.getVoteAverage() != null) {
                String voteAverage = item.getVoteAverage();
                if (voteAverage != null) {
                    str = "\u2605 " + voteAverage;
                } else {
                    str = null;
                }
            } else {
                str = item.getTitle();
            }
            textView.setText(str);
        }

    }

}
