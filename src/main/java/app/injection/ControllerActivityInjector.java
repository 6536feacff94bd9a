package app.injection;

import f.a.e_2;

public final class ControllerActivityInjector {
    /**
     * Must run before getControllerInjector, which throws while the field is still unset.
     */
    public static void injectControllerInjector(ControllerActivity controllerActivity, e_2<e.b.a.e_2> controllerInjector) {
        controllerActivity.controllerInjector = controllerInjector;
    }
}
