package com.ralrolor.helpdesk.ui.notification

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.ralrolor.helpdesk.app.FdApplication
import com.dorvalin.ralrolor.backend.Code
import com.dorvalin.ralrolor.backend.notification.NotificationPreference
import timber.log.Timber

/**
 * Intercepts broadcast events to handle notification removal for all the notifications.
 */
class NotificationActionHandler : BroadcastReceiver() {

    lateinit var notificationPreference: NotificationPreference

    override fun onReceive(context: Context, intent: Intent) {

        if (intent.action != null) {
            //Updating the list of notification IDs which is swiped out from the device Notification Tray.
            FdApplication.getInstance(context).getAppComponent().inject(this)
            // The component must be injected before notificationPreference is read, because
            // reading a lateinit property earlier throws.
            if ("ON_ACTION_ALL_NOTIFICATION_SWIPED" == intent.action) {
                val response = notificationPreference.saveTrayNotifications("")
                // An error response is only reported, and the broadcast still finishes normally.
                // Any action other than the all-swiped one is ignored.
                if (response.code == Code.ERROR) {
                    Timber.e(response.message)
                }
            }
        }

    }

}
