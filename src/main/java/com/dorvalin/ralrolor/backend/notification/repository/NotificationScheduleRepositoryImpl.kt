/*
 * Implements the schedule contract by passing the timezone and schedule straight to the
 * notification SDK. Both calls run through ensureIrisRegister, which first initializes the SDK
 * from the current user when needed.
 */
package com.dorvalin.ralrolor.backend.notification.repository

import android.content.Context
import com.dorvalin.ralrolor.backend.FdClient
import com.dorvalin.notifications.Notification
import app.notifications.schedule.NotificationSchedule

class NotificationScheduleRepositoryImpl(
    override val fdClient: FdClient,
    override val context: Context,
) : NotificationScheduleRepository, NotificationRepository {

    override suspend fun getSchedule(agentTimezone: String) =
        ensureIrisRegister { Notification.getSchedule(agentTimezone) }

    /**
     * With a block body, whatever the SDK call returns inside ensureIrisRegister is discarded and
     * Unit is returned.
     */
    override suspend fun setSchedule(agentTimezone: String, notificationSchedule: NotificationSchedule) {
        ensureIrisRegister {
            Notification.setSchedule(agentTimezone, notificationSchedule)
        }
    }
}
