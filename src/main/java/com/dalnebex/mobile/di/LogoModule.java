/*
 * Provider methods for the logo screen. HomeController is bound as the Controller after a null
 * check, and a fixed drawable resource id is returned as the logo icon.
 */
package com.dalnebex.mobile.di;

import com.bluelinelabs.conductor.Controller;
import com.dalnebex.R;
import com.dalnebex.presentation.home.HomeController;

import kotlin.jvm.internal.Intrinsics;

public final class LogoModule {

    public final Controller provideLogoController(HomeController homeController) {
        Intrinsics.checkParameterIsNotNull(homeController, "controller");
        return homeController;
    }

    public final int provideLogoIcon() {
        return R.drawable.ic_ml_logo_outline_accent_32dp;
    }
}
