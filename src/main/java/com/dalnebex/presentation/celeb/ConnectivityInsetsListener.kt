/*
 * Sets the view's bottom margin to the bottom system-window inset and passes the insets on
 * unchanged, keeping the connectivity container above the bottom system bars.
 */
package com.dalnebex.presentation.celeb

import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets

internal object ConnectivityInsetsListener : View.OnApplyWindowInsetsListener {

    override fun onApplyWindowInsets(view: View, insets: WindowInsets): WindowInsets {
        (view.layoutParams as ViewGroup.MarginLayoutParams).bottomMargin = insets.systemWindowInsetBottom

        return insets
    }

}
