/*
 * Supplies the one linear list view mode for a credits screen. createViewMode accepts only
 * ListViewModeKey and builds an inner ListViewMode that uses the outer controller and image size
 * selectors. The view mode creates its item, indicator and header delegates, in that order, and
 * hands them to a StickyHeaderFeedAdapter. It pairs that adapter with a sticky-header linear
 * layout manager and adds a vertical divider once the RecyclerView is attached.
 */
package com.dalnebex.presentation.credits;

import android.app.Activity;
import android.graphics.drawable.Drawable;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;

import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate;
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate;
import com.bluelinelabs.conductor.Controller;
import com.dalnebex.R;
import com.dalnebex.domain.model.BaseItem;
import com.dalnebex.domain.model.CrewMember2;
import com.dalnebex.presentation.cards.BaseFeedAdapter;
import com.dalnebex.presentation.cards.HeaderAdapterDelegate;
import com.dalnebex.presentation.cards.ImageSelectorSet;
import com.dalnebex.presentation.feed.FeedAdapter;
import com.dalnebex.presentation.viewmode.LinearViewMode;
import com.dalnebex.presentation.viewmode.ViewMode;
import com.dalnebex.presentation.viewmode.ViewModeProvider;
import com.dalnebex.presentation.widget.stickyheaders.StickyHeadersLinearLayoutManager;

import java.util.List;

public final class ListViewModeFactory implements ViewModeProvider {
    private final Controller controller;
    private final ImageSelectorSet imageSizeSelectors;
    private final ViewMode.ListViewModeKey defaultViewModeKey;

    public ListViewModeFactory(Controller controller, ImageSelectorSet imageSizeSelectors) {
        this.controller = controller;
        this.imageSizeSelectors = imageSizeSelectors;
        // Fixed at the single list key, which is also the only key createViewMode accepts.
        this.defaultViewModeKey = ViewMode.ListViewModeKey.INSTANCE;
    }

    @Override
    public ViewMode.ListViewModeKey getDefaultViewModeKey() {
        return defaultViewModeKey;
    }

    @Override
    public ViewMode createViewMode(Activity activity, ViewMode.ViewModeKey key) {
        // Any other key, including null (instanceof is false for null), is rejected rather than
        // falling back to the default list mode.
        if (!(key instanceof ViewMode.ListViewModeKey)) {
            throw new IllegalArgumentException("Unsupported view mode key " + key);
        }

        return new ListViewMode(activity);
    }

    @Override
    public List<ViewMode.ViewModeKey> getViewModeKeys() {
        return ViewModeProvider.DefaultImpls.getViewModeKeys(this);
    }

    /**
     * Inner rather than static, so the item delegate can reach the outer controller and
     * imageSizeSelectors.
     */
    public final class ListViewMode extends LinearViewMode {

        public ListViewMode(Activity activity) {
            super(activity, ViewMode.ListViewModeKey.INSTANCE);
        }

        @Override
        public StickyHeaderFeedAdapter createFeedAdapter() {
            // createDelegates runs here, so each new adapter gets freshly built item, indicator
            // and header delegates.
            return new StickyHeaderFeedAdapter(getContext(), createDelegates());
        }

        @Override
        public StickyHeadersLinearLayoutManager<StickyHeaderFeedAdapter> createLayoutManager(FeedAdapter adapter) {
            // The adapter argument is not used; the manager is built from the context alone.
            return new StickyHeadersLinearLayoutManager<>(getContext());
        }

        @Override
        public void onRecyclerViewAttached(RecyclerView recyclerView) {
            super.onRecyclerViewAttached(recyclerView);

            DividerItemDecoration decoration = new DividerItemDecoration(recyclerView.getContext(), DividerItemDecoration.VERTICAL);
            // The divider drawable is resolved from the RecyclerView's own context. A null result
            // stops the attach with an exception instead of adding an empty decoration.
            Drawable drawable = recyclerView.getContext().getDrawable(R.drawable.thumbnail_divider);
            if (drawable == null) {
                throw new IllegalArgumentException("Required value was null.");
            }
            decoration.setDrawable(drawable);
            // Each attach adds one more decoration, so repeated attaches to the same RecyclerView
            // stack dividers.
            recyclerView.addItemDecoration(decoration);
        }

        /**
         * Holds the header delegate from the latest createDelegates call; it is null until that
         * call.
         */
        private AbsListItemAdapterDelegate<?, BaseItem, ?> headerDelegate;

        @Override
        public AdapterDelegate<List<BaseItem>>[] createDelegates() {
            // Item and indicator delegates are stored through setters before the array is built,
            // because the array reads them back through the getters.
            setItemDelegate(createItemDelegate());
            setIndicatorDelegate(createIndicatorDelegate());
            headerDelegate = createHeaderDelegate();
            return new AdapterDelegate[]{getItemDelegate(), getIndicatorDelegate(), headerDelegate};
        }

        /**
         * Rows are CrewMember2 items that use the tertiary image size selector, not in thumbnail
         * mode.
         */
        @Override
        protected BaseFeedAdapter<?, ?> createItemDelegate() {
            // the fifth argument is given its default value, null
            return new MemberAdapterDelegate<>(
                    CrewMember2.class,
                    controller,
                    false,
                    imageSizeSelectors.getTertiarySelector(),
                    null
            );
        }

        private HeaderAdapterDelegate createHeaderDelegate() {
            return new HeaderAdapterDelegate();
        }
    }
}
