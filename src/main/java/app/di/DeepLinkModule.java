package app.di;

import android.content.Context;

import com.bralelio.errors.ErrorUiState;
import com.ralrolor.helpdesk.app.UserSession;
import com.ralrolor.helpdesk.presentation.common.ObservableFlag;
import com.ralrolor.helpdesk.presentation.deeplink.DeepLinkViewModel;
import com.dorvalin.ralrolor.backend.FdClient;

import com.dorvalin.rx.scheduler.SchedulerProvider;

/**
 * Holds the given context and actions handler and passes them into every object it builds.
 */
public class DeepLinkModule {

    private final Context context;
    private final ErrorUiState.RetryHandler retryHandler;

    public DeepLinkModule(Context context, ErrorUiState.RetryHandler retryHandler) {
        this.context = context;
        this.retryHandler = retryHandler;
    }

    ErrorUiState createNavigator() {
        // Wraps the stored handler in a new ErrorUiState on every call.
        return new ErrorUiState(retryHandler);
    }

    ObservableFlag createViewModelFactoryHelper() {
        return new ObservableFlag();
    }

    androidx.lifecycle.ViewModelProvider.Factory createDeepLinkViewModelFactory(org.greenrobot.eventbus.EventBus eventBus, SchedulerProvider schedulerProvider,
                                                    UserSession userSession, FdClient client) {
        // The module's own context is inserted second, between eventBus and schedulerProvider. The
        // factory is returned under the declared type androidx.lifecycle.ViewModelProvider.Factory.
        return new DeepLinkViewModel.Factory(eventBus, context, schedulerProvider, userSession, client);
    }
}
