/*
 * Binds one poster tile in a feed list, showing a media item's poster, its title and a subtitle
 * built from year and rating. Views are looked up once in the constructor. bind fills them from an
 * item, recycle clears the image and the item before reuse, and getClicks emits the holder itself
 * on each click. Image requests come from the PosterFeedAdapter given at construction.
 */
package com.dalnebex.presentation.cards;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.ResourceIds;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.dalnebex.R;
import com.jakewharton.rxbinding3.view.RxView;
import com.dalnebex.domain.model.MediaDetails;
import com.dalnebex.presentation.transition.TransitionNames;

import io.reactivex.Observable;
import io.reactivex.functions.Function;
import io.reactivex.subjects.PublishSubject;

import kotlin.Unit;

import java.util.List;

public final class PosterViewHolder extends BaseViewHolder {

    public Observable<PosterViewHolder> getClicks() {
        return clicks;
    }
    /**
     * Emits this holder on each click of the whole item view; the listener is only set while
     * subscribed.
     */
    private final Observable<PosterViewHolder> clicks;
    private final TextView titleView;
    private final TextView subtitleView;
    private final ImageView posterView;

    private RequestManager imageTarget;
    private MediaDetails item;

    private final PosterFeedAdapter<? extends MediaDetails> delegate;

    public PosterViewHolder(PosterFeedAdapter<? extends MediaDetails> delegate, View view,
                            Drawable placeholderDrawable) {
        super(view);
        this.delegate = delegate;

            View view4 = this.itemView;
            this.posterView = (ImageView) view4.findViewById(ResourceIds.iv_poster);
            View view3 = this.itemView;
            this.titleView = (TextView) view3.findViewById(ResourceIds.title);
            View view2 = this.itemView;
            this.subtitleView = (TextView) view2.findViewById(ResourceIds.subtitle);

        PublishSubject<Integer> clickSubject = PublishSubject.create();
        this.clickSubject = clickSubject;
        View view1 = this.itemView;
            Observable<PosterViewHolder> map = RxView.clicks(view1).map(new Function<Unit, PosterViewHolder>() {
                @Override
                public final PosterViewHolder apply(Unit it) {
                    return PosterViewHolder.this;
                }
            });
            this.clicks = map;
    }

    /**
     * Cancels any pending image load, empties the poster view and drops the item, so a reused
     * holder shows nothing stale.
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

    public final MediaDetails getItem() {
        return this.item;
    }

    public final void bind(MediaDetails item, List<? extends Object> payloads) {
        this.item = item;
        // Only a full bind (no payloads) pushes the adapter position to the click subject.
        if (payloads.isEmpty()) {
            this.clickSubject.onNext(Integer.valueOf(getAdapterPosition()));
        }
        if (this.posterView != null) {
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
        // When buildRequest returns null the poster view is left as it was.
        if (this.posterView != null) {
            RequestBuilder<Drawable> requestBuilder = this.delegate.buildRequest(item);
            if (requestBuilder != null) {
                requestBuilder.into(this.posterView);
            }
        }
        TextView textView = this.titleView;
        if (textView != null) {
            String title = item.getTitle();
            // A missing title falls back to the localized not-available string rather than an
            // empty row.
            if (title == null) {
                View view3 = this.itemView;
                title = view3.getContext().getString(R.string.not_avail);
            }
            textView.setText(title);
        }
        TextView textView2 = this.subtitleView;
        if (textView2 != null) {
            // The subtitle joins year and rating with a space only when both exist: a year and a
            // vote of 7.8 give the year then " ★ 7.8", a vote alone gives "★ 7.8", and neither
            // leaves the subtitle empty.
            StringBuilder sb = new StringBuilder();
            String year = item.getYear();
            String str = null;
            String charSequence = year != null ? year.toString() : null;
            String voteAverage = item.getVoteAverage();
            if (voteAverage != null) {
                str = voteAverage.toString();
            }
            if (charSequence != null) {
				sb.append(charSequence);
			}
            if (!(charSequence == null || str == null)) {
                sb.append(" ");
            }
            if (str != null) {
                sb.append("\u2605 " + str);
            }
			textView2.setText(sb);
        }
    }

    /**
     * Receives adapter positions from full binds.
     */
    private final PublishSubject<Integer> clickSubject;
}
