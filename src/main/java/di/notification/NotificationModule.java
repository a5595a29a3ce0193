/*
 * Creates the notification list's collaborators on demand. Each provide method builds a new object
 * on every call, with no caching. Two values fixed at construction flow into the products: the
 * lifecycle owner goes into each NotificationListAdapter and the retry handler into each
 * ErrorUiState. Several Provider classes in this package call these package-private methods and
 * wrap each result in a non-null check.
 */
package di.notification;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.LifecycleOwner;

import com.ralrolor.helpdesk.presentation.common.ObservableFlag;
import com.ralrolor.helpdesk.presentation.notification.viewmodel.NotificationListViewModel;
import com.ralrolor.helpdesk.ui.notification.NotificationListAdapter;
import com.dorvalin.ralrolor.backend.FdClient;
import com.dorvalin.ralrolor.backend.notification.usecase.NotificationListUseCase;

import com.bralelio.errors.ErrorUiState;
import org.greenrobot.eventbus.EventBus;
import com.ralrolor.helpdesk.presentation.notification.uistate.NotificationListUiState;
import com.dorvalin.rx.scheduler.SchedulerProvider;

/**
 * Builds the notification list objects. It keeps the lifecycle owner for the adapter and the
 * handler for ErrorUiState.
 */
public class NotificationModule {
    private final LifecycleOwner lifecycleOwner;
    /**
     * Holds the RetryHandler that provideNotificationUseCase passes to each ErrorUiState it
     * builds.
     */
    private final ErrorUiState.RetryHandler useCaseFactory;

    public NotificationModule(LifecycleOwner lifecycleOwner, ErrorUiState.RetryHandler useCaseFactory) {
        this.lifecycleOwner = lifecycleOwner;
        this.useCaseFactory = useCaseFactory;
    }

    /**
     * Returns an ErrorUiState, not a use case. NotificationPresenterFactory reaches it under this
     * name.
     */
    ErrorUiState provideNotificationUseCase() {
        return new ErrorUiState(useCaseFactory);
    }

    ObservableFlag provideNotificationView() {
        return new ObservableFlag();
    }

    NotificationListAdapter provideNotificationAdapter() {
        return new NotificationListAdapter(lifecycleOwner);
    }

    NotificationListUiState provideNotificationMapper() {
        return new NotificationListUiState();
    }


    /**
     * Forwards the five arguments, in the same order, to NotificationListViewModel.Factory and
     * returns a new factory on each call.
     */
    ViewModelProvider.Factory provideNotificationListViewModelFactory(Context context,
                                                     EventBus eventBus,
                                                     SchedulerProvider schedulerProvider,
                                                     FdClient fdClient,
                                                     NotificationListUseCase notificationListUseCase) {
        return new NotificationListViewModel.Factory(context, eventBus, schedulerProvider, fdClient, notificationListUseCase);
    }

}
