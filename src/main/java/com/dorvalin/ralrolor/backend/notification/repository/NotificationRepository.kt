package com.dorvalin.ralrolor.backend.notification.repository

import android.content.Context
import com.bralelio.errors.FdBackendException
import com.dorvalin.ralrolor.backend.FdClient
import com.dorvalin.ralrolor.backend.notification.error.Result
import com.dorvalin.notifications.Notification
import com.dorvalin.notifications.NotificationException

/**
 * Shared setup for repositories that call the notification SDK. Implementers supply context and
 * fdClient for it.
 */
interface NotificationRepository {
    val context: Context
    val fdClient: FdClient

    // Sets up the notification SDK with the current user's Iris details when needed, then runs the block.
    suspend fun <T> ensureIrisRegister(block: suspend () -> T): T {
        // The user is fetched only while the SDK is uninitialized; later calls go straight to
        // block().
        if (Notification.isNotInitialized()) {
            fdClient.getUser().let { user ->
                val input = Notification.Input(
                    accountId = user.portalId.toString(),
                    userId = user.userId.toString(),
                    hostUrl = user.irisUrl,
                    token = user.irisJwt,
                    accountDomain = user.fullDomain
                )
                // A NotificationException here is rethrown, so block() does not run and the caller
                // handles it as one from block(). Other exceptions propagate and skip block().
                try {
                    Notification.initialize(context, input)
                    Result.Success(Unit)
                } catch (e: NotificationException) {
                    throw e
                }
            }
        }

        return block()
    }
}
