/*
 * Concrete BaseActivity whose root controller is a HomeController, or a HalloweenHomeController in
 * its place. It keeps its own view cache. setupRouter calls _$_findCachedViewById virtually, so
 * the container lookup goes through this class's cache rather than the base one.
 */
package com.dalnebex.presentation;

import android.view.View;

import com.dalnebex.domain.interactor.home.HomeViewState;
import com.dalnebex.presentation.halloween.HalloweenHomeController;
import com.dalnebex.presentation.home.HomeController;

import java.util.HashMap;

public final class MainActivity extends BaseActivity {

    private HashMap _$_findViewCache;

    @Override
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
    public HomeController createPresenter() {
        // Root controller for this activity.
        // The Halloween home takes its place when the home.halloween setting is on (default off).
        if (Boolean.getBoolean("home.halloween")) {
            return new HalloweenHomeController(new HomeViewState(null, 1, null));
        }
        return new HomeController(new HomeViewState(null, 1, null));
    }
}
