/*
 * Activity that hosts Conductor controllers and exposes their injector, which
 * ControllerActivityInjector writes into the public field; reading the injector before that write
 * throws.
 */
package app.injection;

import app.di.conductor.HasControllerInjector;
import com.bluelinelabs.conductor.Controller;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity;

import kotlin.jvm.internal.Intrinsics;

public class ControllerActivity extends DaggerAppCompatActivity implements HasControllerInjector {
    public DispatchingAndroidInjector<Controller> controllerInjector;

    @Override
    public DispatchingAndroidInjector<Controller> getControllerInjector() {
        // A null field makes Intrinsics throw UninitializedPropertyAccessException naming
        // controllerInjector, so the throw null after it is never reached.
        DispatchingAndroidInjector<Controller> injector = this.controllerInjector;
        if (injector != null) {
            return injector;
        }
        Intrinsics.throwUninitializedPropertyAccessException("controllerInjector");
        throw null;
    }
}
