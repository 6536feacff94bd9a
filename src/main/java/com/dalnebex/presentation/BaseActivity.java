/*
 * Base activity that hosts a Conductor router and builds its screen from an injected
 * UserPreferences and ResConfig. onCreate decides when initialize runs: after 2000 ms on the first
 * start, otherwise at once. initialize attaches the router with the subclass's createPresenter
 * controller as root. It then starts rate-prompt tracking and shows either the error dialog or the
 * rate dialog. onBackPressed hands back presses to the router once it exists.
 */
package com.dalnebex.presentation;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import app.ColorResources;
import app.LayoutIds;
import app.ResourceIds;
import app.injection.ControllerActivity;
import app.util.Tree;

import com.dalnebex.domain.model.UserPreferences;
import com.dalnebex.presentation.dialog.ErrorDialogHelper;
import com.dalnebex.presentation.feed2.RecyclerPagerAdapter;
import com.dalnebex.presentation.widget.layout.WindowInsetsChangeHandlerFrameLayout;

import com.bluelinelabs.conductor.Conductor;
import com.bluelinelabs.conductor.Controller;
import com.bluelinelabs.conductor.Router;
import com.bluelinelabs.conductor.RouterTransaction;

import hotchemi.android.rate.AppRate;

import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;

public abstract class BaseActivity extends ControllerActivity {
    private final int backgroundResId = ColorResources.content_background;
    private final int layoutResId = LayoutIds.activity_main;
    public UserPreferences preferences;
    public ResConfig resConfig;
    public RecyclerPagerAdapter.HolderRecycler presenter;
    /**
     * Null until setupRouter runs, which onBackPressed checks for.
     */
    private Router router;

    /**
     * Maps view ids to the views found for them, filled lazily by _$_findCachedViewById.
     */
    private HashMap _$_findViewCache;

    public abstract Controller createPresenter();

    /**
     * A null result from findViewById is stored too, but get then returns null, so the lookup is
     * repeated on the next call.
     */
    public View _$_findCachedViewById(int i) {
        if (_$_findViewCache == null) {
            _$_findViewCache = new HashMap();
        }
        View view = (View) _$_findViewCache.get(i);
        if (view == null) {
            view = findViewById(i);
            _$_findViewCache.put(i, view);
        }
        return view;
    }

    @Override
    public void onBackPressed() {
        Router router = this.router;
        // router is assigned only in setupRouter, so a back press before initialize runs, such as
        // during the first-start delay, is handled by the activity itself.
        if (router == null) {
            super.onBackPressed();
            return;
        }
        // handleBack returns false when the router has nothing to pop, so the activity's default
        // handling runs.
        if (!router.handleBack()) {
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
        // preferences must already be injected here; otherwise an
        // UninitializedPropertyAccessException is thrown.
        UserPreferences userPreferences = this.preferences;
        if (userPreferences == null) {
            Intrinsics.throwUninitializedPropertyAccessException("preferences");
        }
        if (((Boolean) userPreferences.isFirstStart().get()).booleanValue()) {
            UserPreferences userPreferences2 = this.preferences;
            if (userPreferences2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("preferences");
            }
            // Cleared before scheduling, so later onCreate calls that read the flag take the
            // immediate path.
            userPreferences2.isFirstStart().set(Boolean.valueOf(false));
            Window window = getWindow();
            Intrinsics.checkExpressionValueIsNotNull(window, "window");
            // Posting on the decor view runs initialize on the main thread after the delay, using
            // the bundle captured from this call.
            View decorView = window.getDecorView();
            // On the very first start, initialization is delayed
            decorView.postDelayed(() -> initialize(bundle), (long) 2000);
        } else {
            initialize(bundle);
        }
    }

    /**
     * Order matters: the router and content view come first, then library setup, then either the
     * error dialog or the rate-app dialog, never both.
     */
    private final void initialize(Bundle bundle) {
        setupRouter(bundle);
        configureLibrary();
        if (!showErrorIfNeeded()) {
            AppRate.showRateDialogIfMeetsConditions(this);
        }
    }

    private final void configureLibrary() {
        // Sets the rate-prompt thresholds: 2 days after install, 3 launches and a 1-day reminder
        // interval. monitor() updates the library's tracking and runs before the check in
        // initialize.
        AppRate with = AppRate.with((Context) this);
        with.setOnClickButtonListener(Tree.INSTANCE.create(this));
        with.setInstallDays(2);
        with.setLaunchTimes(3);
        with.setRemindInterval(1);
        with.setShowLaterButton(true);
        with.monitor();
    }

    private final boolean showErrorIfNeeded() {
        ResConfig resConfig2 = this.resConfig;
        if (resConfig2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("resConfig");
        }
        // Fails with UninitializedPropertyAccessException if resConfig was not injected. A true
        // result makes initialize skip the rate dialog.
        final ErrorDialogHelper errorDialogHelper = new ErrorDialogHelper(this, resConfig2.getResId());
        if (!errorDialogHelper.hasError()) {
            return false;
        }
        errorDialogHelper.createDialog().show();
        return true;
    }

    /**
     * setupRouter reads the layout and background through these overridable getters.
     */
    public int getLayoutResId() {
        return this.layoutResId;
    }

    public int getBackgroundResId() {
        return this.backgroundResId;
    }

    public Controller setupRouter(Bundle bundle) {
        // The content view must be set before the container lookup below, or findViewById would
        // return nothing.
        getWindow().setBackgroundDrawableResource(getBackgroundResId());
        setContentView(getLayoutResId());
        Controller createPresenter = createPresenter();
        // RETAIN_DETACH keeps the controller's view when it detaches instead of destroying it.
        createPresenter.setRetainViewMode(Controller.RetainViewMode.RETAIN_DETACH);
        // Passing the bundle lets Conductor restore a saved back stack into the container.
        Router attachRouter = Conductor.attachRouter(this, (WindowInsetsChangeHandlerFrameLayout) _$_findCachedViewById(ResourceIds.controllerContainer), bundle);
        Intrinsics.checkExpressionValueIsNotNull(attachRouter, "Conductor.attachRouter(t\u2026iner, savedInstanceState)");
        this.router = attachRouter;
        Router router = this.router;
        if (router == null) {
            Intrinsics.throwUninitializedPropertyAccessException("router");
        }
        // After a restore the router already holds its saved root, so the new controller is
        // returned but not installed.
        if (!router.hasRootController()) {
            router = this.router;
            if (router == null) {
                Intrinsics.throwUninitializedPropertyAccessException("router");
            }
            router.setRoot(RouterTransaction.with(createPresenter));
        }
        return createPresenter;
    }

    /**
     * Holds the resource id that showErrorIfNeeded passes to ErrorDialogHelper.
     */
    public static final class ResConfig {
        private final int resId;

        public ResConfig(int i) {
            this.resId = i;
        }

        public final int getResId() {
            return this.resId;
        }
    }
}
