/*
 * Shows the feed as a single vertical list: a plain LinearLayoutManager and a slide-up layout
 * animation loaded from resources, with the item delegate left to subclasses.
 */
package com.dalnebex.presentation.viewmode;

import android.content.Context;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.dalnebex.presentation.feed.FeedAdapter;

import com.dalnebex.R;

import kotlin.jvm.internal.Intrinsics;

public abstract class LinearViewMode extends ViewMode {
    public LinearViewMode(Context context, ViewModeKey key) {
        super(context, key);
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(key, "key");
    }

    @Override
    public LinearLayoutManager createLayoutManager(FeedAdapter adapter) {
        Intrinsics.checkParameterIsNotNull(adapter, "adapter");
        // The adapter is not read, because in a one-column list each item takes the full width, so
        // there is no span lookup to set up.
        return new LinearLayoutManager(getContext());
    }

    @Override
    public LayoutAnimationController createLayoutAnimation() {
        LayoutAnimationController layoutAnimationController = AnimationUtils.loadLayoutAnimation(
                getContext(), R.anim.layout_anim_slide_up);
        Intrinsics.checkExpressionValueIsNotNull(layoutAnimationController, "AnimationUtils.loadLayou…nim.layout_anim_slide_up)");
        return layoutAnimationController;
    }
}
