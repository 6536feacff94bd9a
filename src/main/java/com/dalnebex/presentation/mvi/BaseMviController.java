/*
 * Base controller that joins a Conductor controller to an MVI presenter through a state Bundle
 * passed in the constructor. Companion.toBundle puts the initial ViewState under the static
 * viewStateKey, and createPresenter reads it back and hands it to the presenter that newPresenter
 * builds. render records each state, and onSaveInstanceState writes the latest one back into the
 * args, so a recreated controller starts from it. onCreateView injects dependencies, then calls
 * createView and onViewCreated. onChangeEnded and onDestroy share the exiting flag, so whichever
 * runs last passes the controller to the LeakCanary RefWatcher.
 */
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

import com.bluelinelabs.conductor.ControllerChangeHandler;
import com.bluelinelabs.conductor.ControllerChangeType;
import com.hannesdorfmann.mosby3.MviController;
import com.squareup.leakcanary.RefWatcher;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.android.extensions.LayoutContainer;
import timber.log.Timber;

import java.util.HashMap;

public abstract class BaseMviController<V extends MviView<VS>,
        VS extends ViewState,
        P extends BaseMviPresenter<V, VS>> extends MviController<V, P>
        implements MviView<VS>, LayoutContainer {
    /**
     * Throws instead of returning null, so callers such as adapter factories can only use it while
     * the controller is attached to an activity.
     */
    public final Activity getHostActivity() {
        Activity activity = this.getActivity();
        if (activity == null) {
            throw new IllegalArgumentException("Controller.activity == null".toString());
        } else {
            return activity;
        }
    }

    public abstract View createView(LayoutInflater inflater, ViewGroup container);

    /**
     * Unlike getRenderedViewState, this fails with IllegalStateException if render has not yet
     * been called.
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
        Intrinsics.checkParameterIsNotNull(view, "view");
    }

    @Override
    protected void onDestroy() {
        Timber.d("onDestroy");
        // Drops the view reference before the superclass tears down, so getContainerView returns
        // null from here on.
        this.setView((View) null);
        super.onDestroy();
        // exiting is true only if the last change handled was an exit; if the exit ends after this
        // point, onChangeEnded sees isDestroyed and does the watch instead.
        if (this.exiting) {
            this.watchDestroyedController();
        }

    }

    public void setView(View view) {
        this.view = view;
    }

    private static String viewStateKey;
    public static final Companion Companion;

    /**
     * The args must hold a ViewState under viewStateKey, or createPresenter throws when the
     * presenter is first requested.
     */
    public BaseMviController(Bundle args) {
        super(checkArgs(args));
    }

    private static Bundle checkArgs(Bundle args) {
        Intrinsics.checkParameterIsNotNull(args, "args");
        return args;
    }

    public static final String getViewStateKey() {
        return viewStateKey;
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        Intrinsics.checkParameterIsNotNull(outState, "outState");
        Timber.d("onSaveInstanceState");
        super.onSaveInstanceState(outState);
        // The state goes into the controller's own args, not outState, so the same key that
        // createPresenter reads on recreation now holds the last rendered state rather than the
        // original one; nothing is written before the first render.
        if (this.renderedViewState != null) {
            this.getArgs().putParcelable(getViewStateKey(), this.renderedViewState);
        }

    }

    @Override
    protected final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedViewState) {
        Intrinsics.checkParameterIsNotNull(inflater, "inflater");
        Intrinsics.checkParameterIsNotNull(container, "container");
        Timber.d("onCreateView");
        // Injection runs before createView, so fields injected into the subclass are already set
        // when it builds its views.
        ConductorInjector.INSTANCE.injectController(this);
        View view = this.createView(inflater, container);
        this.setView(view);
        this.onViewCreated(view);
        return view;
    }

    @Override
    protected void onDestroyView(View view) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        Timber.d("onDestroyView");
        // The cached views belong to the view being destroyed, so they are cleared before the view
        // reference is dropped.
        this.clearCache();
        this.setView((View) null);
        super.onDestroyView(view);
    }

    @Override
    protected void onChangeEnded(ControllerChangeHandler changeHandler, ControllerChangeType changeType) {
        Intrinsics.checkParameterIsNotNull(changeHandler, "changeHandler");
        Intrinsics.checkParameterIsNotNull(changeType, "changeType");
        Timber.d("onChangeEnded");
        super.onChangeEnded(changeHandler, changeType);
        // Remembered so that a later destroy knows the controller left the screen
        this.exiting = !changeType.isEnter;
        if (this.isDestroyed()) {
            this.watchDestroyedController();
        }
    }

    /**
     * Only valid after createPresenter has run; before that it throws an uninitialized-property
     * error.
     */
    public final VS getInitialViewState() {
        VS state = this.initialViewState;
        if (state == null) {
            Intrinsics.throwUninitializedPropertyAccessException("initialViewState");
            throw null;
        } else {
            return state;
        }
    }

    @Override
    public final P createPresenter() {
        Timber.d("createPresenter");
        // A missing key and a key mapped to null fail with different exceptions,
        // IllegalStateException and IllegalArgumentException respectively.
        if (!this.getArgs().containsKey(getViewStateKey())) {
            throw new IllegalStateException("No state supplied in controller args");
        } else {
            Parcelable initialState = this.getArgs().getParcelable(getViewStateKey());
            if (initialState == null) {
                throw new IllegalArgumentException("Required value was null.".toString());
            }

            // Unchecked cast: a Parcelable of another ViewState type under the key would only fail
            // later, where the state is used as VS.
            this.initialViewState = (VS) initialState;
            P presenter = newPresenter();
            // The presenter gets its starting state before it is returned to the MVI framework, so
            // it can build its state stream from it.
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
        Intrinsics.checkParameterIsNotNull(viewState, "viewState");
        Timber.d("render:         " + viewState);
        // Only stores the state, so getViewState and onSaveInstanceState can use it.
        this.renderedViewState = viewState;
    }

    @Override
    public void setRestoringViewState(boolean value) {}

    /**
     * Does nothing when there is no application context or BaseApp returns no watcher.
     */
    private final void watchDestroyedController() {
        Context context = this.getApplicationContext();
        if (context != null) {
            RefWatcher appComponent = BaseApp.Companion.from(context).getAppComponent();
            if (appComponent != null) {
                appComponent.watch(this);
            }
        }
    }

    @Override
    public View getContainerView() {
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
         * Builds a fresh Bundle with the state as its only entry, in the form that the
         * BaseMviController constructor and createPresenter expect.
         */
        public final Bundle toBundle(ViewState $this$bundle) {
            Intrinsics.checkParameterIsNotNull($this$bundle, "$this$bundle");
            Bundle bundle = new Bundle();
            bundle.putParcelable(BaseMviController.Companion.getViewStateKey(), $this$bundle);
            return bundle;
        }

        private Companion() {
        }

        public Companion(kotlin.jvm.internal.DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }

}
