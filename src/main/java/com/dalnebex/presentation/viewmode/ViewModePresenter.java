/*
 * Keeps one display mode attached to a RecyclerView for a Conductor controller and replaces it on
 * request. attach picks the key, registers for the controller's lifecycle and applies the mode.
 * switchViewMode moves the current items and scroll state from the old mode to a new one, and
 * preDestroyView detaches and unregisters. The chosen key is written to the controller's view
 * state and read back, so it lasts across view recreation. The listener is told before a mode is
 * detached and after a new one is attached.
 */
package com.dalnebex.presentation.viewmode;

import android.app.Activity;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dalnebex.domain.model.BaseItem;
import com.dalnebex.presentation.viewmode.ViewMode.ViewModeKey;

import com.bluelinelabs.conductor.Controller;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;
import java.util.List;

public final class ViewModePresenter extends Controller.LifecycleListener {
    private ViewModeListener listener;
    private RecyclerView recyclerView;
    private ViewMode viewMode;
    /**
     * Lasts beyond the view: preDestroyView does not clear it, so the next attach reuses it
     * instead of the default.
     */
    private ViewModeKey viewModeKey;
    private final Controller controller;
    private final ViewModeProvider viewModeProvider;

    public interface ViewModeListener {
        void onBeforeViewModeChange(ViewMode viewMode);
        void onViewModeChanged(ViewMode viewMode);
    }

    /**
     * Applied to whatever manager the new mode set; the state saved from the previous manager is
     * passed in unchanged.
     */
    private void restoreLayoutState(Parcelable savedState) {
        RecyclerView recyclerView = this.recyclerView;
        if (recyclerView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("recyclerView");
        }
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager != null) {
            layoutManager.onRestoreInstanceState(savedState);
        }
    }

    /**
     * Does not detach a previous mode; switchViewMode calls detachViewMode first, and attach runs
     * after preDestroyView has already detached.
     */
    private void applyViewMode(ViewModeKey viewModeKey) {
        this.viewModeKey = viewModeKey;
        
        Activity activity = this.controller.getActivity();
        if (activity == null) {
            // The mode is built against the controller's activity; without one, this throws
            // IllegalArgumentException.
            throw new IllegalArgumentException("Required value was null.".toString());
        }
        
        viewMode = viewModeProvider.createViewMode(activity, viewModeKey);
        if (viewMode == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewMode");
        }
        if (recyclerView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("recyclerView");
        }
        viewMode.attachToRecyclerView(recyclerView);
        
        ViewModeListener listener = this.listener;
        if (listener != null) {
            // Called after attach, so the listener sees a mode whose adapter and layout manager
            // are already on the view.
            listener.onViewModeChanged(viewMode);
        }
    }

    private void detachViewMode() {
        ViewModeListener listener = this.listener;
        if (listener != null) {
            if (viewMode == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewMode");
            }
            // Sent while the old mode is still attached, so the listener can read its state before
            // the adapter is removed.
            listener.onBeforeViewModeChange(viewMode);
        }
        if (viewMode == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewMode");
        }
        if (recyclerView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("recyclerView");
        }
        viewMode.detachFromRecyclerView(recyclerView);
    }

    public void attach(RecyclerView recyclerView, ViewModeListener listener) {
        Intrinsics.checkParameterIsNotNull(recyclerView, "recyclerView");
        this.recyclerView = recyclerView;
        this.listener = listener;
        
        // A key set earlier skips this block; only then is the default taken. The listener is
        // removed when each view is destroyed, so it is registered again for every new view.
        if (viewModeKey == null) {
            viewModeKey = viewModeProvider.getDefaultViewModeKey();
        }
        controller.addLifecycleListener(this);
        
        if (viewModeKey == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModeKey");
        }
        applyViewMode(viewModeKey);
    }

    public void switchViewMode(ViewModeKey viewModeKey) {
        Intrinsics.checkParameterIsNotNull(viewModeKey, "viewModeKey");
        
        if (this.viewModeKey == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModeKey");
        }
        // The keys are singletons that do not override equals, so this compares identity; asking
        // for the current mode does nothing.
        if (Intrinsics.areEqual(this.viewModeKey, viewModeKey)) {
            return;
        }
        
        if (viewMode == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewMode");
        }
        // The items and scroll state must be taken before detachViewMode, which removes the
        // adapter and layout manager from the view.
        List<BaseItem> oldItems = viewMode.getItems();
        
        RecyclerView recyclerView = this.recyclerView;
        if (recyclerView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("recyclerView");
        }
        Parcelable savedLayoutState;
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager != null) {
            savedLayoutState = layoutManager.onSaveInstanceState();
        } else {
            savedLayoutState = null;
        }
        
        detachViewMode();
        applyViewMode(viewModeKey);
        if (viewMode == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewMode");
        }
        // Items go in before the layout state is restored, so the restored position has rows to
        // point at.
        viewMode.setItems(oldItems);
        if (savedLayoutState != null) {
            restoreLayoutState(savedLayoutState);
        }
    }

    @Override
    public void preDestroyView(Controller controller, View view) {
        Intrinsics.checkParameterIsNotNull(controller, "controller");
        Intrinsics.checkParameterIsNotNull(view, "view");
        
        detachViewMode();
        // Cleared so a view being destroyed gets no more mode callbacks; the next attach sets a
        // new listener.
        listener = null;
        controller.removeLifecycleListener(this);
    }

    @Override
    public void onRestoreViewState(Controller controller, Bundle savedViewState) {
        Intrinsics.checkParameterIsNotNull(controller, "controller");
        Intrinsics.checkParameterIsNotNull(savedViewState, "savedViewState");
        
        super.onRestoreViewState(controller, savedViewState);
        
        // Must use the same bundle key that onSaveViewState writes. A missing entry falls back to
        // the provider's default. The view is restored after attach has shown a mode, so a
        // different saved mode is switched to.
        ViewModeKey persistedKey = (ViewModeKey) savedViewState.getParcelable("viewModeKey");
        ViewModeKey restoredKey = persistedKey == null ? viewModeProvider.getDefaultViewModeKey() : persistedKey;
        if (viewMode != null) {
            switchViewMode(restoredKey);
        } else {
            // With no mode yet, the key is only stored, and attach then uses it instead of the
            // default.
            viewModeKey = restoredKey;
        }
    }

    @Override
    public void onSaveViewState(Controller controller, Bundle outState) {
        Intrinsics.checkParameterIsNotNull(controller, "controller");
        Intrinsics.checkParameterIsNotNull(outState, "outState");
        
        super.onSaveViewState(controller, outState);
        if (viewModeKey == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModeKey");
        }
        outState.putParcelable("viewModeKey", viewModeKey);
    }

    // Returns the key after the current one, wrapping around to the first.
    public ViewModeKey nextViewModeKey() {
        List viewModes = viewModeProvider.getViewModeKeys();
        Iterator iterator = viewModes.iterator();
        // The loop finds the current key's position, or -1 if it is absent. With keys [Comfy,
        // List, Stream] and Stream current, index is 2, which is not below 2, so Comfy is
        // returned. A missing key gives -1, which selects the first key. A single-key list returns
        // that same key, and an empty list makes get(0) throw.
        int index = 0;
        while (true) {
            if (!iterator.hasNext()) {
                index = -1;
                break;
            }
            ViewModeKey candidate = (ViewModeKey) iterator.next();
            if (viewModeKey == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewModeKey");
            }
            if (Intrinsics.areEqual(candidate, viewModeKey)) {
                break;
            }
            index++;
        }
        
        ViewModeKey findByIndex;
        if (index < viewModeProvider.getViewModeKeys().size() - 1) {
            findByIndex = viewModeProvider.getViewModeKeys().get(index + 1);
        } else {
            findByIndex = viewModeProvider.getViewModeKeys().get(0);
        }
        
        return findByIndex;
    }

    public boolean isIndicatorHidden() {
        if (viewMode == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewMode");
        }
        // Throws before the first attach, because no mode exists until then.
        return viewMode.hidesIndicator();
    }

    /**
     * The controller supplies the activity and lifecycle events; the provider supplies the keys
     * and builds a mode for each one.
     */
    public ViewModePresenter(Controller controller, ViewModeProvider viewModeProvider) {
        super();
        Intrinsics.checkParameterIsNotNull(controller, "controller");
        Intrinsics.checkParameterIsNotNull(viewModeProvider, "viewModeProvider");
        
        this.controller = controller;
        this.viewModeProvider = viewModeProvider;
    }

    public static final class Companion {
        private Companion() {}

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    static {
        new Companion(null);
    }
}
