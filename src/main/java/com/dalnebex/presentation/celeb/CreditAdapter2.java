/*
 * Shows MediaSummary credits of one media type as poster cells in a RecyclerView feed. The
 * constructor builds a single dimmed vector placeholder from the controller's resources and
 * activity theme and shares it with every holder, so the adapter must be created while the
 * controller has both. onCreateViewHolder inflates a cell and pipes that holder's clicks into the
 * adapter-wide subject. bind starts a Glide load of the poster URL with the shared placeholder and
 * cross-fade, then fills the title and release year. onViewRecycled cancels that load before the
 * view is reused.
 */
package com.dalnebex.presentation.celeb;

import android.app.Activity;
import android.content.res.Resources;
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
import com.dalnebex.domain.model.BaseItem;
import com.dalnebex.domain.model.MediaSummary;
import com.dalnebex.presentation.cards.BaseFeedAdapter;
import com.dalnebex.presentation.cards.BaseViewHolder;
import com.dalnebex.presentation.cards.ImageUrlSelector;
import com.dalnebex.presentation.widget.n.DrawableTransitionFactoryWrapper;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.subjects.PublishSubject;

import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.threeten.bp.LocalDate;

/**
 * Shows MediaSummary credits of one media type as poster thumbnails with a title and a subtitle.
 * Clicks from every holder are merged into one subject.
 */
public final class CreditAdapter2
    extends BaseFeedAdapter<MediaSummary, CreditAdapter2.ViewHolder> {

    /**
     * Read only in the constructor, for its resources and its activity's theme; holders get their
     * context from their own item views.
     */
    private final com.bluelinelabs.conductor.Controller controller;
    private final MediaSummary.MediaType mediaType;
    /**
     * Turns a poster path into a full URL in getImageUrl.
     */
    private final ImageUrlSelector posterSelector;

    private final Drawable placeholderDrawable;
    private final Drawable fallbackDrawable;
    private final ImageView.ScaleType scaleType;
    /**
     * Built once with the default builder settings and wrapped anew on every bind, so all cells
     * fade the same way.
     */
    private final DrawableCrossFadeFactory crossFadeFactory;

    /**
     * This is a PublishSubject, so a subscriber receives only the clicks made after it subscribes.
     */
    @NotNull
    private final PublishSubject<ViewHolder> clickSubject = PublishSubject.create();

    /**
     * Steps run in order: choose the icon from the media type, resolve resources and theme, build
     * the drawable, dim it, then reuse it as the fallback.
     */
    public CreditAdapter2(@NotNull com.bluelinelabs.conductor.Controller controller,
        @NotNull MediaSummary.MediaType mediaType, @NotNull ImageUrlSelector posterSelector) {
        this.controller = controller;
        this.mediaType = mediaType;
        this.posterSelector = posterSelector;

        int placeholderIconRes;
        // The placeholder icon follows the media type. Any type other than MOVIE or TV fails
        // construction.
        switch (this.mediaType) {
            case MOVIE:
                placeholderIconRes = R.drawable.ic_local_movies_white_48dp;
                break;
            case TV:
                placeholderIconRes = R.drawable.ic_live_tv_white_48dp;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }

        // The controller's resources and activity must both be present at construction. Otherwise
        // a NullPointerException is thrown.
        Resources resources = controller.getResources();
        if (resources == null) Intrinsics.throwNpe();

        Activity activity = controller.getActivity();
        if (activity == null) Intrinsics.throwNpe();

        // The activity theme is passed so that theme attributes referenced by the vector resource
        // can be resolved.
        Drawable placeholderDrawable =
            VectorDrawableCompat.create(resources, placeholderIconRes, activity.getTheme());
        // VectorDrawableCompat.create returns null when the resource cannot be loaded, and that
        // aborts construction.
        if (placeholderDrawable == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        // alpha = 0x20 (32)
        placeholderDrawable.setAlpha(32);
        this.placeholderDrawable = placeholderDrawable;

        // This is the same instance as the placeholder, so the alpha and any later change to one
        // apply to both.
        fallbackDrawable = this.placeholderDrawable;
        // CENTER shows the placeholder icon at its own size instead of stretched; the loaded
        // poster is still cropped to the view by centerCrop in bind.
        scaleType = ImageView.ScaleType.CENTER;
        crossFadeFactory = new DrawableCrossFadeFactory.Builder().build();
    }

    @NotNull
    @Override
    public PublishSubject<ViewHolder> getClickSubject() {
        // Always the same instance, so one subscription receives clicks from every holder this
        // adapter creates.
        return clickSubject;
    }

    @NotNull
    @Override
    protected ViewHolder onCreateViewHolder(@NotNull ViewGroup parent) {
        View view;

        // attachToRoot is false because RecyclerView attaches the holder view itself; the parent
        // is passed only so the layout params resolve.
        view =
            LayoutInflater.from(parent.getContext()).inflate(R.layout.item_thumbnail_credit, parent, false);

        ViewHolder viewHolder = new ViewHolder(view);
        // Forwards this holder's clicks into the adapter subject. The subscription is never
        // disposed and lives as long as the holder.
        viewHolder.getClickObservable().subscribe(new Consumer<ViewHolder>() {
            @Override public final void accept(ViewHolder it) {
                getClickSubject().onNext(it);
            }
        });
        return viewHolder;
    }

    @Nullable
    public final String getImageUrl(@NotNull MediaSummary credit) {
        String posterPath = credit.getPosterPath();

        // A null value yields a null URL, and Glide then shows the fallback drawable.
        return posterPath != null
            ? ImageUrlSelector.ImageUrlSelectorDefaults.makeUrl$default(posterSelector, posterPath, null, 2, null)
            : null;
    }

    @Override
    protected void onBindViewHolder(
        @NotNull MediaSummary item,
        @NotNull ViewHolder viewHolder,
        @NotNull List<Object> payloads) {
        // All binding work happens in the holder, which reads the adapter's shared drawables and
        // settings.
        viewHolder.bind((MediaSummary) item, payloads);
    }

    /**
     * A non-MediaSummary item never matches. The type must also equal this adapter's media type.
     */
    @Override
    protected boolean isForViewType(
        @NotNull BaseItem item,
        @NotNull List<BaseItem> items,
        int viewType) {
        // The labeled block lets the match case break out early and skip the assignment of false
        // below.
        boolean matches;
        check: {
            if (item instanceof MediaSummary) {
                MediaSummary credit = (MediaSummary) item;
                // Both conditions must hold on the same item; for example, a TV credit offered to
                // a MOVIE adapter falls through to false.
                if (credit.isAdult() && credit.getType() == mediaType) {
                    matches = true;
                    break check;
                }
            }

            matches = false;
        }

        return matches;
    }

    /**
     * Assumes every recycled holder is a ViewHolder. Any other holder throws
     * ClassCastException.
     */
    @Override
    protected void onViewRecycled(@NotNull RecyclerView.ViewHolder holder) {
        ((ViewHolder) holder).recycle();
    }

    /**
     * This returns the same Drawable as getPlaceholderDrawable(). Changing either one changes what
     * every holder shows.
     */
    @NotNull
    public final Drawable getFallbackDrawable() {
        return fallbackDrawable;
    }

    @NotNull
    public final Drawable getPlaceholderDrawable() {
        return placeholderDrawable;
    }

    @NotNull
    public final ImageView.ScaleType getScaleType() {
        return scaleType;
    }

    @NotNull
    public final DrawableCrossFadeFactory getCrossFadeFactory() {
        return crossFadeFactory;
    }

    /**
     * Inner, not static, so each holder reads the enclosing adapter's scale type, drawables,
     * cross-fade factory and getImageUrl.
     */
    public final class ViewHolder extends BaseViewHolder {

        private final ImageView imageView;
        private final TextView titleView;
        private final TextView subtitleView;

        /**
         * Null before the first bind and after recycle(); bind replaces it on every call.
         */
        private RequestManager imageRequest;

        @NotNull
        private final Observable<ViewHolder> clickObservable;

        public ViewHolder(@NotNull View view) {
            super(view);

            // Views are looked up once per holder and kept, so binds and recycles do not search
            // the layout again.
            imageView = (ImageView) view.findViewById(R.id.imgPoster);
            titleView = (TextView) view.findViewById(R.id.tvTitle);
            subtitleView = (TextView) view.findViewById(R.id.tvSubtitle);

            // Each click emits the holder itself, so subscribers can look up its adapter position.
            Observable<ViewHolder> clicks = RxView.clicks(itemView).map(new Function<Unit, ViewHolder>() {
                @Override public final ViewHolder apply(@NotNull Unit it) {
                    return ViewHolder.this;
                }
            });
            clickObservable = clicks;
        }

        @NotNull
        public Observable<ViewHolder> getClickObservable() {
            return clickObservable;
        }

        /**
         * Clearing cancels any pending load, so a reused view does not keep the last item's
         * poster. Nulling the field makes repeat calls a no-op.
         */
        public final void recycle() {
            if (imageRequest != null) {
                imageRequest.clear(imageView);
            }

            imageRequest = null;
        }

        public final void bind(@NotNull MediaSummary credit, @NotNull List<? extends Object> payloads) {
            // Null when the credit has no poster path; Glide then shows the fallback instead of
            // loading.
            String imageUrl = getImageUrl(credit);

            // Reapplied on every bind because recycled views may keep a different scale type.
            imageView.setScaleType(scaleType);

            // DATA caches the downloaded source on disk. The placeholder shows while the load
            // runs, and the fallback shows when the URL is null.
            RequestOptions options = new RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .centerCrop()
                .placeholder(placeholderDrawable)
                .fallback(fallbackDrawable);

            // Kept so that recycle() can clear the load through the same request manager.
            imageRequest =
                Glide.with(itemView.getContext());
            if (imageRequest != null) {
                RequestBuilder<Drawable> requestBuilder = imageRequest.load(imageUrl);
                if (requestBuilder != null) {
                    RequestBuilder<Drawable> requestWithOptions = requestBuilder
                        .apply(options);
                    if (requestWithOptions != null) {
                        // The shared factory is wrapped in a new DrawableTransitionFactoryWrapper
                        // on each bind.
                        RequestBuilder<Drawable> requestWithTransition = requestWithOptions
                            .transition(
                                DrawableTransitionOptions.with(
                                    new DrawableTransitionFactoryWrapper<>(crossFadeFactory)));
                            if (requestWithTransition != null) {
                                // The cross-fade runs from the placeholder to the loaded poster.
                                requestWithTransition.into(imageView);
                            }
                    }
                }
            }

            // The layout may lack these views, and findViewById then returns null. The checks let
            // binding skip them.
            if (titleView != null) {
                // Set directly from the credit on every bind, which replaces any text left from
                // the view's previous item.
                titleView.setText(credit.getTitle());
            }

            if (subtitleView != null) {
                LocalDate releaseDate = credit.getReleaseDate();
                // With no release date, the subtitle is set to null and so shows as empty.
                subtitleView.setText(releaseDate != null ? String.valueOf(releaseDate.getYear()) : (CharSequence) null);
            }
        }
    }
}
