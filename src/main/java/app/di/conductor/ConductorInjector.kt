/*
 * Injects Conductor controllers with Dagger by finding the nearest HasControllerInjector.
 * findInjector walks up the parent controllers, then falls back to the hosting Activity and
 * finally its Application. injectController asks that injector for its controllerInjector and runs
 * it on the controller.
 */
package app.di.conductor

import androidx.annotation.NonNull
import com.bluelinelabs.conductor.Controller
import timber.log.Timber

object ConductorInjector {

    private fun findInjector(@NonNull controller: Controller): HasControllerInjector {
        var parent = controller.parentController
        // A nearer parent wins over the Activity, and the Activity wins over the Application. For
        // example, child → parent A (not an injector) → parent B (injector) returns B.
        while (true) {
            if (parent == null) {
                val activity = controller.activity
                if (activity is HasControllerInjector) {
                    return activity
                }
                // activity!! throws when the controller has no Activity, so injection has to
                // happen after the controller is attached.
                if (activity!!.application !is HasControllerInjector) {
                    throw IllegalArgumentException("No injector was found for " + controller.javaClass.canonicalName)
                }
                return activity.application as HasControllerInjector
            }
            if (parent is HasControllerInjector) {
                return parent
            }
            parent = parent.parentController
        }
    }

    /**
     * Injects the controller.
     *
     * It searches the Controller tree upwards, looking for a parent controller, the Activity
     * or the Activity's Application which implements [HasControllerInjector]. The first injector
     * that is found is used to inject the controller.
     */
    @JvmStatic
    fun injectController(@NonNull controller: Controller) {
        val injector = findInjector(controller)
        Timber.d(
            String.format(
                "An injector for " + controller.javaClass.canonicalName + " was found in " +
                    injector.javaClass.canonicalName
            )
        )

        val controllerInjector = injector.controllerInjector
            ?: throw IllegalArgumentException(
                String.format(
                    "%s.controllerInjector() returned null",
                    injector.javaClass.canonicalName
                )
            )

        controllerInjector.inject(controller)

    }

}
