package com.dalnebex.presentation.viewmode;

import android.app.Activity;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dalnebex.domain.model.BaseItem;
import com.dalnebex.presentation.viewmode.ViewMode.ViewModeKey;

import e.b.a.e_2;

import j.n.d.g_2;
import j.n.d.j_2;

import java.util.Iterator;
import java.util.List;

/**
 * Holds the current mode for one RecyclerView and swaps modes while keeping the items and scroll
 * state. The key is saved under "viewModeKey" and restored from it.
 */
public final class ViewModePresenter extends e_2.d_2 {
    private ViewModeListener listener;
    private RecyclerView recyclerView;
    private ViewMode viewMode;
    private ViewModeKey viewModeKey;
    private final e_2 controller;
    private final ViewModeProvider viewModeProvider;

    public interface ViewModeListener {
        void onBeforeViewModeChange(ViewMode viewMode);
        void onViewModeChanged(ViewMode viewMode);
    }

    private void restoreLayoutState(Parcelable savedState) {
        RecyclerView recyclerView = this.recyclerView;
        if (recyclerView == null) {
            j_2.c("recyclerView");
        }
        RecyclerView.o_2 layoutManager = recyclerView.getLayoutManager();
        if (layoutManager != null) {
            layoutManager.a(savedState);
        }
    }

    /**
     * The key is stored before the mode is built. An absent activity throws
     * IllegalArgumentException. Listeners hear about the change only after the new mode is
     * attached.
     */
    private void applyViewMode(ViewModeKey viewModeKey) {
        this.viewModeKey = viewModeKey;
        
        Activity activity = this.controller.w();
        if (activity == null) {
            throw new IllegalArgumentException("Required value was null.".toString());
        }
        
        viewMode = viewModeProvider.createViewMode(activity, viewModeKey);
        if (viewMode == null) {
            j_2.c("viewMode");
        }
        if (recyclerView == null) {
            j_2.c("recyclerView");
        }
        viewMode.attachToRecyclerView(recyclerView);
        
        ViewModeListener listener = this.listener;
        if (listener != null) {
            listener.onViewModeChanged(viewMode);
        }
    }

    /**
     * onBeforeViewModeChange fires while the old mode is still attached to the view.
     */
    private void detachViewMode() {
        ViewModeListener listener = this.listener;
        if (listener != null) {
            if (viewMode == null) {
                j_2.c("viewMode");
            }
            listener.onBeforeViewModeChange(viewMode);
        }
        if (viewMode == null) {
            j_2.c("viewMode");
        }
        if (recyclerView == null) {
            j_2.c("recyclerView");
        }
        viewMode.detachFromRecyclerView(recyclerView);
    }

    public void attach(RecyclerView recyclerView, ViewModeListener listener) {
        j_2.b(recyclerView, "recyclerView");
        this.recyclerView = recyclerView;
        this.listener = listener;
        
        // A key restored from saved state or set earlier skips this block; only then is the
        // default taken.
        if (viewModeKey == null) {
            viewModeKey = viewModeProvider.getDefaultViewModeKey();
            controller.a(this);
        }
        
        if (viewModeKey == null) {
            j_2.c("viewModeKey");
        }
        applyViewMode(viewModeKey);
    }

    public void switchViewMode(ViewModeKey viewModeKey) {
        j_2.b(viewModeKey, "viewModeKey");
        
        if (this.viewModeKey == null) {
            j_2.c("viewModeKey");
        }
        // Switching to the current key does nothing. Keys are singletons, so equal keys mean the
        // same mode.
        if (j_2.a(this.viewModeKey, viewModeKey)) {
            return;
        }
        
        if (viewMode == null) {
            j_2.c("viewMode");
        }
        // Items and layout state are captured first, because detachViewMode sets the view's
        // adapter and layout manager to null.
        List<BaseItem> oldItems = viewMode.getItems();
        
        RecyclerView recyclerView = this.recyclerView;
        if (recyclerView == null) {
            j_2.c("recyclerView");
        }
        Parcelable savedLayoutState;
        RecyclerView.o_2 layoutManager = recyclerView.getLayoutManager();
        if (layoutManager != null) {
            savedLayoutState = layoutManager.y();
        } else {
            savedLayoutState = null;
        }
        
        detachViewMode();
        applyViewMode(viewModeKey);
        if (viewMode == null) {
            j_2.c("viewMode");
        }
        // Items go in before the layout state is restored, so restored positions refer to existing
        // rows.
        viewMode.setItems(oldItems);
        if (savedLayoutState != null) {
            restoreLayoutState(savedLayoutState);
        }
    }

    @Override
    public void e(e_2 controller, View view) {
        j_2.b(controller, "controller");
        j_2.b(view, "view");
        
        detachViewMode();
        // The listener is cleared only after detachViewMode, so onBeforeViewModeChange still
        // reaches it.
        listener = null;
        controller.b(this);
    }

    @Override
    public void a(e_2 controller, Bundle savedViewState) {
        j_2.b(controller, "controller");
        j_2.b(savedViewState, "savedViewState");
        
        super.a(controller, savedViewState);
        
        // Must use the same bundle key that c writes. A missing entry falls back to the provider's
        // default.
        ViewModeKey persistedKey = (ViewModeKey) savedViewState.getParcelable("viewModeKey");
        viewModeKey = persistedKey == null ? viewModeProvider.getDefaultViewModeKey() : persistedKey;
    }

    @Override
    public void c(e_2 controller, Bundle outState) {
        j_2.b(controller, "controller");
        j_2.b(outState, "outState");
        
        super.c(controller, outState);
        if (viewModeKey == null) {
            j_2.c("viewModeKey");
        }
        outState.putParcelable("viewModeKey", viewModeKey);
    }

    // Returns the key after the current one, wrapping around to the first.
    public ViewModeKey nextViewModeKey() {
        // Example: with keys [A, B, C], A gives B and C wraps to A. A key missing from the list
        // leaves index -1, which gives the first key. An empty list makes get(0) throw.
        List viewModes = viewModeProvider.getViewModeKeys();
        Iterator iterator = viewModes.iterator();
        int index = 0;
        while (true) {
            if (!iterator.hasNext()) {
                index = -1;
                break;
            }
            ViewModeKey candidate = (ViewModeKey) iterator.next();
            if (viewModeKey == null) {
                j_2.c("viewModeKey");
            }
            if (j_2.a(candidate, viewModeKey)) {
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
            j_2.c("viewMode");
        }
        return viewMode.hidesIndicator();
    }

    public ViewModePresenter(e_2 controller, ViewModeProvider viewModeProvider) {
        super();
        j_2.b(controller, "controller");
        j_2.b(viewModeProvider, "viewModeProvider");
        
        this.controller = controller;
        this.viewModeProvider = viewModeProvider;
    }

    public static final class Companion {
        private Companion() {}

        public Companion(g_2 marker) {
            this();
        }
    }

    static {
        new Companion(null);
    }
}
