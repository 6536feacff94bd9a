package com.dalnebex.presentation.cards;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.dalnebex.domain.model.BaseItem;
import com.dalnebex.presentation.feed.FeedAdapter;

import java.util.List;

/**
 * Base for feed adapters that publish view-holder clicks through a subject and can build preload
 * requests.
 */
public abstract class BaseFeedAdapter<T extends BaseItem, VH extends BaseViewHolder> extends e.h.a.b_2<T, BaseItem, VH> {
    private final h.a.a0.b_2<VH> clickSubject;

    public BaseFeedAdapter() {
        h.a.a0.b_2<VH> subject = h.a.a0.b_2.l();
        j.n.d.j_2.a((Object) subject, "PublishSubject.create<VH>()");
        this.clickSubject = subject;
    }

    public h.a.a0.b_2<VH> getClickSubject() {
        return this.clickSubject;
    }

    public final e.c.a.o.a.b_2<BaseItem> createPreloader(Context context, final FeedAdapter feedAdapter, int maxPreload) {
        j.n.d.j_2.b(context, "glideContext");
        j.n.d.j_2.b(feedAdapter, "adapter");
        e.c.a.f_2.a modelProvider = new e.c.a.f_2.a<BaseItem>() {
            @Override
            public e.c.a.j_2<Drawable> a(BaseItem baseItem) {
                j.n.d.j_2.b(baseItem, "item");
                return BaseFeedAdapter.this.buildRequest(baseItem);
            }

            // Preloads exactly one item per adapter position.
            @Override
            public List<BaseItem> a(int position) {
                // The position must be a valid index into feedAdapter.f(), as subList throws
                // IndexOutOfBoundsException otherwise.
                return ((List) feedAdapter.f()).subList(position, position + 1);
            }
        };
        return new e.c.a.o.a.b_2<>(e.c.a.c_2.e(context), modelProvider, new e.c.a.u.l_2(), maxPreload);
    }

    /**
     * Returns null here, so callers must handle a missing request; subclasses override it to load
     * real images.
     */
    public e.c.a.j_2<Drawable> buildRequest(BaseItem baseItem) {
        j.n.d.j_2.b(baseItem, "item");
        return null;
    }
}
