/*
 * Writes the controller injector into a ControllerActivity's field; it must run before that
 * activity's getControllerInjector, which throws while the field is null.
 */
package app.injection;

import com.bluelinelabs.conductor.Controller;
import dagger.android.DispatchingAndroidInjector;

public final class ControllerActivityInjector {
    public static void injectControllerInjector(ControllerActivity controllerActivity, DispatchingAndroidInjector<Controller> controllerInjector) {
        controllerActivity.controllerInjector = controllerInjector;
    }
}
