/*
 * Binds HomeController as the Controller by routing it through LogoModule.provideLogoController.
 * Each call to get() takes the controller from controllerProvider. The static
 * provideLogoControllerInstance returns it upcast.
 */
package com.dalnebex.mobile.di;

import com.bluelinelabs.conductor.Controller;
import com.dalnebex.presentation.home.HomeController;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LogoControllerFactory implements Factory<Controller> {
    private final LogoModule module;
    private final Provider<HomeController> controllerProvider;

    public LogoControllerFactory(LogoModule logoModule, Provider<HomeController> provider) {
        this.module = logoModule;
        this.controllerProvider = provider;
    }

    public static LogoControllerFactory create(LogoModule logoModule, Provider<HomeController> provider) {
        return new LogoControllerFactory(logoModule, provider);
    }

    /**
     * LogoModule's result is ignored, because provideLogoController returns its argument
     * unchanged. A null HomeController is rejected inside the module before Preconditions is
     * reached.
     */
    public static Controller provideLogoControllerInstance(LogoModule logoModule, HomeController homeController) {
        logoModule.provideLogoController(homeController);
        Preconditions.checkNotNull(homeController, "Cannot return null from a non-@Nullable @Provides method");
        return homeController;
    }

    @Override
    public Controller get() {
        return provideLogoControllerInstance(this.module, this.controllerProvider.get());
    }
}
