/*
 * Holds the company id, lifecycle owner and retry handler given by the screen, and turns them into
 * that screen's objects: the list adapter, the list and progress states, an error state and the
 * view model factory. Each provide method builds a new object on every call.
 */
package companydi;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;

import com.bralelio.errors.ErrorUiState;
import com.ralrolor.helpdesk.presentation.common.ObservableFlag;
import com.ralrolor.helpdesk.presentation.company.viewmodel.CompanyContactViewModel;
import com.ralrolor.helpdesk.presentation.customer.uistate.HomeCustomerListUiState;
import com.ralrolor.helpdesk.ui.customer.adapter.CustomerListAdapter;
import com.dorvalin.ralrolor.backend.CompanyContactUseCase;
import com.dorvalin.rx.scheduler.SchedulerProvider;

/**
 * Providers for a company's contact list (CompanyContactFragment), built from the company id, the
 * screen's lifecycle owner and its retry handler.
 */
public class CustomerFetchParams {

    private final String id;
    private final LifecycleOwner lifecycleOwner;
    private final ErrorUiState.RetryHandler retryHandler;

    public CustomerFetchParams(String id, LifecycleOwner lifecycleOwner,
            ErrorUiState.RetryHandler retryHandler) {
        this.id = id;
        this.lifecycleOwner = lifecycleOwner;
        this.retryHandler = retryHandler;
    }

    public CustomerListAdapter provideAdapter() {
        // The adapter is built with both boolean options off and the lifecycle owner from the
        // constructor.
        return new CustomerListAdapter(false, false, lifecycleOwner);
    }

    public HomeCustomerListUiState provideCustomerListUiState() {
        return new HomeCustomerListUiState();
    }

    public ObservableFlag provideProgressUiState() {
        return new ObservableFlag();
    }

    public ErrorUiState provideErrorUiState() {
        // The error state's retry goes back to the handler that was passed into the constructor.
        return new ErrorUiState(retryHandler);
    }

    public ViewModelProvider.Factory provideViewModel(Context context, SchedulerProvider schedulerProvider,
            CompanyContactUseCase useCase) {
        // The company id reaches the view model only through this factory.
        return new CompanyContactViewModel.CompanyContactViewModelFactory(context, schedulerProvider,
                id, useCase);
    }
}
