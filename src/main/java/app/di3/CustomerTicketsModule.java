/*
 * Builds the objects for a ticket list screen that serves either a customer or a company, as
 * chosen by the isCompany flag set at construction. Context, filter name, retry handler and
 * lifecycle owner are also fixed per module and feed the adapter, error state and view model
 * factory. The repository binding returns the implementation it is given, so a request for the
 * CustomerTicketsRepository interface receives that CustomerTicketsRepositoryImpl. The remaining
 * provide methods build a new object per call.
 */
package app.di3;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import com.bralelio.errors.ErrorUiState;

import com.ralrolor.helpdesk.presentation.common.ObservableFlag;
import com.ralrolor.helpdesk.presentation.company.viewmodel.CompanyTicketListViewModel;
import com.ralrolor.helpdesk.presentation.customer.viewmodel.CustomerTicketListViewModel;
import com.ralrolor.helpdesk.ui.customer.adapter.CustomerTicketsAdapter;
import com.dorvalin.ralrolor.backend.FdClient;
import com.dorvalin.ralrolor.backend.customer.repository.CustomerTicketsRepository;
import com.dorvalin.ralrolor.backend.customer.repository.CustomerTicketsRepositoryImpl;
import com.dorvalin.ralrolor.backend.customer.usecase.CustomerTicketsUseCase;

import com.ralrolor.helpdesk.presentation.customer.uistate.HomeCustomerTicketsListUiState;

import com.dorvalin.rx.scheduler.SchedulerProvider;

import org.greenrobot.eventbus.EventBus;

public class CustomerTicketsModule {

    private final ErrorUiState.RetryHandler retryHandler;
    private final androidx.lifecycle.LifecycleOwner lifecycleOwner;
    private final Context context;
    private final String filterName;
    private final boolean isCompany;

    public CustomerTicketsModule(
            Context context,
            String filterName,
            ErrorUiState.RetryHandler retryHandler,
            androidx.lifecycle.LifecycleOwner lifecycleOwner,
            boolean isCompany
    ) {
        this.context = context;
        this.filterName = filterName;
        this.retryHandler = retryHandler;
        this.lifecycleOwner = lifecycleOwner;
        this.isCompany = isCompany;
    }

    /**
     * Uses the Context passed as argument, not the module's context field; the field feeds only
     * the view model factories.
     */
    CustomerTicketsAdapter provideTicketsAdapter(Context context) {
        return new CustomerTicketsAdapter(context, lifecycleOwner);
    }

    ErrorUiState provideTicketsSource() {
        return new ErrorUiState(retryHandler);
    }

    public CustomerTicketsRepository provideTicketsRepository(CustomerTicketsRepositoryImpl repositoryImpl) {
        return repositoryImpl;
    }

    ObservableFlag provideProgressHandler() {
        return new ObservableFlag();
    }

    HomeCustomerTicketsListUiState provideTicketsMapper() {
        return new HomeCustomerTicketsListUiState();
    }

    /**
     * The client argument reaches only the company branch and customerTicketsUseCase only the
     * customer branch, yet callers must supply both. Example: a module built with isCompany true
     * returns a CompanyTicketListViewModelFactory and leaves the use case unused.
     */
    ViewModelProvider.Factory provideTicketsViewModel(
            EventBus eventBus,
            SchedulerProvider schedulerProvider,
            FdClient client,
            CustomerTicketsUseCase customerTicketsUseCase
    ) {
        if (isCompany) {
            return new CompanyTicketListViewModel.CompanyTicketListViewModelFactory(
                    context,
                    filterName,
                    eventBus,
                    schedulerProvider,
                    client
            );
        } else {
            return new CustomerTicketListViewModel.CustomerTicketListViewModelFactory(
                    context,
                    filterName,
                    eventBus,
                    schedulerProvider,
                    customerTicketsUseCase
            );
        }
    }
}
