package com.dalnebex.presentation.feedlist;

import android.view.View;
import android.widget.Button;

import app.ResourceIds;
import com.dalnebex.domain.interactor.feed.Feed;

/**
 * A More click emits the bound feed, position 0 and the More button.
 */
final class MoreClickListener implements View.OnClickListener {
    final View itemView;
    final FeedViewHolder viewHolder;

    MoreClickListener(View view, FeedViewHolder feedViewHolder) {
        this.itemView = view;
        this.viewHolder = feedViewHolder;
    }

    @Override
    public final void onClick(View view) {
        h.a.l_2 subject = this.viewHolder.getFeedAdapter().feedViewClicks();
        Feed feed = FeedViewHolder.access$getCurrentFeed$p(this.viewHolder);
        // A click before any bind emits nothing and ends in an exception.
        if (feed == null) {
            j.n.d.j_2.a();
            throw null;
        }
        Button button = (Button) this.itemView.findViewById(ResourceIds.btn_more);
        subject.b((Object) new j.f_2(feed, 0, button));
    }
}
