/*
 * Contract for the notification schedule screen: loadSchedule and setNotificationSchedule are its
 * inputs, and the schedule, errors and the scheduleAlarm and showErrorMessage signals come back as
 * LiveData.
 */
package com.ralrolor.helpdesk.notifications.schedule

import androidx.lifecycle.LiveData
import com.bralelio.errors.FdError
import com.dorvalin.ralrolor.backend.notification.model.NotificationSchedule

interface NotificationScheduleViewModel {
    val notificationScheduleLiveData: LiveData<NotificationSchedule>
    val error: LiveData<FdError>
    val scheduleAlarm: LiveData<Unit>
    val showErrorMessage: LiveData<Unit>
    fun loadSchedule()
    fun setNotificationSchedule(notificationSchedule: NotificationSchedule)
}
