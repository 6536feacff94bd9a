/*
 * Feeds a RecyclerView strip of thumbnails, loading each with Glide into an aspect-ratio image
 * view and showing loading or error indicators through the holder's cached views. The entry at
 * selectedPosition is drawn in full color and all others gray at half opacity. setSelectedPosition
 * only stores the index, so callers follow it with updateItem or refresh to redraw. A click
 * retries a failed load, then reports the holder's current position to the supplied callback.
 * Recycled or failed-to-recycle holders cancel their Glide request and drop the drawable.
 */
package com.dalnebex.presentation.gallery;

import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.dalnebex.presentation.widget.imageview.AspectRatioImageView;

import app.LayoutIds;
import app.ResourceIds;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import java.util.List;

public final class ThumbnailAdapter extends RecyclerView.Adapter<ThumbnailViewHolder> {

    /**
     * Built once in the static block: a color matrix with saturation 0 turns every pixel gray.
     */
    private static final ColorMatrixColorFilter GRAYSCALE_FILTER;
    private final List<ThumbnailItem> images;
    private final Function1<Integer, Unit> onThumbnailClick;
    /**
     * -1 matches no position, so until a selection is set every thumbnail is drawn gray.
     */
    private int selectedPosition;

    static {
        ColorMatrix matrix = new ColorMatrix();
        matrix.setSaturation(0f);
        GRAYSCALE_FILTER = new ColorMatrixColorFilter(matrix);
    }

    @SuppressWarnings("unchecked")
    public ThumbnailAdapter(RecyclerView recyclerView, List<ThumbnailItem> images,
            Function1<? super Integer, Unit> onThumbnailClick) {
        this.images = images;
        // The unchecked cast stores a function over any supertype of Integer; it is only ever
        // invoked with an Integer.
        this.onThumbnailClick = (Function1<Integer, Unit>) onThumbnailClick;
        this.selectedPosition = -1;
    }

    public final void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    /**
     * Redraws every thumbnail.
     */
    public final void refresh() {
        notifyDataSetChanged();
    }

    /**
     * Redraws the thumbnail at the given position, e.g. after the selection moved to or from it.
     */
    public final void updateItem(int position) {
        notifyItemChanged(position);
    }

    @Override
    public int getItemCount() {
        return images.size();
    }

    @Override
    public ThumbnailViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(LayoutIds.item_thumbnail_gallery, parent, false);
        return new ThumbnailViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ThumbnailViewHolder holder, int position) {
        loadImage(holder, position);

        float aspectRatio = images.get(position).getAspectRatio();
        AspectRatioImageView imgThumbnail = (AspectRatioImageView) holder.findCachedViewById(ResourceIds.imgThumbnail);
        imgThumbnail.setAspectRatio(aspectRatio);
        // Items other than the selected one are shown grayed out
        if (selectedPosition != position) {
            // Setting both filter and alpha in each branch matters because holders are reused and
            // may still carry the previous state.
            imgThumbnail.setColorFilter(GRAYSCALE_FILTER);
            imgThumbnail.setAlpha(0.5f);
        } else {
            imgThumbnail.setColorFilter(null);
            imgThumbnail.setAlpha(1f);
        }

        // The lambda captures the bound position for the retry, but the callback receives the
        // holder's layout position at click time.
        imgThumbnail.setOnClickListener(view -> notifyThumbnailClick(holder, position));
    }

    @Override
    public boolean onFailedToRecycleView(ThumbnailViewHolder holder) {
        // Returns the superclass answer after releasing the image.
        releaseImage(holder);
        return super.onFailedToRecycleView(holder);
    }

    @Override
    public void onViewRecycled(ThumbnailViewHolder holder) {
        super.onViewRecycled(holder);
        releaseImage(holder);
    }

    private void releaseImage(ThumbnailViewHolder holder) {
        // Clearing cancels a pending request so a late result does not land in a holder already
        // rebound to another position.
        Glide.with(holder.itemView.getContext()).clear(holder.findCachedViewById(ResourceIds.imgThumbnail));
        ((AspectRatioImageView) holder.findCachedViewById(ResourceIds.imgThumbnail)).setImageDrawable(null);
    }

    private void loadImage(ThumbnailViewHolder holder, int position) {
        // Reset before loading, since this also runs as the retry from a failed thumbnail.
        holder.findCachedViewById(ResourceIds.errorView).setVisibility(View.GONE);
        holder.findCachedViewById(ResourceIds.loadingView).setVisibility(View.VISIBLE);
        Glide.with(holder.itemView.getContext())
                .load(images.get(position).getThumbnail())
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target,
                            DataSource dataSource, boolean isFirstResource) {
                        holder.findCachedViewById(ResourceIds.errorView).setVisibility(View.GONE);
                        holder.findCachedViewById(ResourceIds.loadingView).setVisibility(View.GONE);
                        // False lets Glide place the drawable into the image view as usual.
                        return false;
                    }

                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target,
                            boolean isFirstResource) {
                        holder.findCachedViewById(ResourceIds.errorView).setVisibility(View.VISIBLE);
                        holder.findCachedViewById(ResourceIds.loadingView).setVisibility(View.GONE);
                        return false;
                    }
                }).into((AspectRatioImageView) holder.findCachedViewById(ResourceIds.imgThumbnail));
    }

    private void notifyThumbnailClick(ThumbnailViewHolder holder, int position) {
        // A click on a failed thumbnail retries loading it
        if (holder.findCachedViewById(ResourceIds.errorView).getVisibility() == View.VISIBLE) {
            loadImage(holder, position);
        }
        // Example: if the holder was bound at 3 and an item was inserted before it, this reports 4
        // while the retry above used 3.
        onThumbnailClick.invoke(holder.getLayoutPosition());
    }

}
