/*
 * Supplies the objects of a tickets list screen that serves either a customer or a company: a
 * tickets UI state, an adapter, a progress flag, an error UI state and a
 * ViewModelProvider.Factory. The constructor captures the screen's Context, an id, the retry
 * handler, its LifecycleOwner and an isCompany switch. In viewModel, the switch decides which view
 * model factory is built, and the id is passed to whichever factory that is.
 */
package com.ralrolor.helpdesk.app.di.module.user.customer;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;

import com.ralrolor.helpdesk.presentation.common.ObservableFlag;
import com.ralrolor.helpdesk.presentation.company.viewmodel.CompanyTicketsViewModel;
import com.ralrolor.helpdesk.presentation.customer.uistate.HomeCustomerTicketsListUiState;
import com.ralrolor.helpdesk.presentation.customer.viewmodel.CustomerTicketsViewModel;
import com.ralrolor.helpdesk.ui.customer.adapter.CustomerTicketsAdapter;
import com.bralelio.errors.ErrorUiState;
import com.dorvalin.ralrolor.backend.company.CompanyController;
import com.dorvalin.ralrolor.backend.customer.controller.CustomerController;
import com.dorvalin.rx.scheduler.SchedulerProvider;

import dagger.Module;
import dagger.Provides;

import org.greenrobot.eventbus.EventBus;

@Module
public class CustomerTicketsScreenModule {

    private final Context context;
    private final LifecycleOwner lifecycleOwner;
    private final ErrorUiState.RetryHandler retryHandler;
    private final String id;
    private final boolean isCompany;

    /**
     * The parameter order differs from the field order, with id second and lifecycleOwner fourth,
     * so callers must follow this signature and not the field list.
     */
    public CustomerTicketsScreenModule(Context context, String id, ErrorUiState.RetryHandler retryHandler, LifecycleOwner lifecycleOwner, boolean isCompany) {
        this.context = context;
        this.id = id;
        this.retryHandler = retryHandler;
        this.lifecycleOwner = lifecycleOwner;
        this.isCompany = isCompany;
    }

    @Provides
    HomeCustomerTicketsListUiState state() {
        return new HomeCustomerTicketsListUiState();
    }

    @Provides
    CustomerTicketsAdapter adapter(Context context) {
        // The Context parameter hides the field of the same name, so the adapter gets the Context
        // bound in the graph, not the one given to the constructor.
        return new CustomerTicketsAdapter(context, lifecycleOwner);
    }

    @Provides
    ObservableFlag provideProgressUiState() {
        return new ObservableFlag();
    }

    @Provides
    ErrorUiState errorUiState() {
        return new ErrorUiState(retryHandler);
    }

    /**
     * Both controllers are requested from the graph whatever isCompany holds, so both must be
     * bindable even though only one is passed on.
     */
    @Provides
    ViewModelProvider.Factory viewModel(CustomerController customerController, CompanyController companyController, EventBus eventBus, SchedulerProvider schedulerProvider) {
        // Example: with isCompany true and id "42", a CompanyTicketsViewModel.Factory receives
        // "42" and the CompanyController; with false, a CustomerTicketsViewModel.Factory receives
        // "42" and the CustomerController. Both branches use the stored Context field.
        if (isCompany)
            return new CompanyTicketsViewModel.Factory(context, id, companyController, eventBus, schedulerProvider);
        else
            return new CustomerTicketsViewModel.Factory(context, id, customerController, eventBus, schedulerProvider);
    }
}
