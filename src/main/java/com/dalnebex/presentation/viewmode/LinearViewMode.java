package com.dalnebex.presentation.viewmode;

import android.content.Context;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.dalnebex.presentation.feed.FeedAdapter;

import app.lib.AnimResources;

import j.n.d.j_2;

/**
 * Single-column list modes. The adapter is not needed for layout here, since every item takes one
 * full row.
 */
public abstract class LinearViewMode extends ViewMode {
    public LinearViewMode(Context context, ViewModeKey key) {
        super(context, key);
        j_2.b(context, "context");
        j_2.b(key, "key");
    }

    @Override
    public LinearLayoutManager createLayoutManager(FeedAdapter adapter) {
        j_2.b(adapter, "adapter");
        // Vertical orientation is the LinearLayoutManager default.
        return new LinearLayoutManager(getContext());
    }

    @Override
    public LayoutAnimationController createLayoutAnimation() {
        LayoutAnimationController layoutAnimationController = AnimationUtils.loadLayoutAnimation(
                getContext(), AnimResources.layout_anim_slide_up);
        j_2.a(layoutAnimationController, "AnimationUtils.loadLayou…nim.layout_anim_slide_up)");
        return layoutAnimationController;
    }
}
