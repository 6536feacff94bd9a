/*
 * Lets a host hand out the Dagger injector for Conductor controllers.
 */
package app.di.conductor;

import com.bluelinelabs.conductor.Controller;
import dagger.android.DispatchingAndroidInjector;

public interface HasControllerInjector {
    DispatchingAndroidInjector<Controller> getControllerInjector();
}
