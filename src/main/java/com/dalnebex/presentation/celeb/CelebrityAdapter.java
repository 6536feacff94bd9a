/*
 * Binds Celebrity items into thumbnail cards of a feed list, loading each profile image with Glide
 * and reporting card taps. The constructor builds the drawables and transition factory that every
 * view holder shares. Each holder made in onCreateViewHolder relays its taps into the adapter's
 * single click subject. bind resolves the image URL through the profile selector, picks a scrim
 * and starts a load, and recycle clears that load when the list recycles the holder. isForViewType
 * accepts only Celebrity items.
 */
package com.dalnebex.presentation.celeb;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory;
import com.jakewharton.rxbinding3.view.RxView;
import com.dalnebex.R;
import com.dalnebex.domain.model.Celebrity;
import com.dalnebex.domain.model.BaseItem;
import com.dalnebex.domain.model.Image;
import com.dalnebex.presentation.cards.BaseFeedAdapter;
import com.dalnebex.presentation.cards.BaseViewHolder;
import com.dalnebex.presentation.cards.ImageUrlSelector;
import com.dalnebex.presentation.widget.FadeDrawableFactory;
import com.dalnebex.presentation.widget.n.DrawableTransitionFactoryWrapper;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.subjects.PublishSubject;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CelebrityAdapter
    extends BaseFeedAdapter<Celebrity, CelebrityAdapter.CelebrityViewHolder> {

    private final Activity activity;
    private final ImageUrlSelector profileSelector;

    private final Drawable placeholderDrawable;
    private final Drawable fallbackDrawable;
    private final ImageView.ScaleType scaleType;
    private final DrawableCrossFadeFactory crossFadeFactory;

    private final Drawable overlayDrawable;
    private final Drawable gradientDrawable;

    @NotNull
    private final PublishSubject<CelebrityViewHolder> clickSubject = PublishSubject.create();

    public CelebrityAdapter(@NotNull Activity activity, @NotNull ImageUrlSelector profileSelector) {
        this.activity = activity;
        this.profileSelector = profileSelector;

        int placeholderIconRes = R.drawable.ic_account_transp_48dp;

        Drawable placeholderDrawable =
            VectorDrawableCompat.create(activity.getResources(), placeholderIconRes, activity.getTheme());
        // A null drawable stops construction with a NullPointerException instead of going on
        // without a placeholder.
        if (placeholderDrawable == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        // alpha = 0x20 (32)
        placeholderDrawable.setAlpha(32);
        this.placeholderDrawable = placeholderDrawable;

        // black, alpha = 0xee (238)
        overlayDrawable = FadeDrawableFactory.INSTANCE.createFadeDrawable(0xEE000000, 8, 80);
        // black, alpha = 0x44 (68)
        gradientDrawable = FadeDrawableFactory.INSTANCE.createFadeDrawable(0x44000000, 8, 80);

        // The same faint icon is the fallback, which Glide shows when the URL is null, so a
        // celebrity without a profile image looks the same as one still loading.
        fallbackDrawable = this.placeholderDrawable;
        // CENTER shows the 48dp icon unscaled; bind applies it on every bind because the views are
        // reused.
        scaleType = ImageView.ScaleType.CENTER;
        // Default cross-fade, wrapped anew on each bind in a DrawableTransitionFactoryWrapper.
        crossFadeFactory = new DrawableCrossFadeFactory.Builder().build();
    }

    @NotNull
    @Override
    public PublishSubject<CelebrityViewHolder> getClickSubject() {
        return clickSubject;
    }

    @NotNull
    @Override
    protected CelebrityViewHolder onCreateViewHolder(@NotNull ViewGroup parent) {
        // attachToRoot is false because RecyclerView adds the item view to the parent itself.
        View view = LayoutInflater.from(parent.getContext())
            .inflate(R.layout.item_thumbnail_celeb, parent, false);

        CelebrityViewHolder viewHolder = new CelebrityViewHolder(view);
        // Relays each tap on this holder into the adapter-wide subject, so one subscriber to
        // getClickSubject sees taps from every card.
        viewHolder.getClickObservable().subscribe(new Consumer<CelebrityViewHolder>() {
            @Override public final void accept(CelebrityViewHolder holder) {
                getClickSubject().onNext(holder);
            }
        });
        return viewHolder;
    }

    @Nullable
    public final String getImageUrl(@NotNull Celebrity celebrity) {
        Image image = celebrity.getProfileImage();

        return image != null
            ? ImageUrlSelector.ImageUrlSelectorDefaults.makeUrl$default(profileSelector, image.getFilePath(), null, 2, null)
            : null;
    }

    @Override
    protected void onBindViewHolder(
        @NotNull Celebrity item,
        @NotNull CelebrityViewHolder viewHolder,
        @NotNull List<Object> payloads) {
        viewHolder.bind(item, payloads);
    }

    @Override
    protected boolean isForViewType(
        @NotNull BaseItem item,
        @NotNull List<BaseItem> items,
        int viewType) {
        // Only the item's type decides; the list and the view type are not consulted.
        return (item instanceof Celebrity);
    }

    /**
     * The cast expects holders created by this adapter; clearing the load stops a reused view from
     * showing the previous celebrity's picture.
     */
    @Override
    protected void onViewRecycled(@NotNull RecyclerView.ViewHolder holder) {
        ((CelebrityViewHolder) holder).recycle();
    }

    /**
     * Inner rather than static, since bind reads the adapter's drawables, transition factory and
     * getImageUrl.
     */
    public final class CelebrityViewHolder extends BaseViewHolder {

        private final ImageView imageView;
        private final View scrimView;
        private final TextView nameView;

        /**
         * Null before the first bind and after recycle, which is how recycle tells whether there
         * is a load to clear.
         */
        private RequestManager imageRequest;

        @NotNull
        private final Observable<CelebrityViewHolder> clickObservable;

        public CelebrityViewHolder(@NotNull View view) {
            super(view);

            imageView = (ImageView) view.findViewById(R.id.imgProfile);
            scrimView = view.findViewById(R.id.scrim);
            nameView = (TextView) view.findViewById(R.id.tvName);

            // Each tap anywhere on the card is mapped to this holder, so listeners receive the
            // holder itself instead of a Unit.
            Observable<CelebrityViewHolder> clicks = RxView.clicks(itemView).map(new Function<Unit, CelebrityViewHolder>() {
                @Override public final CelebrityViewHolder apply(@NotNull Unit it) {
                    return CelebrityViewHolder.this;
                }
            });
            clickObservable = clicks;
        }

        @NotNull
        public Observable<CelebrityViewHolder> getClickObservable() {
            return clickObservable;
        }

        /**
         * Calling this before any bind, or twice in a row, does nothing more, since imageRequest
         * is then null.
         */
        public final void recycle() {
            if (imageRequest != null) {
                imageRequest.clear(imageView);
            }

            imageRequest = null;
        }

        /**
         * Picks the scrim and starts the image load first, and sets the name last.
         */
        public final void bind(@NotNull Celebrity characterImage, @NotNull List<? extends Object> payloads) {
            String imageUrl = getImageUrl(characterImage);

            // With a URL the darker 0xEE fade goes behind the name to keep it readable over a
            // photo; with null the lighter 0x44 fade is used over the faint fallback icon.
            scrimView
                .setBackground(imageUrl != null
                    ? overlayDrawable
                    : gradientDrawable);

            imageView.setScaleType(scaleType);

            // DATA keeps the original downloaded bytes on disk; centerCrop fills the view and
            // crops the overflow; the placeholder appears while the load runs.
            RequestOptions options = new RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .centerCrop()
                .placeholder(placeholderDrawable)
                .fallback(fallbackDrawable);

            // Kept so recycle can clear this load; Glide.with on the item's context ties the
            // request to that context's lifecycle.
            imageRequest =
                Glide.with(itemView.getContext());
            // If any step yields null, the load is skipped and the name is still set.
            if (imageRequest != null) {
                RequestBuilder<Drawable> requestBuilder = imageRequest.load(imageUrl);
                if (requestBuilder != null) {
                    RequestBuilder<Drawable> requestWithOptions = requestBuilder
                        .apply(options);
                    if (requestWithOptions != null) {
                        RequestBuilder<Drawable> requestWithTransition = requestWithOptions
                            .transition(
                                DrawableTransitionOptions.with(
                                    new DrawableTransitionFactoryWrapper<>(crossFadeFactory)));
                            if (requestWithTransition != null) {
                                // into replaces any earlier request on this ImageView, so a fast
                                // rebind does not show a stale image.
                                requestWithTransition.into(imageView);
                            }
                    }
                }
            }

            // The name is set on every bind, whether or not the image loads.
            nameView.setText(characterImage.getName());
        }
    }
}
