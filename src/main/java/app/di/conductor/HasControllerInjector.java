package app.di.conductor;

import f.a.e_2;

public interface HasControllerInjector {
    /**
     * ControllerActivity implements this by throwing, never returning null, when nothing was
     * injected.
     */
    e_2<e.b.a.e_2> getControllerInjector();
}
