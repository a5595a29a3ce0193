/*
 * Supplies activity-level objects from two values fixed at construction: a tag string and a retry
 * handler. Each provider method builds a new object per call. The Provider classes in this package
 * call these methods through their static proxy methods and null-check what comes back.
 */
package app.di2;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import com.ralrolor.helpdesk.presentation.common.ObservableFlag;
import com.ralrolor.helpdesk.presentation.home.HomeActivityViewModelImpl;
import com.dorvalin.ralrolor.backend.FdClient;
import com.dorvalin.ralrolor.backend.home.HomeController;
import com.bralelio.errors.ErrorUiState;
import org.greenrobot.eventbus.EventBus;
import com.dorvalin.rx.scheduler.SchedulerProvider;

public class ActivityModule {
    /**
     * Passed unchanged into the home view-model factory and used nowhere else in this module.
     */
    private final String tag;
    private final ErrorUiState.RetryHandler retryHandler;

    public ActivityModule(String tag, ErrorUiState.RetryHandler retryHandler) {
        this.tag = tag;
        this.retryHandler = retryHandler;
    }

    /**
     * Builds a new ErrorUiState on every call, each wrapping the same stored handler.
     */
    ErrorUiState provideService() {
        return new ErrorUiState(retryHandler);
    }

    /**
     * Returns a fresh flag on each call, so two consumers never share flag state through this
     * method.
     */
    ObservableFlag provideCommonHelper() {
        return new ObservableFlag();
    }

    /**
     * The caller supplies five dependencies, and the stored tag is added as the fifth of six
     * constructor arguments. Every factory built by one module instance therefore carries the same
     * tag.
     */
    ViewModelProvider.Factory provideViewModel(
            Context context,
            EventBus eventBus,
            SchedulerProvider schedulerProvider,
            HomeController controller,
            FdClient client) {
        return new HomeActivityViewModelImpl.HomeActivityViewModelFactory(
                context, eventBus, schedulerProvider, controller, tag, client);
    }
}
