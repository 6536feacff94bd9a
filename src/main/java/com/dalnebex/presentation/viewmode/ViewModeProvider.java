/*
 * Supplies the default mode key, the list of keys to cycle through, and the mode object for a key,
 * built against the given activity.
 */
package com.dalnebex.presentation.viewmode;

import android.app.Activity;

import kotlin.collections.CollectionsKt;

import java.util.List;

public interface ViewModeProvider {
    ViewMode.ViewModeKey getDefaultViewModeKey();

    List<ViewMode.ViewModeKey> getViewModeKeys();

    ViewMode createViewMode(Activity activity, ViewMode.ViewModeKey viewModeKey);

    final class DefaultImpls {
        // by default only the default view mode is offered
        public static List<ViewMode.ViewModeKey> getViewModeKeys(ViewModeProvider provider) {
            // With this one-key list, ViewModePresenter.nextViewModeKey keeps returning the
            // current key.
            return CollectionsKt.listOf(provider.getDefaultViewModeKey());
        }
    }
}
