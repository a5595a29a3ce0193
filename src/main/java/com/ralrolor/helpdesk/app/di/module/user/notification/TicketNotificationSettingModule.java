/*
 * Declares the Dagger bindings for the ticket notification settings screen: two fresh UI state
 * holders, an error state tied to the retry handler passed in at construction, and the view model
 * factory built from injected collaborators.
 */
package com.ralrolor.helpdesk.app.di.module.user.notification;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import com.ralrolor.helpdesk.presentation.common.ProgressUiState;
import com.ralrolor.helpdesk.presentation.notification.uistate.TicketNotificationUiState;
import com.ralrolor.helpdesk.presentation.settings.TicketNotificationSettingsViewModelImpl;
import com.bralelio.errors.ErrorUiState;
import com.dorvalin.ralrolor.backend.notification.NotificationController;
import com.dorvalin.ralrolor.backend.settings.SettingsController;
import com.dorvalin.rx.scheduler.SchedulerProvider;

import dagger.Provides;

import org.greenrobot.eventbus.EventBus;

@dagger.Module
public class TicketNotificationSettingModule {

    /**
     * Supplied by whoever creates the module and shared by every ErrorUiState this module
     * provides.
     */
    private final ErrorUiState.RetryHandler retryHandler;
    public TicketNotificationSettingModule(ErrorUiState.RetryHandler retryHandler) {
        this.retryHandler = retryHandler;
    }

    @Provides
    TicketNotificationUiState provideUserSettingUiState() {
        // Each call returns a new, separate instance, and the module caches nothing.
        return new TicketNotificationUiState();
    }

    @Provides
    ViewModelProvider.Factory provideFactory(Context context, EventBus eventBus,
                                             SchedulerProvider schedulerProvider,
                                             NotificationController controller,
                                             SettingsController settingsController) {
        // The injected scheduler provider is passed last here, after both controllers, which
        // differs from its position in this method's parameter list.
        return new TicketNotificationSettingsViewModelImpl.Factory(context, eventBus,
                controller, settingsController, schedulerProvider);
    }

    @Provides
    ProgressUiState provideState() {
        return new ProgressUiState();
    }

    @Provides
    ErrorUiState provideErrorState() {
        return new ErrorUiState(retryHandler);
    }

}
