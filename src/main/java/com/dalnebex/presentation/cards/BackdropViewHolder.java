/*
 * Binds one media item into a backdrop card and exposes the card's clicks. bind sets
 * shared-element transition names on the image and the title, and asks the owning BackdropAdapter
 * for a Glide request for the image. It then fills the title and subtitle text and picks one of
 * two scrim drawables by whether the item has a backdrop path. Every view lookup goes through
 * findCachedView, which keeps a per-holder map from view id to view. clearImage undoes the image
 * and scrim work of bind when the card is released.
 */
package com.dalnebex.presentation.cards;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import app.ResourceIds;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.dalnebex.R;
import com.dalnebex.domain.model.MediaDetails;
import com.dalnebex.presentation.transition.TransitionNames;
import com.dalnebex.presentation.widget.FadeDrawableFactory;
import com.dalnebex.presentation.widget.imageview.AspectRatioImageView;

import com.jakewharton.rxbinding3.view.RxView;

import io.reactivex.Observable;
import io.reactivex.functions.Function;
import io.reactivex.subjects.PublishSubject;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.android.extensions.LayoutContainer;

import java.util.HashMap;
import java.util.List;

public final class BackdropViewHolder extends BaseViewHolder implements LayoutContainer {
    /**
     * Receives the adapter position on each full bind, that is, a bind with no payloads; partial
     * rebinds do not emit.
     */
    private final PublishSubject<Integer> positionSubject;
    /**
     * Both scrims are built once per holder from the same factory call and differ only in the
     * first argument, so bind only swaps between them.
     */
    private final Drawable scrimWithImage;
    private final Drawable scrimWithoutImage;
    /**
     * Read and cleared in clearImage, where a null value skips the Glide clear call.
     */
    private RequestManager requestManager;
    private final Observable<BackdropViewHolder> clickObservable;
    private final BackdropAdapter<? extends MediaDetails> delegate;
    /**
     * Created lazily on the first findCachedView call and keyed by boxed view id.
     */
    private HashMap viewCache;

    /**
     * The placeholder drawable is null-checked, but the constructor does not keep it.
     */
    public BackdropViewHolder(BackdropAdapter<? extends MediaDetails> backdropAdapter, View view, Drawable drawable) {
        super(view);
        Intrinsics.checkParameterIsNotNull(backdropAdapter, "delegate");
        Intrinsics.checkParameterIsNotNull(view, "view");
        Intrinsics.checkParameterIsNotNull(drawable, "placeholderDrawable");
        this.delegate = backdropAdapter;
        PublishSubject<Integer> subject = PublishSubject.create();
        Intrinsics.checkExpressionValueIsNotNull((Object) subject, "PublishSubject.create<Int>()");
        this.positionSubject = subject;
        View view2 = this.itemView;
        Intrinsics.checkExpressionValueIsNotNull((Object) view2, "itemView");
        // Every click on the item view emits this holder itself, so a subscriber gets the holder
        // and can read its adapter position.
        Observable<BackdropViewHolder> clicks = RxView.clicks(view2).map(new Function<Unit, BackdropViewHolder>() {
            @Override
            public final BackdropViewHolder apply(Unit it) {
                Intrinsics.checkParameterIsNotNull(it, "it");
                return BackdropViewHolder.this;
            }
        });
        Intrinsics.checkExpressionValueIsNotNull((Object) clicks, "itemView.clicks().map { this }");
        this.clickObservable = clicks;
        FadeDrawableFactory fadeDrawableFactory = FadeDrawableFactory.INSTANCE;
        this.scrimWithImage = fadeDrawableFactory.createFadeDrawable((int) 3992977408L, 8, 80);
        this.scrimWithoutImage = fadeDrawableFactory.createFadeDrawable(1140850688, 8, 80);
    }

    public Observable<BackdropViewHolder> getClicks() {
        return this.clickObservable;
    }

    @Override
    public View getContainerView() {
        return this.itemView;
    }

    public final void bind(MediaDetails item, List<? extends Object> payloads) {
        Intrinsics.checkParameterIsNotNull(item, "item");
        Intrinsics.checkParameterIsNotNull(payloads, "payloads");
        // An empty payload list means a full bind, and only then is the current adapter position
        // published.
        if (payloads.isEmpty()) {
            this.positionSubject.onNext(Integer.valueOf(getAdapterPosition()));
        }
        AspectRatioImageView view = (AspectRatioImageView) findCachedView(ResourceIds.imgBackdrop);
        Intrinsics.checkExpressionValueIsNotNull((Object) view, "imgBackdrop");
        TransitionNames transitionNames = TransitionNames.INSTANCE;
        View view2 = this.itemView;
        Intrinsics.checkExpressionValueIsNotNull((Object) view2, "itemView");
        Context context = view2.getContext();
        Intrinsics.checkExpressionValueIsNotNull((Object) context, "itemView.context");
        // The transition name comes from the item and the item view's context, so each card's
        // image has its own name for shared-element transitions.
        view.setTransitionName(transitionNames.backdropTransitionName(context, item));
        TextView titleView = (TextView) findCachedView(ResourceIds.title);
        Intrinsics.checkExpressionValueIsNotNull((Object) titleView, "title");
        TransitionNames transitionNames2 = TransitionNames.INSTANCE;
        View view3 = this.itemView;
        Intrinsics.checkExpressionValueIsNotNull((Object) view3, "itemView");
        Context context2 = view3.getContext();
        Intrinsics.checkExpressionValueIsNotNull((Object) context2, "itemView.context");
        titleView.setTransitionName(transitionNames2.titleTransitionName(context2, item));
        // The image request is built by the delegate adapter and may be null, in which case the
        // view keeps whatever it showed before.
        if (((AspectRatioImageView) findCachedView(ResourceIds.imgBackdrop)) != null) {
            RequestBuilder<Drawable> request = this.delegate.buildRequest(item);
            if (request != null) {
                request.into((AspectRatioImageView) findCachedView(ResourceIds.imgBackdrop));
            }
        }
        TextView view4 = (TextView) findCachedView(ResourceIds.title);
        Intrinsics.checkExpressionValueIsNotNull((Object) view4, "title");
        // A null title falls back to the not_avail string resource.
        String title = item.getTitle();
        if (title == null) {
            View view5 = this.itemView;
            Intrinsics.checkExpressionValueIsNotNull((Object) view5, "itemView");
            title = view5.getContext().getString(R.string.not_avail);
        }
        view4.setText(title);
        TextView textView = (TextView) findCachedView(ResourceIds.subtitle);
        Intrinsics.checkExpressionValueIsNotNull((Object) textView, "subtitle");
        // Builds the subtitle from year and vote average: both give "Y ★ V", year only gives "Y",
        // vote only gives "★ V", and neither gives an empty subtitle.
        StringBuilder sb = new StringBuilder();
        String year = item.getYear();
        String yearText = year != null ? year.toString() : null;
        String voteAverage = item.getVoteAverage();
        String voteText = voteAverage != null ? voteAverage.toString() : null;
        if (yearText != null) {
            sb.append(yearText);
        }
        // The separating space is added only when both parts are present.
        if (!(yearText == null || voteText == null)) {
            sb.append(" ");
        }
        if (voteText != null) {
            sb.append("★ " + voteText);
        }
        textView.setText(sb);
        View findViewById = findCachedView(ResourceIds.scrim);
        Intrinsics.checkExpressionValueIsNotNull((Object) findViewById, "scrim");
        // A non-null backdrop path selects scrimWithImage; items without one get
        // scrimWithoutImage.
        findViewById.setBackground(item.getBackdropPath() != null ? this.scrimWithImage : this.scrimWithoutImage);
    }

    /**
     * Returns the view with the given id under the container view, or null if there is none.
     */
    public View findCachedView(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        // A cached null counts as a miss, so ids with no matching view are looked up again on
        // every call.
        View view2 = (View) this.viewCache.get(Integer.valueOf(id));
        if (view2 != null) {
            return view2;
        }
        View containerView = getContainerView();
        // With no container view, null is returned and nothing is cached.
        if (containerView == null) {
            return null;
        }
        View findViewById = containerView.findViewById(id);
        this.viewCache.put(Integer.valueOf(id), findViewById);
        return findViewById;
    }

    /**
     * Releases the backdrop image and scrim so a recycled card shows neither until the next bind.
     */
    public final void clearImage() {
        if (((AspectRatioImageView) findCachedView(ResourceIds.imgBackdrop)) != null) {
            RequestManager requestManager = this.requestManager;
            if (requestManager != null) {
                // Cancels any Glide load into the image view before the drawable is cleared, so a
                // late result cannot reappear on the reused card.
                requestManager.clear((AspectRatioImageView) findCachedView(ResourceIds.imgBackdrop));
            }
            ((AspectRatioImageView) findCachedView(ResourceIds.imgBackdrop)).setImageDrawable(null);
        }
        // Reset on every call, even when the image view is missing.
        this.requestManager = null;
        View findViewById = findCachedView(ResourceIds.scrim);
        Intrinsics.checkExpressionValueIsNotNull((Object) findViewById, "scrim");
        findViewById.setBackground(null);
    }
}
