/*
 * Reports connectivity through ConnectivityManager. isConnected is false when there is no active
 * network; otherwise it reflects whether that network is connected.
 */
package app.util

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo

object NetworkHelper {

    fun getActiveNetworkInfo2(context: Context): NetworkInfo? {
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

        return connectivityManager.activeNetworkInfo
    }

    fun isConnected(context: Context): Boolean {
        val activeNetworkInfo = getActiveNetworkInfo2(context)
        return activeNetworkInfo != null && activeNetworkInfo.isConnected
    }

}
