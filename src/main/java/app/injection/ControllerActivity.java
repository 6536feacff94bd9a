package app.injection;

import app.di.conductor.HasControllerInjector;
import f.a.e_2;

import j.n.d.j_2;

/**
 * Any missing injection surfaces here as an exception rather than as a null injector.
 */
public class ControllerActivity extends f.a.h.a implements HasControllerInjector {
    public e_2<e.b.a.e_2> controllerInjector;

    @Override
    public e_2<e.b.a.e_2> getControllerInjector() {
        e_2<e.b.a.e_2> injector = this.controllerInjector;
        if (injector != null) {
            return injector;
        }
        j_2.c("controllerInjector");
        throw null;
    }
}
