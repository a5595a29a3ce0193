/*
 * Creates the collaborators for the ticket notification settings screen. Each provide method
 * returns a newly constructed object per call, and nothing is cached. The
 * TicketNotificationSettings Provider classes in this package call these package-private methods
 * and null-check what they return.
 */
package di.notification;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import com.ralrolor.helpdesk.presentation.common.ObservableFlag;
import com.ralrolor.helpdesk.presentation.settings.TicketNotificationSettingsViewModelImpl;
import com.dorvalin.ralrolor.backend.FdClient;
import com.dorvalin.ralrolor.backend.notification.usecase.NotificationSettingsUseCase;
import com.dorvalin.ralrolor.backend.settings.SettingsController;

import com.bralelio.errors.ErrorUiState;
import org.greenrobot.eventbus.EventBus;
import com.ralrolor.helpdesk.presentation.notification.uistate.TicketNotificationUiState;
import com.dorvalin.rx.scheduler.SchedulerProvider;

/**
 * Builds the ticket notification settings objects. Every ErrorUiState it builds shares the
 * handler given at construction.
 */
public class TicketNotificationSettingsModule {
    private final ErrorUiState.RetryHandler factory;

    public TicketNotificationSettingsModule(ErrorUiState.RetryHandler factory) {
        this.factory = factory;
    }

    ErrorUiState provideTicketNotificationPresenter() {
        return new ErrorUiState(factory);
    }

    /**
     * The parameter order here differs from the constructor's. The call passes settingsController
     * before schedulerProvider to fit TicketNotificationSettingsViewModelImpl.ViewModelFactory, so
     * keep that mapping when either signature changes.
     */
    ViewModelProvider.Factory provideTicketNotificationViewModelFactory(Context context,
                                                       EventBus eventBus,
                                                       SchedulerProvider schedulerProvider,
                                                       SettingsController settingsController,
                                                       NotificationSettingsUseCase useCaseProvider,
                                                       FdClient fdClient) {
        return new TicketNotificationSettingsViewModelImpl.ViewModelFactory(
                context, eventBus, settingsController, schedulerProvider, useCaseProvider, fdClient
        );
    }

    ObservableFlag provideTicketNotificationView() {
        return new ObservableFlag();
    }

    TicketNotificationUiState provideTicketNotificationMapper() {
        return new TicketNotificationUiState();
    }
}
