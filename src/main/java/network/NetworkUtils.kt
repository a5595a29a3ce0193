package network

import android.content.Context
import android.net.ConnectivityManager

/**
 * Connectivity checks: each asks the ConnectivityManager whether the active network is connected
 * (as Context.isNetworkAvailable does); a null context or a missing service counts as offline.
 */
object NetworkUtils {
    @JvmStatic
    fun isNetworkAvailable(context: Context?): Boolean {
        val cm = context?.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
        @Suppress("DEPRECATION")
        return cm?.activeNetworkInfo?.isConnected == true
    }

    @JvmStatic
    fun isConnected(context: Context?): Boolean = isNetworkAvailable(context)

    @JvmStatic
    fun isOnline(context: Context?): Boolean = isNetworkAvailable(context)

    @JvmStatic
    fun isConnectedOrConnecting(context: Context?): Boolean = isNetworkAvailable(context)
}
