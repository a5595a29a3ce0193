/*
 * Builds the objects for a customer list screen from four values fixed at construction: the
 * filter, a compact flag, a lifecycle owner and a retry handler. The adapter and the view model
 * factory both read isCompact, so the two always agree on it. The filter reaches only the view
 * model factory. Each provide method creates a new object per call, so the neighbouring Provider
 * classes get fresh instances unless their caller caches them.
 */
package app.di3;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import com.ralrolor.helpdesk.presentation.common.ObservableFlag;
import com.ralrolor.helpdesk.presentation.customer.viewmodel.CustomerListViewModel;
import com.ralrolor.helpdesk.ui.customer.adapter.CustomerListAdapter;
import com.dorvalin.ralrolor.backend.customer.usecase.CustomerActionUseCase;
import com.dorvalin.ralrolor.backend.customer.usecase.CustomerListUseCase;
import com.dorvalin.ralrolor.backend.customer.usecase.CustomerViewsUseCase;

import com.bralelio.errors.ErrorUiState;

import com.ralrolor.helpdesk.presentation.customer.uistate.HomeCustomerListUiState;

import com.dorvalin.rx.scheduler.SchedulerProvider;

import org.greenrobot.eventbus.EventBus;

public class CustomerListModule {

    private final String filter;
    private final ErrorUiState.RetryHandler retryHandler;
    private final androidx.lifecycle.LifecycleOwner lifecycleOwner;
    private final boolean isCompact;

    public CustomerListModule(
            String filter,
            boolean isCompact,
            androidx.lifecycle.LifecycleOwner lifecycleOwner,
            ErrorUiState.RetryHandler retryHandler
    ) {
        this.filter = filter;
        this.isCompact = isCompact;
        this.lifecycleOwner = lifecycleOwner;
        this.retryHandler = retryHandler;
    }

    CustomerListAdapter provideListAdapter() {
        // The first constructor argument is always false here; only isCompact and the lifecycle
        // owner vary per module.
        return new CustomerListAdapter(false, isCompact, lifecycleOwner);
    }

    ErrorUiState provideListSource() {
        // Each call wraps the same handler in a new ErrorUiState.
        return new ErrorUiState(retryHandler);
    }

    ObservableFlag provideListProgressHandler() {
        return new ObservableFlag();
    }

    HomeCustomerListUiState provideListMapper() {
        return new HomeCustomerListUiState();
    }

    /**
     * The three use cases and the other services come from outside; filter and isCompact are
     * prepended from the module's own state.
     */
    ViewModelProvider.Factory provideListViewModel(
            Context context,
            EventBus eventBus,
            SchedulerProvider schedulerProvider,
            CustomerActionUseCase actionStore,
            CustomerViewsUseCase viewsUseCase,
            CustomerListUseCase listUseCase
    ) {
        return new CustomerListViewModel.Factory(
                filter,
                isCompact,
                context,
                eventBus,
                schedulerProvider,
                actionStore,
                viewsUseCase,
                listUseCase
        );
    }

}
