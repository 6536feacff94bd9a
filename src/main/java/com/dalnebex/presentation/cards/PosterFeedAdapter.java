/*
 * Adapter delegate that shows MediaDetails items as poster cards. Each holder is created with a
 * faint vector placeholder, and its clicks are forwarded into this adapter's own click subject.
 * Poster URLs come from the posterSelector, and buildRequest turns them into Glide requests that
 * the preloader and the holders can share. When a holder is recycled, the holder's recycle method
 * is called.
 */
package com.dalnebex.presentation.cards;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import app.LayoutIds;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.dalnebex.domain.model.BaseItem;
import com.dalnebex.domain.model.MediaDetails;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public class PosterFeedAdapter<T extends MediaDetails> extends BaseFeedAdapter<T, PosterViewHolder> {
    private final Activity activity;
    private final ImageUrlSelector posterSelector;
    private final int placeholderRes;

    /**
     * Overrides the base accessor with this class's own subject, so every holder's click goes here
     * and not to the subject built by BaseFeedAdapter.
     */
    @Override
    public PublishSubject<PosterViewHolder> getClickSubject() {
        return this.viewHolderSubject;
    }

    /**
     * Assigned in the constructor after super(), so getClickSubject returns null if called during
     * the base constructor.
     */
    private final PublishSubject<PosterViewHolder> viewHolderSubject;

    public PosterFeedAdapter(Activity activity, int placeholderRes, ImageUrlSelector imageUrlSelector) {
        super();
        Intrinsics.checkParameterIsNotNull(activity, "activity");
        Intrinsics.checkParameterIsNotNull(imageUrlSelector, "posterSelector");
        this.activity = activity;
        this.placeholderRes = placeholderRes;
        this.posterSelector = imageUrlSelector;
        PublishSubject<PosterViewHolder> subject = PublishSubject.create();
        Intrinsics.checkExpressionValueIsNotNull(subject, "PublishSubject.create()");
        this.viewHolderSubject = subject;
    }

    @Override
    public RequestBuilder<Drawable> buildRequest(BaseItem item) {
        Intrinsics.checkParameterIsNotNull(item, "item");
        // Non-media items get no request; media items load their poster URL, cached on disk as
        // source data and center-cropped.
        if (item instanceof MediaDetails) {
            String posterUrl = getPosterUrl((MediaDetails) item);
            return Glide.with(activity).load(posterUrl).apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.DATA).centerCrop());
        }
        return null;
    }

    protected void bindMedia(T t, PosterViewHolder posterViewHolder, List<? extends Object> payloads) {
        Intrinsics.checkParameterIsNotNull(t, "media");
        Intrinsics.checkParameterIsNotNull(posterViewHolder, "viewHolder");
        Intrinsics.checkParameterIsNotNull(payloads, "payloads");
        posterViewHolder.bind(t, payloads);
    }

    @Override
    protected boolean isForViewType(BaseItem o, List<BaseItem> list, int i) {
        return isPosterItem(o, list, i);
    }

    /**
     * Claims every MediaDetails item; list and position are ignored.
     */
    protected boolean isPosterItem(BaseItem item, List<? extends BaseItem> items, int position) {
        Intrinsics.checkParameterIsNotNull(item, "item");
        Intrinsics.checkParameterIsNotNull(items, "items");
        return item instanceof MediaDetails;
    }

    @Override
    protected final void onViewRecycled(RecyclerView.ViewHolder viewHolder) {
        Intrinsics.checkParameterIsNotNull(viewHolder, "holder");
        if (viewHolder instanceof PosterViewHolder) {
            releaseHolder((PosterViewHolder) viewHolder);
        }
    }

    @Override
    protected PosterViewHolder onCreateViewHolder(ViewGroup viewGroup) {
        Intrinsics.checkParameterIsNotNull(viewGroup, "parent");
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(LayoutIds.item_row_media, viewGroup, false);
        // Built from the placeholderRes passed to the constructor and themed by the activity; a
        // null result ends creation with a NullPointerException.
        Drawable drawable = VectorDrawableCompat.create(activity.getResources(), placeholderRes, activity.getTheme());
        if (drawable != null) {
            // 32 out of 255 makes the placeholder mostly transparent.
            drawable.setAlpha(32);
            Intrinsics.checkExpressionValueIsNotNull((Object) view, "view");
            PosterViewHolder posterViewHolder = new PosterViewHolder(this, view, drawable);
            // Every click on the new holder is pushed into the click subject through
            // SubjectEmitter wrapped in ConsumerFunction.
            Observable clicks = posterViewHolder.getClicks();
            PublishSubject<PosterViewHolder> clickSubject = getClickSubject();
            SubjectEmitter emitter = new SubjectEmitter(clickSubject);
            clicks.subscribe(new ConsumerFunction(emitter));
            return posterViewHolder;
        }
        Intrinsics.throwNpe();
        throw null;
    }

    protected void releaseHolder(PosterViewHolder posterViewHolder) {
        Intrinsics.checkParameterIsNotNull(posterViewHolder, "holder");
        posterViewHolder.recycle();
    }

    @Override
    protected void onBindViewHolder(T obj, PosterViewHolder holder, List<Object> list) {
        bindMedia(obj, holder, list);
    }

    private final String getPosterUrl(MediaDetails media) {
        String posterPath = media.getPosterPath();
        // A null poster path gives a null URL; otherwise makeUrl is called with its size left out,
        // which the default helper turns into null.
        return posterPath != null ? ImageUrlSelector.ImageUrlSelectorDefaults.makeUrl$default(posterSelector, posterPath, null, 2, null) : null;
    }
}
