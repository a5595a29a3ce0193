/*
 * Dagger module for the customer-detail screen, built around one Customer given at construction.
 * That customer seeds the detail UI state and is passed into the view-model factory, while the
 * progress flag needs nothing from it. Each provider method creates a new object per call, as none
 * is scoped.
 */
package com.ralrolor.helpdesk.app.di.module.user.customer;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import com.ralrolor.helpdesk.presentation.common.ObservableFlag;
import com.ralrolor.helpdesk.presentation.customer.uistate.CustomerDetailUiState;
import com.ralrolor.helpdesk.presentation.customer.viewmodel.CustomerDetailViewModel;
import com.dorvalin.ralrolor.backend.customer.controller.CustomerController;
import com.dorvalin.ralrolor.backend.customer.model.Customer;
import com.dorvalin.ralrolor.backend.home.HomeController;
import com.dorvalin.rx.scheduler.SchedulerProvider;

import dagger.Provides;

import org.greenrobot.eventbus.EventBus;

@dagger.Module
public class CustomerDetailScreenModule {

    /**
     * Shared by provideListState and viewModel, so the UI state and the view model both describe
     * the same customer.
     */
    private final Customer customer;

    public CustomerDetailScreenModule(Customer customer) {
        this.customer = customer;
    }

    @Provides
    CustomerDetailUiState provideListState() {
        return new CustomerDetailUiState(customer);
    }

    @Provides
    ObservableFlag provideProgressUiState() {
        return new ObservableFlag();
    }

    @Provides
    ViewModelProvider.Factory viewModel(EventBus eventBus, Context context, SchedulerProvider schedulerProvider,
                                        CustomerController customerController, HomeController homeController) {
        // The Factory takes the controller before the scheduler, unlike this method's parameters,
        // and expects the stored customer just before homeController.
        return new CustomerDetailViewModel.Factory(eventBus, context, customerController, schedulerProvider, customer,
                homeController);
    }
}
