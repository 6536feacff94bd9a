/*
 * Decorates another RecyclerView adapter by forwarding item count, view types, ids, holder
 * creation, binding and lifecycle callbacks to it, and by playing an Animator, built by a
 * subclass, on each bind. Both onBindViewHolder overloads end in the payload overload, which binds
 * first and then animates. With the settings fixed in the constructor, only positions above the
 * highest one animated so far get an animation, so scrolling back does not replay it. The setters
 * change duration and interpolator for animators created afterwards.
 */
package com.dalnebex.presentation.widget;

import android.animation.Animator;
import android.view.ViewGroup;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public abstract class AnimatedWrapperAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    static {
        new Companion();
    }

    /**
     * Shared empty payload list, so the two-argument bind runs through the payload overload and
     * gets the same animation.
     */
    private static final List<Object> EMPTY_PAYLOADS = kotlin.collections.CollectionsKt.emptyList();
    private long animationDuration;
    private Interpolator interpolator;
    /**
     * Highest position animated so far; -1 means none yet, so position 0 is the first to animate.
     */
    private int lastAnimatedPosition;
    /**
     * Fixed to true in the constructor, so the position check in onBindViewHolder decides every
     * animation.
     */
    private final boolean onlyAnimateNew;
    private final RecyclerView.Adapter<RecyclerView.ViewHolder> wrappedAdapter;

    public static final class Companion {
        private Companion() {
        }

    }

    public AnimatedWrapperAdapter(RecyclerView.Adapter<RecyclerView.ViewHolder> adapter) {
        this.wrappedAdapter = adapter;
        this.animationDuration = 300;
        this.interpolator = new LinearInterpolator();
        this.lastAnimatedPosition = -1;
        this.onlyAnimateNew = true;
    }

    @Override
    public long getItemId(int position) {
        return this.wrappedAdapter.getItemId(position);
    }

    public final void setAnimationDuration(long duration) {
        this.animationDuration = duration;
    }

    public final void setInterpolator(Interpolator interpolator) {
        this.interpolator = interpolator;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List<Object> payloads) {
        // The wrapped adapter binds before the animator is created, so createAnimator sees a
        // holder already filled with data.
        this.wrappedAdapter.onBindViewHolder(holder, position, payloads);
        // Example: after binding 0 to 7, lastAnimatedPosition is 7; rebinding 3 while scrolling
        // back is skipped, and 8 animates.
        if (!this.onlyAnimateNew || position > this.lastAnimatedPosition) {
            Animator createAnimator = createAnimator(holder);
            long duration = this.animationDuration;
            // Zero or negative durations leave the animator's own duration in place.
            if (duration > 0) {
                createAnimator.setDuration(duration);
            }
            Interpolator currentInterpolator = this.interpolator;
            if (currentInterpolator != null) {
                createAnimator.setInterpolator(currentInterpolator);
            }
            createAnimator.start();
            this.lastAnimatedPosition = position;
        }
    }

    @Override
    public void registerAdapterDataObserver(RecyclerView.AdapterDataObserver observer) {
        // The observer is added to both adapters, so notify calls made directly on the wrapped
        // adapter still reach the RecyclerView.
        super.registerAdapterDataObserver(observer);
        this.wrappedAdapter.registerAdapterDataObserver(observer);
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        this.wrappedAdapter.onAttachedToRecyclerView(recyclerView);
    }

    @Override
    public void setHasStableIds(boolean hasStableIds) {
        super.setHasStableIds(hasStableIds);
        this.wrappedAdapter.setHasStableIds(hasStableIds);
    }

    @Override
    public boolean onFailedToRecycleView(RecyclerView.ViewHolder holder) {
        // The wrapped adapter is asked first, and the base implementation is consulted only if it
        // returns false.
        return this.wrappedAdapter.onFailedToRecycleView(holder) || super.onFailedToRecycleView(holder);
    }

    @Override
    public int getItemCount() {
        return this.wrappedAdapter.getItemCount();
    }

    @Override
    public int getItemViewType(int position) {
        return this.wrappedAdapter.getItemViewType(position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = this.wrappedAdapter.onCreateViewHolder(parent, viewType);
        return holder;
    }

    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        this.wrappedAdapter.onViewAttachedToWindow(holder);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        onBindViewHolder(holder, position, EMPTY_PAYLOADS);
    }

    @Override
    public void unregisterAdapterDataObserver(RecyclerView.AdapterDataObserver observer) {
        super.unregisterAdapterDataObserver(observer);
        this.wrappedAdapter.unregisterAdapterDataObserver(observer);
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        this.wrappedAdapter.onDetachedFromRecyclerView(recyclerView);
    }

    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        this.wrappedAdapter.onViewDetachedFromWindow(holder);
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        super.onViewRecycled(holder);
        this.wrappedAdapter.onViewRecycled(holder);
    }

    /**
     * Called once per animated bind with the already bound holder; the returned animator is
     * configured and started by onBindViewHolder.
     */
    protected abstract Animator createAnimator(RecyclerView.ViewHolder holder);
}
