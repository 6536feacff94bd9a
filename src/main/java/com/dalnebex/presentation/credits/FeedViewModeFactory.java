/*
 * Supplies a list view mode for a feed of CastMember2 items. createViewMode accepts only
 * ListViewModeKey, which is also the default key, and builds a FeedViewModeAdapter. That inner
 * class creates MemberAdapterDelegate rows from the outer instance's controller and tertiary image
 * selector, and adds a vertical divider when attached to a RecyclerView. getViewModeKeys falls
 * back to the interface's default implementation.
 */
package com.dalnebex.presentation.credits;

import android.app.Activity;
import android.graphics.drawable.Drawable;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;

import com.dalnebex.R;

import com.bluelinelabs.conductor.Controller;
import com.dalnebex.domain.model.CastMember2;
import com.dalnebex.presentation.cards.BaseFeedAdapter;
import com.dalnebex.presentation.cards.ImageSelectorSet;
import com.dalnebex.presentation.viewmode.LinearViewMode;
import com.dalnebex.presentation.viewmode.ViewMode;
import com.dalnebex.presentation.viewmode.ViewModeProvider;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class FeedViewModeFactory implements ViewModeProvider {

    private final Controller controller;
    private final ImageSelectorSet imageSizeSelectors;
    private final ViewMode.ListViewModeKey viewMode;

    public FeedViewModeFactory(Controller controller, ImageSelectorSet imageSizeSelectors) {
        Intrinsics.checkParameterIsNotNull(controller, "controller");
        Intrinsics.checkParameterIsNotNull(imageSizeSelectors, "imageSizeSelectors");
        this.controller = controller;
        this.imageSizeSelectors = imageSizeSelectors;
        // The default key is fixed at construction to the ListViewModeKey singleton, the same key
        // type createViewMode accepts.
        this.viewMode = ViewMode.ListViewModeKey.INSTANCE;
    }

    @Override
    public ViewMode createViewMode(Activity activity, ViewMode.ViewModeKey key) {
        Intrinsics.checkParameterIsNotNull(activity, "activity");
        Intrinsics.checkParameterIsNotNull(key, "key");
        if (key instanceof ViewMode.ListViewModeKey) {
            return new FeedViewModeAdapter(activity);
        }
        // Any key that is not a ListViewModeKey ends here, with the key's text in the message.
        throw new IllegalArgumentException("Unsupported view mode key " + key);
    }

    @Override
    public List<ViewMode.ViewModeKey> getViewModeKeys() {
        return ViewModeProvider.DefaultImpls.getViewModeKeys(this);
    }

    @Override
    public ViewMode.ListViewModeKey getDefaultViewModeKey() {
        return viewMode;
    }

    public final class FeedViewModeAdapter extends LinearViewMode {

        public FeedViewModeAdapter(Activity activity) {
            super(activity, ViewMode.ListViewModeKey.INSTANCE);
            Intrinsics.checkParameterIsNotNull(activity, "activity");
        }

        @Override
        protected BaseFeedAdapter<?, ?> createItemDelegate() {
            // A fresh delegate is built on each call, so every view mode gets its own delegate
            // while sharing the factory's controller and selectors.
            return new MemberAdapterDelegate<>(CastMember2.class, FeedViewModeFactory.this.controller, false, FeedViewModeFactory.this.imageSizeSelectors.getTertiarySelector(), null);
        }

        @Override
        public void onRecyclerViewAttached(RecyclerView recyclerView) {
            Intrinsics.checkParameterIsNotNull(recyclerView, "recyclerView");
            super.onRecyclerViewAttached(recyclerView);
            // Orientation 1 is DividerItemDecoration.VERTICAL, so dividers are drawn between
            // stacked rows.
            DividerItemDecoration itemDecoration = new DividerItemDecoration(recyclerView.getContext(), 1);
            Drawable drawable = recyclerView.getContext().getDrawable(R.drawable.thumbnail_divider);
            // A missing drawable aborts the attach with IllegalArgumentException before any
            // decoration is added to the RecyclerView.
            if (drawable == null) {
                throw new IllegalArgumentException("Required value was null.");
            }
            itemDecoration.setDrawable(drawable);
            recyclerView.addItemDecoration(itemDecoration);
        }
    }
}
