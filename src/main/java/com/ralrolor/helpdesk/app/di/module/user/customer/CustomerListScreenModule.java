/*
 * Supplies the objects a customer list screen is built from: a list adapter, a
 * ViewModelProvider.Factory, a progress flag, a list UI state and an error UI state. The screen
 * passes in its starting filter id, its LifecycleOwner and a retry callback through the
 * constructor. Context, EventBus, the scheduler provider and the three customer use cases come
 * from the rest of the graph. None of the provider methods carries a scope annotation, and each
 * one builds a new object on every call.
 */
package com.ralrolor.helpdesk.app.di.module.user.customer;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;

import com.ralrolor.helpdesk.presentation.common.ObservableFlag;
import com.ralrolor.helpdesk.presentation.customer.uistate.HomeCustomerListUiState;
import com.ralrolor.helpdesk.presentation.customer.viewmodel.CustomerListViewModel;
import com.ralrolor.helpdesk.ui.customer.adapter.CustomerListAdapter;
import com.bralelio.errors.ErrorUiState;
import com.dorvalin.ralrolor.backend.customer.usecase.CustomerActionUseCase;
import com.dorvalin.ralrolor.backend.customer.usecase.CustomerListUseCase;
import com.dorvalin.ralrolor.backend.customer.usecase.CustomerViewsUseCase;
import com.dorvalin.rx.scheduler.SchedulerProvider;

import dagger.Module;
import dagger.Provides;

import org.greenrobot.eventbus.EventBus;

@Module
public class CustomerListScreenModule {

    private final String initialFilterId;

    private final LifecycleOwner lifecycleOwner;

    private final ErrorUiState.RetryHandler retryHandler;

    /**
     * All three values are stored as given and none is checked for null, so a null filter id or
     * retry handler reaches the view model factory or ErrorUiState unchanged.
     */
    public CustomerListScreenModule(String initialFilterId, LifecycleOwner lifecycleOwner, ErrorUiState.RetryHandler retryHandler) {
        this.initialFilterId = initialFilterId;
        this.lifecycleOwner = lifecycleOwner;
        this.retryHandler = retryHandler;
    }

    @Provides
    CustomerListAdapter adapter(Context context) {
        // Both boolean arguments are fixed at false, and the adapter is bound to the
        // LifecycleOwner stored at construction.
        return new CustomerListAdapter(false, false, lifecycleOwner);
    }


    @Provides
    ViewModelProvider.Factory viewModel(Context context, EventBus eventBus, SchedulerProvider schedulerProvider,
                                        CustomerActionUseCase actionUseCase, CustomerViewsUseCase viewsUseCase,
                                        CustomerListUseCase listUseCase) {
        // The stored filter id becomes the view model's starting filter and the second argument is
        // fixed at false; the view model itself is built later by whatever ViewModelProvider uses
        // this factory.
        return new CustomerListViewModel.Factory(initialFilterId, false, context, eventBus, schedulerProvider,
                actionUseCase, viewsUseCase, listUseCase);
    }

    @Provides
    ObservableFlag provideProgressUiState() {
        return new ObservableFlag();
    }

    @Provides
    HomeCustomerListUiState state() {
        return new HomeCustomerListUiState();
    }

    @Provides
    ErrorUiState errorUiState() {
        // Every ErrorUiState built here shares the one retry handler given to the constructor.
        return new ErrorUiState(retryHandler);
    }
}
