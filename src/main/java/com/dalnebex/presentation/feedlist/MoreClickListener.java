/*
 * Turns a tap on a feed card's More button into an event on the owning FeedAdapter's more-click
 * stream. The event carries the holder's current feed, position 0 and the button view.
 */
package com.dalnebex.presentation.feedlist;

import android.view.View;
import android.widget.Button;

import app.ResourceIds;
import com.dalnebex.domain.interactor.feed.Feed;

import io.reactivex.Observer;

import kotlin.Triple;
import kotlin.jvm.internal.Intrinsics;

final class MoreClickListener implements View.OnClickListener {
    final View itemView;
    final FeedViewHolder viewHolder;

    MoreClickListener(View view, FeedViewHolder feedViewHolder) {
        this.itemView = view;
        this.viewHolder = feedViewHolder;
    }

    @Override
    public final void onClick(View view) {
        Observer subject = this.viewHolder.getFeedAdapter().getMoreClicks();
        Feed feed = FeedViewHolder.access$getCurrentFeed$p(this.viewHolder);
        // A tap before the holder's first bind throws a NullPointerException.
        if (feed == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        Button button = (Button) this.itemView.findViewById(ResourceIds.btn_more);
        // The position sent is always 0, whatever the nested list's scroll state.
        subject.onNext((Object) new Triple(feed, 0, button));
    }
}
