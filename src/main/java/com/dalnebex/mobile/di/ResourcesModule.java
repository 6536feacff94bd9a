/*
 * Reads Resources from the passed Activity through Activity.getResources, with no caching.
 */
package com.dalnebex.mobile.di;

import android.app.Activity;
import android.content.res.Resources;

public final class ResourcesModule {
    public final Resources provideResources(Activity activity) {
        Resources resources = activity.getResources();
        return resources;
    }
}
