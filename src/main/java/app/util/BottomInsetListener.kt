/*
 * Sets the view's bottom margin to the system bottom inset and returns the insets unchanged; it
 * needs MarginLayoutParams.
 */
package app.util

import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets

internal object BottomInsetListener : View.OnApplyWindowInsetsListener {
    override fun onApplyWindowInsets(v: View, insets: WindowInsets): WindowInsets {
        (v.layoutParams as ViewGroup.MarginLayoutParams).bottomMargin = insets.systemWindowInsetBottom
        return insets
    }
}
