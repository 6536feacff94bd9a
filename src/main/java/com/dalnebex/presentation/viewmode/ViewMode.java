/*
 * Base for the feed's display modes: each mode owns the FeedAdapter, its two delegates, the layout
 * manager and the layout animation it puts on a RecyclerView. attachToRecyclerView builds these in
 * a fixed order: delegates and adapter, then the layout manager from that adapter, then the
 * subclass hook, then the animation. detachFromRecyclerView undoes this, running its hook first.
 * Getters for the adapter, delegates, items and layout manager throw until the first attach. The
 * nested singleton keys name each mode and come back as the same instance after parceling.
 */
package com.dalnebex.presentation.viewmode;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.animation.LayoutAnimationController;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalnebex.domain.model.BaseItem;
import com.dalnebex.presentation.cards.BaseFeedAdapter;
import com.dalnebex.presentation.cards.IndicatorAdapter;
import com.dalnebex.presentation.feed.FeedAdapter;

import com.dalnebex.R;
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate;

import kotlin.jvm.internal.Intrinsics;

import java.util.Arrays;
import java.util.List;

public abstract class ViewMode {
    /**
     * Used for resources and animations; subclasses reach it through getContext.
     */
    private final Context context;
    /**
     * Null until attach loads it, so getLayoutAnimation returns null before the first attach.
     */
    private LayoutAnimationController layoutAnimation;
    /**
     * Both delegates are set by createDelegates during attach and stay null until then; the
     * setters below let subclasses replace them.
     */
    protected BaseFeedAdapter<?, ?> itemDelegate;
    protected IndicatorAdapter indicatorDelegate;
    /**
     * Protected so subclasses, such as the preload mode, can read the span count after attach.
     */
    protected LinearLayoutManager layoutManager;
    protected FeedAdapter feedAdapter;

    /**
     * The key is only checked for null, not stored; only the context is kept.
     */
    public ViewMode(Context context, ViewModeKey key) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(key, "key");
        this.context = context;
    }

    /**
     * Called on every createDelegates call; a null result makes createDelegates throw.
     */
    protected abstract BaseFeedAdapter<?, ?> createItemDelegate();

    public abstract LinearLayoutManager createLayoutManager(FeedAdapter adapter);

    public abstract LayoutAnimationController createLayoutAnimation();

    public FeedAdapter createFeedAdapter() {
        // createDelegates also stores the delegates in fields, so each call replaces itemDelegate
        // and indicatorDelegate with new objects.
        AdapterDelegate<List<BaseItem>>[] delegates = createDelegates();
        // The adapter gets a copy of the array, not the array createDelegates returned.
        return new FeedAdapter(Arrays.copyOf(delegates, delegates.length));
    }

    public AdapterDelegate<List<BaseItem>>[] createDelegates() {
        itemDelegate = createItemDelegate();
        indicatorDelegate = createIndicatorDelegate();
        if (itemDelegate == null) {
            Intrinsics.throwUninitializedPropertyAccessException("itemDelegate");
        }
        if (indicatorDelegate == null) {
            Intrinsics.throwUninitializedPropertyAccessException("indicatorDelegate");
        }
        // The item delegate comes first and the indicator second; the FeedAdapter receives them in
        // this order.
        return new AdapterDelegate[]{itemDelegate, indicatorDelegate};
    }

    /**
     * Hook run by attachToRecyclerView after the adapter and layout manager are set on the view,
     * so overrides can use getLayoutManager and getFeedAdapter.
     */
    public void onRecyclerViewAttached(RecyclerView recyclerView) {
        Intrinsics.checkParameterIsNotNull(recyclerView, "recyclerView");
    }

    public void onRecyclerViewDetached(RecyclerView recyclerView) {
        Intrinsics.checkParameterIsNotNull(recyclerView, "recyclerView");
    }

    /**
     * Throws if called before attach, because the feed adapter is created there. ViewModePresenter
     * uses this to move the old mode's items into a new mode.
     */
    public final void setItems(List<? extends BaseItem> value) {
        Intrinsics.checkParameterIsNotNull(value, "value");
        FeedAdapter feedAdapter = this.feedAdapter;
        if (feedAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("feedAdapter");
        }
        // second argument left at its default value
        FeedAdapter.setNewItems$default(feedAdapter, value, null, 2, null);
    }

    protected final void setItemDelegate(BaseFeedAdapter<?, ?> itemDelegate) {
        Intrinsics.checkParameterIsNotNull(itemDelegate, "<set-?>");
        this.itemDelegate = itemDelegate;
    }

    protected final void setIndicatorDelegate(IndicatorAdapter indicatorDelegate) {
        Intrinsics.checkParameterIsNotNull(indicatorDelegate, "<set-?>");
        this.indicatorDelegate = indicatorDelegate;
    }

    public void attachToRecyclerView(RecyclerView recyclerView) {
        Intrinsics.checkParameterIsNotNull(recyclerView, "recyclerView");
        // A new adapter is built on every attach, so items from an earlier attach do not carry
        // over here; the presenter passes them back in with setItems.
        feedAdapter = createFeedAdapter();
        if (feedAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("feedAdapter");
        }
        // Built from the new adapter because the grid's span lookup reads that adapter's items.
        layoutManager = createLayoutManager(feedAdapter);
        if (layoutManager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("layoutManager");
        }
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(feedAdapter);
        // Tells the view that changes to the adapter's contents do not change the RecyclerView's
        // own size, so adapter updates need no full layout request.
        recyclerView.setHasFixedSize(true);
        // Runs once the view has its adapter and manager, so subclass hooks can set pool limits
        // and add decorations to it.
        onRecyclerViewAttached(recyclerView);
        layoutAnimation = createLayoutAnimation();
    }

    public void detachFromRecyclerView(RecyclerView recyclerView) {
        Intrinsics.checkParameterIsNotNull(recyclerView, "recyclerView");
        // The hook runs first, so subclasses remove their decorations and listeners while the
        // adapter and manager are still set.
        onRecyclerViewDetached(recyclerView);
        // Clearing both leaves the view ready for the next mode's attach; the fields here keep
        // pointing at the old objects.
        recyclerView.setAdapter(null);
        recyclerView.setLayoutManager(null);
    }

    protected final IndicatorAdapter createIndicatorDelegate() {
        // The indicator height is read from a dimension resource and converted to whole pixels.
        return new IndicatorAdapter(-1,
                context.getResources().getDimensionPixelSize(R.dimen.indicator_height));
    }

    protected final Context getContext() {
        return context;
    }

    public final FeedAdapter getFeedAdapter() {
        FeedAdapter feedAdapter = this.feedAdapter;
        if (feedAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("feedAdapter");
        }
        return feedAdapter;
    }

    public final IndicatorAdapter getIndicatorDelegate() {
        IndicatorAdapter indicatorAdapter = this.indicatorDelegate;
        if (indicatorAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("indicatorDelegate");
        }
        return indicatorAdapter;
    }

    public final BaseFeedAdapter<?, ?> getItemDelegate() {
        BaseFeedAdapter<?, ?> baseFeedAdapter = itemDelegate;
        if (baseFeedAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("itemDelegate");
        }
        return baseFeedAdapter;
    }

    public final List<BaseItem> getItems() {
        FeedAdapter feedAdapter = this.feedAdapter;
        if (feedAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("feedAdapter");
        }
        List<BaseItem> list = (List<BaseItem>) feedAdapter.getItems();
        Intrinsics.checkExpressionValueIsNotNull(list, "feedAdapter.items");
        return list;
    }

    public final LayoutAnimationController getLayoutAnimation() {
        return layoutAnimation;
    }

    public final LinearLayoutManager getLayoutManager() {
        LinearLayoutManager linearLayoutManager = layoutManager;
        if (linearLayoutManager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("layoutManager");
        }
        return linearLayoutManager;
    }

    /**
     * Overridden by modes that hide the indicator; ViewModePresenter.isIndicatorHidden reports
     * this value.
     */
    public boolean hidesIndicator() {
        return false;
    }

    /**
     * Names a mode to ViewModeProvider and is saved in the presenter's view state, which is why it
     * must be Parcelable; getIcon gives a drawable resource for it.
     */
    public interface ViewModeKey extends Parcelable {
        int getIcon();
    }

    /**
     * Singleton: the constructor is private and INSTANCE is the only object created.
     */
    public static final class ComfyViewModeKey implements ViewModeKey {
        public static final Creator CREATOR;
        public static final ComfyViewModeKey INSTANCE;
        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int flags) {
            Intrinsics.checkParameterIsNotNull(parcel, "parcel");
            // Only a marker is written. Reading back a nonzero int returns INSTANCE, so a restored
            // key is the same object and compares equal to the current key in ViewModePresenter.
            parcel.writeInt(1);
        }

        static {
            ComfyViewModeKey instance = new ComfyViewModeKey();

            INSTANCE = instance;
            CREATOR = new KeyCreator();
        }

        private ComfyViewModeKey() {}

        @Override
        public int getIcon() {
            return R.drawable.ic_view_comfy_white_24dp;
        }

        public static final class KeyCreator implements Parcelable.Creator {
            @Override
            public final Object createFromParcel(Parcel in) {
                Intrinsics.checkParameterIsNotNull(in, "in");
                // A zero int gives null, which ViewModePresenter.onRestoreViewState replaces with
                // the provider's default key.
                return in.readInt() != 0 ? ComfyViewModeKey.INSTANCE : null;
            }

            @Override
            public final Object[] newArray(int size) {
                return new ComfyViewModeKey[size];
            }
        }
    }

    /**
     * Uses the same singleton and parceling scheme as ComfyViewModeKey; only the instance and the
     * icon differ.
     */
    public static final class ListViewModeKey implements ViewModeKey {
        public static final Creator CREATOR;
        public static final ListViewModeKey INSTANCE;
        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int flags) {
            Intrinsics.checkParameterIsNotNull(parcel, "parcel");
            parcel.writeInt(1);
        }

        static {
            ListViewModeKey instance = new ListViewModeKey();

            INSTANCE = instance;
            CREATOR = new KeyCreator();
        }

        private ListViewModeKey() {}

        @Override
        public int getIcon() {
            return R.drawable.ic_view_list_white_24dp;
        }

        public static final class KeyCreator implements Parcelable.Creator {
            @Override
            public final Object createFromParcel(Parcel in) {
                Intrinsics.checkParameterIsNotNull(in, "in");
                return in.readInt() != 0 ? ListViewModeKey.INSTANCE : null;
            }

            @Override
            public final Object[] newArray(int size) {
                return new ListViewModeKey[size];
            }
        }
    }

    /**
     * Uses the same singleton and parceling scheme as ComfyViewModeKey; only the instance and the
     * icon differ.
     */
    public static final class StreamViewModeKey implements ViewModeKey {
        public static final Creator CREATOR;
        public static final StreamViewModeKey INSTANCE;
        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int flags) {
            Intrinsics.checkParameterIsNotNull(parcel, "parcel");
            parcel.writeInt(1);
        }

        static {
            StreamViewModeKey instance = new StreamViewModeKey();

            INSTANCE = instance;
            CREATOR = new KeyCreator();
        }

        private StreamViewModeKey() {}

        @Override
        public int getIcon() {
            return R.drawable.ic_view_stream_white_24dp;
        }

        public static final class KeyCreator implements Parcelable.Creator {
            @Override
            public final Object createFromParcel(Parcel in) {
                Intrinsics.checkParameterIsNotNull(in, "in");
                return in.readInt() != 0 ? StreamViewModeKey.INSTANCE : null;
            }

            @Override
            public final Object[] newArray(int size) {
                return new StreamViewModeKey[size];
            }
        }
    }
}
