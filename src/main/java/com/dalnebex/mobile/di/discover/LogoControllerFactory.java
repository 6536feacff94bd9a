/*
 * Exposes the HomeController as a Conductor Controller. get() pulls a controller from the provider
 * and passes it to LogoModule, which throws on a null argument.
 */
package com.dalnebex.mobile.di.discover;

import com.bluelinelabs.conductor.Controller;
import com.dalnebex.presentation.home.HomeController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LogoControllerFactory implements Factory<Controller> {
    private final LogoModule module;
    private final Provider<HomeController> provider;

    public LogoControllerFactory(LogoModule module, Provider<HomeController> provider) {
        this.module = module;
        this.provider = provider;
    }

    public static LogoControllerFactory create(LogoModule module, Provider<HomeController> provider) {
        return new LogoControllerFactory(module, provider);
    }

    /**
     * The module's return value is discarded; the same HomeController instance is returned after
     * the null check, so the binding and the provider yield one object per call.
     */
    public static Controller provideLogoControllerView(LogoModule module, HomeController controller) {
        module.provideLogoController(controller);
        return Preconditions.checkNotNull(controller, "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Controller get() {
        return provideLogoControllerView(module, provider.get());
    }
}
