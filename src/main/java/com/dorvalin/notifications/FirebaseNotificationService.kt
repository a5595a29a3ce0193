package com.dorvalin.notifications

import com.dorvalin.notifications.exception.NotificationRegisterException
import com.google.firebase.messaging.FirebaseMessagingService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Base of the app's push service: a new device token is registered with the notification service
 * once it has been initialized (before that, initialize enqueues the registration itself).
 */
abstract class FirebaseNotificationService : FirebaseMessagingService() {

    override fun onNewToken(token: String) {
        super.onNewToken(token)
        if (Notification.isNotInitialized()) return
        CoroutineScope(Dispatchers.IO).launch {
            try {
                Notification.register(token)
            } catch (e: NotificationRegisterException) {
                Timber.e(e)
            }
        }
    }
}
