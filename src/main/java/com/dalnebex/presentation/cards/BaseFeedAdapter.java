/*
 * Base for feed adapter delegates that carry a click subject for their view holders and can build
 * a Glide RecyclerView preloader. The preloader gets each item's request from buildRequest. The
 * base buildRequest returns null, so a subclass overrides it to supply real requests for
 * preloading.
 */
package com.dalnebex.presentation.cards;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.ListPreloader;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.integration.recyclerview.RecyclerViewPreloader;
import com.bumptech.glide.util.ViewPreloadSizeProvider;
import com.dalnebex.domain.model.BaseItem;
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate;
import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter;

import io.reactivex.subjects.PublishSubject;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public abstract class BaseFeedAdapter<T extends BaseItem, VH extends BaseViewHolder> extends AbsListItemAdapterDelegate<T, BaseItem, VH> {
    private final PublishSubject<VH> clickSubject;

    public BaseFeedAdapter() {
        PublishSubject<VH> subject = PublishSubject.create();
        Intrinsics.checkExpressionValueIsNotNull((Object) subject, "PublishSubject.create<VH>()");
        this.clickSubject = subject;
    }

    public PublishSubject<VH> getClickSubject() {
        return this.clickSubject;
    }

    /**
     * maxPreload is passed straight to the RecyclerViewPreloader, and preload sizes come from a
     * ViewPreloadSizeProvider.
     */
    public final RecyclerViewPreloader<BaseItem> createPreloader(Context context, final ListDelegationAdapter<? extends List<? extends BaseItem>> feedAdapter, int maxPreload) {
        Intrinsics.checkParameterIsNotNull(context, "glideContext");
        Intrinsics.checkParameterIsNotNull(feedAdapter, "adapter");
        // Both callbacks read the adapter's list at call time, so items added after the preloader
        // is built are still seen.
        ListPreloader.PreloadModelProvider<BaseItem> modelProvider = new ListPreloader.PreloadModelProvider<BaseItem>() {
            @Override
            public RequestBuilder<Drawable> getPreloadRequestBuilder(BaseItem baseItem) {
                Intrinsics.checkParameterIsNotNull(baseItem, "item");
                // Routed through buildRequest so subclass overrides decide what is preloaded.
                return BaseFeedAdapter.this.buildRequest(baseItem);
            }

            // Preloads exactly one item per adapter position.
            @Override
            public List<BaseItem> getPreloadItems(int position) {
                // The position must be a valid index into feedAdapter.getItems(), as subList throws
                // IndexOutOfBoundsException otherwise.
                return ((List) feedAdapter.getItems()).subList(position, position + 1);
            }
        };
        return new RecyclerViewPreloader<>(Glide.with(context), modelProvider, new ViewPreloadSizeProvider<BaseItem>(), maxPreload);
    }

    /**
     * Returns null for every item; subclasses override it to give a Glide request.
     */
    public RequestBuilder<Drawable> buildRequest(BaseItem baseItem) {
        Intrinsics.checkParameterIsNotNull(baseItem, "item");
        return null;
    }
}
