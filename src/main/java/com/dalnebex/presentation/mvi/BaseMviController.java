package com.dalnebex.presentation.mvi;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.BaseApp;
import app.di.conductor.ConductorInjector;

import j.n.d.j_2;

import java.util.HashMap;

/**
 * Base controller whose presenter is seeded from a view state carried in the args bundle. It keeps
 * the last rendered state so that state can be saved.
 */
public abstract class BaseMviController<V extends MviView<VS>,
        VS extends ViewState,
        P extends BaseMviPresenter<V, VS>> extends e.h.b.c_2<V, P>
        implements MviView<VS>, k.a.a.a {
    /**
     * Throws instead of returning null, so call this only while an activity is present.
     */
    public final Activity getHostActivity() {
        Activity activity = this.w();
        if (activity == null) {
            throw new IllegalArgumentException("Controller.activity == null".toString());
        } else {
            return activity;
        }
    }

    public abstract View createView(LayoutInflater inflater, ViewGroup container);

    /**
     * Throws until render has run at least once.
     */
    public VS getViewState() {
        VS state = this.renderedViewState;
        if (state == null) {
            throw new IllegalStateException();
        } else {
            return state;
        }
    }

    public final VS getRenderedViewState() {
        return this.renderedViewState;
    }

    public void onViewCreated(View view) {
        j_2.b(view, "view");
    }

    /**
     * Drops the view reference before the superclass runs. Only a controller marked as exiting by
     * the last change is passed to the destroyed-controller watcher.
     */
    @Override
    protected void O() {
        p.a.a.b("onDestroy");
        this.setView((View) null);
        super.O();
        if (this.exiting) {
            this.watchDestroyedController();
        }

    }

    public void setView(View view) {
        this.view = view;
    }

    /**
     * Both toBundle and presenter creation read the state under this key, so they must use the
     * same value.
     */
    private static String viewStateKey;
    public static final Companion Companion;

    public BaseMviController(Bundle args) {
        super(checkArgs(args));
    }

    private static Bundle checkArgs(Bundle args) {
        j_2.b(args, "args");
        return args;
    }

    public static final String getViewStateKey() {
        return viewStateKey;
    }

    /**
     * Writes the last rendered state into the same bundle that presenter creation reads, not into
     * outState. A recreated controller then resumes from it. Before the first render nothing is
     * written, so the initial state stays.
     */
    @Override
    protected void b(Bundle outState) {
        j_2.b(outState, "outState");
        p.a.a.b("onSaveInstanceState");
        super.b(outState);
        if (this.renderedViewState != null) {
            this.y().putParcelable(getViewStateKey(), this.renderedViewState);
        }

    }

    /**
     * Injection runs before createView so subclasses can use injected fields there. onViewCreated
     * runs only after the view is stored.
     */
    @Override
    protected final View a(LayoutInflater inflater, ViewGroup container) {
        j_2.b(inflater, "inflater");
        j_2.b(container, "container");
        p.a.a.b("onCreateView");
        ConductorInjector.injectController(this);
        View view = this.createView(inflater, container);
        this.setView(view);
        this.onViewCreated(view);
        return view;
    }

    /**
     * Empties the view cache and drops the view reference before the superclass runs.
     */
    @Override
    protected void c(View view) {
        j_2.b(view, "view");
        p.a.a.b("onDestroyView");
        this.clearCache();
        this.setView((View) null);
        super.c(view);
    }

    @Override
    protected void c(e.b.a.f_2 changeHandler, e.b.a.g_2 changeType) {
        j_2.b(changeHandler, "changeHandler");
        j_2.b(changeType, "changeType");
        p.a.a.b("onChangeEnded");
        super.c(changeHandler, changeType);
        // Remembered so that a later destroy knows the controller left the screen
        this.exiting = !changeType.isEnter;
        if (this.L()) {
            this.watchDestroyedController();
        }
    }

    public final VS getInitialViewState() {
        VS state = this.initialViewState;
        if (state == null) {
            j_2.c("initialViewState");
            throw null;
        } else {
            return state;
        }
    }

    /**
     * A missing key throws IllegalStateException and a null value throws IllegalArgumentException.
     * The cast to VS is unchecked, so a state of the wrong type only fails later where it is used.
     */
    @Override
    public final P k() {
        p.a.a.b("createPresenter");
        if (!this.y().containsKey(getViewStateKey())) {
            throw new IllegalStateException("No state supplied in controller args");
        } else {
            Parcelable initialState = this.y().getParcelable(getViewStateKey());
            if (initialState == null) {
                throw new IllegalArgumentException("Required value was null.".toString());
            }

            // Stored before newPresenter so getInitialViewState already works inside it.
            this.initialViewState = (VS) initialState;
            P presenter = newPresenter();
            presenter.setInitialViewState(this.initialViewState);
            return presenter;
        }
    }

    public abstract P newPresenter();

    public void clearCache() {
        if (this.viewCache != null) {
            this.viewCache.clear();
        }
    }

    @Override
    public void render(VS viewState) {
        j_2.b(viewState, "viewState");
        p.a.a.b("render:         " + viewState);
        this.renderedViewState = viewState;
    }

    @Override
    public void a(boolean value) {}

    /**
     * Does nothing when there is no context or no app component.
     */
    private final void watchDestroyedController() {
        Context context = this.x();
        if (context != null) {
            e.m.a.b_2 appComponent = BaseApp.from(context).getAppComponent();
            if (appComponent != null) {
                appComponent.a(this);
            }
        }
    }

    @Override
    public View n() {
        return view;
    }

    private View view;
    private VS renderedViewState;
    private VS initialViewState;
    private boolean exiting;
    private HashMap viewCache;

    static {
        viewStateKey = "BaseMviController.viewState";
        Companion = new Companion(null);
        viewStateKey = "BaseMviController.viewState";
    }

    public static final class Companion {
        public final String getViewStateKey() {
            return BaseMviController.getViewStateKey();
        }

        /**
         * Builds the args bundle that presenter creation expects. For example,
         * toBundle(SearchState.Initial.INSTANCE) gives a bundle with one entry under
         * "BaseMviController.viewState".
         */
        public final Bundle toBundle(ViewState $this$bundle) {
            j_2.b($this$bundle, "$this$bundle");
            Bundle bundle = new Bundle();
            bundle.putParcelable(BaseMviController.Companion.getViewStateKey(), $this$bundle);
            return bundle;
        }

        private Companion() {
        }

        public Companion(j.n.d.g_2 $constructor_marker) {
            this();
        }
    }

}
