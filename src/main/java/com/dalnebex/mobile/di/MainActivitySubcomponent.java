/*
 * Dagger-Android injector for MainActivity. Its nested module exposes the activity as a plain
 * Activity and builds a ResConfig for the raw changelog resource. ActivityProviderFactory and
 * ChangelogFactory call into MainActivityModule.
 */
package com.dalnebex.mobile.di;

import android.app.Activity;

import com.dalnebex.R;
import com.dalnebex.presentation.MainActivity;
import com.dalnebex.presentation.BaseActivity.ResConfig;

import dagger.android.AndroidInjector;
import kotlin.jvm.internal.Intrinsics;

public interface MainActivitySubcomponent extends AndroidInjector<MainActivity> {

    public static abstract class Builder extends AndroidInjector.Builder<MainActivity> {
    }

    public final class MainActivityModule {

        public final Activity provideActivity(MainActivity mainActivity) {
            Intrinsics.checkParameterIsNotNull(mainActivity, "activity");
            return mainActivity;
        }

        public final ResConfig provideChangelog() {
            // A new ResConfig is created on every call.
            return new ResConfig(R.raw.changelog);
        }
    }
}
