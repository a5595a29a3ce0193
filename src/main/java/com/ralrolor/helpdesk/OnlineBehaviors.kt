package com.ralrolor.helpdesk

import android.content.Context
import com.dorvalin.ui.showToast
import network.NetworkUtils

/**
 * Provides methods to conditionally execute different behaviours based on whether the network is
 * available or not.
 */
object OnlineBehaviors {
    /**
     * Executes onlineBehaviour when the network is available or shows a Toast with message
     * online_behavior_default_toast otherwise.
     *
     * @param context : The context used for showing the Toast when the network is not available,
     * @param onlineBehavior : The method to be executed when the network is availabe.
     */
    @JvmStatic
    fun runOnlineOrToast(context: Context, onlineBehavior: () -> Unit) =
        whenOnline(context,
            {
                // The Context is used both for the network check and for the toast, so it must be
                // able to show UI.
                context.showToast(
                    context.getString(R.string.online_behavior_default_toast))
            },
            onlineBehavior
        )

    /**
     * Executes onlineBehavior when the network is available and offlineBehavior otherwise.
     *
     * @param context : The context used for checking whether the network is available or not.,
     * @param offlineBehavior: The method to be executed when the network is unavabilable,
     * @param onlineBehavior : The method to be executed when the network is availabe.
     */
    @JvmStatic
    fun whenOnline(context: Context, offlineBehavior: () -> Unit, onlineBehavior: () -> Unit) {
        // Network state is checked once, at call time, and exactly one branch runs synchronously
        // on the calling thread.
        if (NetworkUtils.isOnline(context)) {
            onlineBehavior()
        } else {
            offlineBehavior()
        }
    }
}
