package com.dalnebex.presentation.cards;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import app.ResourceIds;
import app.res.StringIds;

import com.dalnebex.domain.model.MediaDetails;
import com.dalnebex.presentation.transition.TransitionNames;
import com.dalnebex.presentation.widget.FadeDrawableFactory;
import com.dalnebex.presentation.widget.imageview.AspectRatioImageView;

import java.util.HashMap;
import java.util.List;

/**
 * Backdrop card holder; clicks map to this holder, and each full bind publishes the holder
 * position.
 */
public final class BackdropViewHolder extends BaseViewHolder implements k.a.a.a {
    private final h.a.a0.b_2<Integer> positionSubject;
    private final Drawable scrimWithImage;
    private final Drawable scrimWithoutImage;
    private e.c.a.k_2 requestManager;
    private final h.a.h_2<BackdropViewHolder> clickObservable;
    private final BackdropAdapter<? extends MediaDetails> delegate;
    private HashMap viewCache;

    public BackdropViewHolder(BackdropAdapter<? extends MediaDetails> backdropAdapter, View view, Drawable drawable) {
        super(view);
        j.n.d.j_2.b(backdropAdapter, "delegate");
        j.n.d.j_2.b(view, "view");
        j.n.d.j_2.b(drawable, "placeholderDrawable");
        this.delegate = backdropAdapter;
        h.a.a0.b_2<Integer> subject = h.a.a0.b_2.l();
        j.n.d.j_2.a((Object) subject, "PublishSubject.create<Int>()");
        this.positionSubject = subject;
        View view2 = this.a_4;
        j.n.d.j_2.a((Object) view2, "itemView");
        // Each click is mapped to this holder so subscribers learn which card was tapped.
        h.a.h_2<BackdropViewHolder> clicks = e.i.a.f.a.a(view2).h(new h.a.t.f_2() {
            public final BackdropViewHolder a(j.j_2 it) {
                j.n.d.j_2.b(it, "it");
                return BackdropViewHolder.this;
            }

            @Override
            public Object a(Object o) {
                return a((j.j_2) o);
            }
        });
        j.n.d.j_2.a((Object) clicks, "itemView.clicks().map { this }");
        this.clickObservable = clicks;
        FadeDrawableFactory fadeDrawableFactory = FadeDrawableFactory.INSTANCE;
        // Both scrims are created once per holder and only swapped during bind.
        this.scrimWithImage = fadeDrawableFactory.createFadeDrawable((int) 3992977408L, 8, 80);
        this.scrimWithoutImage = fadeDrawableFactory.createFadeDrawable(1140850688, 8, 80);
    }

    public h.a.h_2<BackdropViewHolder> getClicks() {
        return this.clickObservable;
    }

    @Override
    public View n() {
        return this.a_4;
    }

    public final void bind(MediaDetails item, List<? extends Object> payloads) {
        j.n.d.j_2.b(item, "item");
        j.n.d.j_2.b(payloads, "payloads");
        // Only full binds with no payloads publish the position; partial payload updates leave the
        // subject silent.
        if (payloads.isEmpty()) {
            this.positionSubject.b(Integer.valueOf(f()));
        }
        AspectRatioImageView view = (AspectRatioImageView) findCachedView(ResourceIds.imgBackdrop);
        j.n.d.j_2.a((Object) view, "imgBackdrop");
        TransitionNames transitionNames = TransitionNames.INSTANCE;
        View view2 = this.a_4;
        j.n.d.j_2.a((Object) view2, "itemView");
        Context context = view2.getContext();
        j.n.d.j_2.a((Object) context, "itemView.context");
        // Transition names come from the item, so shared-element animations can pair this card
        // with its target.
        view.setTransitionName(transitionNames.backdropTransitionName(context, item));
        TextView titleView = (TextView) findCachedView(ResourceIds.title);
        j.n.d.j_2.a((Object) titleView, "title");
        TransitionNames transitionNames2 = TransitionNames.INSTANCE;
        View view3 = this.a_4;
        j.n.d.j_2.a((Object) view3, "itemView");
        Context context2 = view3.getContext();
        j.n.d.j_2.a((Object) context2, "itemView.context");
        titleView.setTransitionName(transitionNames2.titleTransitionName(context2, item));
        // If imgBackdrop is absent the load is skipped, and a null request from the adapter also
        // loads nothing.
        if (((AspectRatioImageView) findCachedView(ResourceIds.imgBackdrop)) != null) {
            e.c.a.j_2<Drawable> request = this.delegate.buildRequest(item);
            if (request != null) {
                request.a((AspectRatioImageView) findCachedView(ResourceIds.imgBackdrop));
            }
        }
        TextView view4 = (TextView) findCachedView(ResourceIds.title);
        j.n.d.j_2.a((Object) view4, "title");
        String title = item.getTitle();
        // A missing title falls back to the not_avail string.
        if (title == null) {
            View view5 = this.a_4;
            j.n.d.j_2.a((Object) view5, "itemView");
            title = view5.getContext().getString(StringIds.not_avail);
        }
        view4.setText(title);
        TextView textView = (TextView) findCachedView(ResourceIds.subtitle);
        j.n.d.j_2.a((Object) textView, "subtitle");
        // Year and rating are joined by a space only when both exist, for example year and rating
        // 7.5 give "<year> ★ 7.5". Either one alone has no space, and with neither the subtitle is
        // empty.
        StringBuilder sb = new StringBuilder();
        String year = item.getYear();
        String yearText = year != null ? year.toString() : null;
        String voteAverage = item.getVoteAverage();
        String voteText = voteAverage != null ? voteAverage.toString() : null;
        if (yearText != null) {
            sb.append(yearText);
        }
        if (!(yearText == null || voteText == null)) {
            sb.append(" ");
        }
        if (voteText != null) {
            sb.append("★ " + voteText);
        }
        textView.setText(sb);
        View findViewById = findCachedView(ResourceIds.scrim);
        j.n.d.j_2.a((Object) findViewById, "scrim");
        // The scrim choice depends only on whether a backdrop path exists.
        findViewById.setBackground(item.getBackdropPath() != null ? this.scrimWithImage : this.scrimWithoutImage);
    }

    /**
     * A null lookup result is stored but never served from the cache, so a missing view is
     * searched again on every call.
     */
    public View findCachedView(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view2 = (View) this.viewCache.get(Integer.valueOf(id));
        if (view2 != null) {
            return view2;
        }
        View containerView = n();
        if (containerView == null) {
            return null;
        }
        View findViewById = containerView.findViewById(id);
        this.viewCache.put(Integer.valueOf(id), findViewById);
        return findViewById;
    }

    /**
     * Clears the image and the scrim background; the image part is skipped when imgBackdrop is
     * absent.
     */
    public final void clearImage() {
        if (((AspectRatioImageView) findCachedView(ResourceIds.imgBackdrop)) != null) {
            e.c.a.k_2 requestManager = this.requestManager;
            if (requestManager != null) {
                requestManager.a((AspectRatioImageView) findCachedView(ResourceIds.imgBackdrop));
            }
            ((AspectRatioImageView) findCachedView(ResourceIds.imgBackdrop)).setImageDrawable(null);
        }
        // The manager is reset even when there was no image view to clear.
        this.requestManager = null;
        View findViewById = findCachedView(ResourceIds.scrim);
        j.n.d.j_2.a((Object) findViewById, "scrim");
        findViewById.setBackground(null);
    }
}
