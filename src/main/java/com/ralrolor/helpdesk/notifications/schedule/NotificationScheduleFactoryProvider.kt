/*
 * Builds a ViewModelProvider.Factory that constructs NotificationScheduleViewModelImpl from the
 * given use case and Android context.
 */
package com.ralrolor.helpdesk.notifications.schedule

import android.content.Context
import androidx.lifecycle.ViewModelProvider
import com.dorvalin.ralrolor.backend.notification.usecase.NotificationScheduleUseCase

class NotificationScheduleFactoryProvider {

    /**
     * Each call returns a new factory, and the view model is only built when a provider asks that
     * factory for one.
     */
    fun newViewModelFactory(notificationScheduleUseCase: NotificationScheduleUseCase, context: Context)
            : ViewModelProvider.Factory = NotificationScheduleViewModelImpl.ViewModelFactory(
        notificationScheduleUseCase,
        context
    )
}
