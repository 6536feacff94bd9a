/*
 * create returns a new listener on each call; the listener keeps the activity only to log its
 * class name, together with the which value the dialog passes.
 */
package app.util

import android.app.Activity
import hotchemi.android.rate.OnClickButtonListener
import timber.log.Timber

/**
 * The listener of the rate-app dialog's buttons. AppRate itself opens the store, reminds later or
 * stops asking; the listener only logs which button the user chose.
 */
object Tree {

    fun create(activity: Activity): OnClickButtonListener = OnClickButtonListener { which ->
        Timber.d("Rate dialog in %s: button %d", activity.javaClass.simpleName, which)
    }
}
