package com.dalnebex.presentation.cards;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.LayoutIds;

import com.dalnebex.domain.model.BaseItem;
import com.dalnebex.domain.model.MediaDetails;

import java.util.List;

/**
 * Adapter for MediaDetails items shown as posters; every holder click is forwarded into
 * viewHolderSubject.
 */
public class PosterFeedAdapter<T extends MediaDetails> extends BaseFeedAdapter {
    private final Activity activity;
    private final ImageUrlSelector posterSelector;
    private final int placeholderRes;

    /**
     * Overrides the base subject, so clicks reach viewHolderSubject and not the one made in the
     * base constructor.
     */
    @Override
    public h.a.a0.b_2<PosterViewHolder> getClickSubject() {
        return this.viewHolderSubject;
    }

    private final h.a.a0.b_2<PosterViewHolder> viewHolderSubject;

    public PosterFeedAdapter(Activity activity, int placeholderRes, ImageUrlSelector imageUrlSelector) {
        super();
        j.n.d.j_2.b(activity, "activity");
        j.n.d.j_2.b(imageUrlSelector, "posterSelector");
        this.activity = activity;
        this.placeholderRes = placeholderRes;
        this.posterSelector = imageUrlSelector;
        h.a.a0.b_2<PosterViewHolder> subject = h.a.a0.b_2.l();
        j.n.d.j_2.a(subject, "PublishSubject.create()");
        this.viewHolderSubject = subject;
    }

    @Override
    public e.c.a.j_2<Drawable> buildRequest(BaseItem item) {
        j.n.d.j_2.b(item, "item");
        // Non-MediaDetails items get no request, and an item without a poster path is requested
        // with a null URL.
        if (item instanceof MediaDetails) {
            String posterUrl = getPosterUrl((MediaDetails) item);
            return e.c.a.c_2.a(activity).a(posterUrl).a(((e.c.a.s.f_2) new e.c.a.s.f_2().a(com.bumptech.glide.load.n.j_2.c)).c());
        }
        return null;
    }

    protected void bindMedia(T t, PosterViewHolder posterViewHolder, List<? extends Object> payloads) {
        j.n.d.j_2.b(t, "media");
        j.n.d.j_2.b(posterViewHolder, "viewHolder");
        j.n.d.j_2.b(payloads, "payloads");
        posterViewHolder.bind(t, payloads);
    }

    @Override
    public boolean a(Object o, List list, int i) {
        return isPosterItem((BaseItem) o, list, i);
    }

    protected boolean isPosterItem(BaseItem item, List<? extends BaseItem> items, int position) {
        j.n.d.j_2.b(item, "item");
        j.n.d.j_2.b(items, "items");
        return item instanceof MediaDetails;
    }

    @Override
    protected final void d(RecyclerView.d0 viewHolder) {
        j.n.d.j_2.b(viewHolder, "holder");
        if (viewHolder instanceof PosterViewHolder) {
            releaseHolder((PosterViewHolder) viewHolder);
        }
    }

    @Override
    protected PosterViewHolder a(ViewGroup viewGroup) {
        j.n.d.j_2.b(viewGroup, "parent");
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(LayoutIds.item_row_media, viewGroup, false);
        // The placeholder is faded to alpha 32 of 255, about 12.5% opacity; a null drawable ends
        // in a throw.
        Drawable drawable = c.p.a.a.i_2.a(activity.getResources(), placeholderRes, activity.getTheme());
        if (drawable != null) {
            drawable.setAlpha(32);
            j.n.d.j_2.a((Object) view, "view");
            PosterViewHolder posterViewHolder = new PosterViewHolder(this, view, drawable);
            h.a.h_2 clicks = posterViewHolder.getClicks();
            h.a.a0.b_2<PosterViewHolder> clickSubject = getClickSubject();
            SubjectEmitter emitter = new SubjectEmitter(clickSubject);
            // Each new holder's clicks feed the one shared subject, so a single subscription sees
            // taps on every card.
            clicks.c(new ConsumerFunction(emitter));
            return posterViewHolder;
        }
        j.n.d.j_2.a();
        throw null;
    }

    protected void releaseHolder(PosterViewHolder posterViewHolder) {
        j.n.d.j_2.b(posterViewHolder, "holder");
        posterViewHolder.recycle();
    }

    @Override
    public void a(Object obj, RecyclerView.d0 holder, List list) {
        bindMedia((T) (MediaDetails) obj, (PosterViewHolder) holder, list);
    }

    private final String getPosterUrl(MediaDetails media) {
        String posterPath = media.getPosterPath();
        // Mask 2 omits the size, so makeUrl gets null for it; a null poster path yields a null
        // URL.
        return posterPath != null ? ImageUrlSelector.ImageUrlSelectorDefaults.makeUrl$default(posterSelector, posterPath, null, 2, null) : null;
    }
}
