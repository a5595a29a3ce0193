/*
 * Dagger module for the notification schedule screen: it builds the ViewModel factory from the
 * backend client and a Context, and @ActivityScope keeps one factory per activity component.
 */
package com.ralrolor.helpdesk.notifications.schedule

import android.content.Context
import androidx.lifecycle.ViewModelProvider
import com.ralrolor.helpdesk.app.di.scope.ActivityScope
import com.dorvalin.ralrolor.backend.FdClient
import dagger.Module
import dagger.Provides

@Module
class NotificationScheduleScreenModule {

    @Provides
    @ActivityScope
    internal fun providesNotificationScheduleViewModel(
        fdClient: FdClient,
        context: Context
    ): ViewModelProvider.Factory {
        return NotificationScheduleViewModelImpl.Factory(
            fdClient,
            context
        )
    }
}
