/*
 * Lays out feed items in a grid whose column count comes from the window size, and gives a
 * diagonal slide-up layout animation. ViewMode.attachToRecyclerView passes the new FeedAdapter to
 * createLayoutManager. The span lookup built there reads that adapter's current items on each
 * layout pass, so span sizes follow list changes without a new layout manager.
 */
package com.dalnebex.presentation.viewmode;

import android.content.Context;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dalnebex.domain.model.BaseItem;
import com.dalnebex.domain.model.Indicator;
import com.dalnebex.domain.model.LoadingMarker;
import com.dalnebex.presentation.feed.FeedAdapter;
import com.dalnebex.presentation.widget.ExtraSpaceGridLayoutManager;

import com.dalnebex.R;
import app.util.ViewExtensionsKt;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public abstract class GridViewMode extends ViewMode {
    public GridViewMode(Context context, ViewModeKey key) {
        super(context, key);
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(key, "key");
    }

    public int getColumnCount() {
        return ViewExtensionsKt.columnsForWindow(getContext(), true);
    }

    @Override
    public LinearLayoutManager createLayoutManager(final FeedAdapter adapter) {
        Intrinsics.checkParameterIsNotNull(adapter, "adapter");
        // Read once and captured, so the manager's span count and the lookup's full-row width stay
        // in step. A different column count needs a new layout manager.
        final int columns = getColumnCount();

        GridLayoutManager glm = new ExtraSpaceGridLayoutManager(getContext(), columns);
        glm.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return resolveSpanSize(adapter, columns, position);
            }
        });

        return glm;
    }

    // Loading markers and indicators span the whole row, other items one column.
    protected int resolveSpanSize(FeedAdapter adapter, int columns, int position) {
        Intrinsics.checkParameterIsNotNull(adapter, "adapter");
        // Position -1 is RecyclerView's NO_POSITION; it gets one column without reading the list.
        // Example: with 3 columns, a LoadingMarker at position 10 returns 3 and fills its own row,
        // while an ordinary item returns 1.
        if (position != -1) {
            BaseItem item = (BaseItem) ((List) adapter.getItems()).get(position);
            if (item instanceof LoadingMarker || item instanceof Indicator) {
                return columns;
            }
        }
        return 1;
    }

    @Override
    public LayoutAnimationController createLayoutAnimation() {
        LayoutAnimationController layoutAnimationController = AnimationUtils.loadLayoutAnimation(
                getContext(), R.anim.grid_layout_anim_diagonal_slide_up);
        Intrinsics.checkExpressionValueIsNotNull(layoutAnimationController, "AnimationUtils.loadLayou…t_anim_diagonal_slide_up)");
        return layoutAnimationController;
    }
}
