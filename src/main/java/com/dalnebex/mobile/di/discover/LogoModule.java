/*
 * Bindings for the home screen: a drawable resource id for the logo, and the HomeController
 * exposed as a Controller after a non-null argument check.
 */
package com.dalnebex.mobile.di.discover;

import com.bluelinelabs.conductor.Controller;
import com.dalnebex.R;
import com.dalnebex.presentation.home.HomeController;

import kotlin.jvm.internal.Intrinsics;

public final class LogoModule {

    public final int provideLogoResId() {
        return R.drawable.ic_ml_logo_outline_accent_32dp;
    }

    public final Controller provideLogoController(HomeController controller) {
        Intrinsics.checkParameterIsNotNull(controller, "controller");
        return controller;
    }

}
