/*
 * Dagger module for the customer form screen, configured at construction with a Customer, a
 * CustomerFormActivity.ScreenType and a retry handler. The customer and screen type go only into
 * the view-model factory, and the retry handler goes only into ErrorUiState. The progress and
 * ticket-edit states are built with no arguments, and every provider method constructs a new
 * object per call.
 */
package com.ralrolor.helpdesk.app.di.module.user.customer;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import com.ralrolor.helpdesk.presentation.common.ProgressUiState;
import com.ralrolor.helpdesk.presentation.customer.viewmodel.CustomerFormViewModel;
import com.ralrolor.helpdesk.presentation.ticket.uistate.TicketEditUiState;
import com.ralrolor.helpdesk.ui.customer.activity.CustomerFormActivity;
import com.bralelio.errors.ErrorUiState;
import com.dorvalin.ralrolor.backend.customer.controller.CustomerController;
import com.dorvalin.ralrolor.backend.customer.model.Customer;
import com.dorvalin.ralrolor.backend.ticket.controller.TicketController;
import com.dorvalin.rx.scheduler.SchedulerProvider;

import dagger.Provides;

import org.greenrobot.eventbus.EventBus;

@dagger.Module
public class CustomerEditScreenModule {

    /**
     * Forwarded together with screenType to every CustomerFormViewModel.Factory this module
     * builds.
     */
    private final Customer customer;
    private final ErrorUiState.RetryHandler retryHandler;
    private final CustomerFormActivity.ScreenType screenType;

    public CustomerEditScreenModule(Customer customer, CustomerFormActivity.ScreenType screenType,
                                    ErrorUiState.RetryHandler retryHandler) {
        this.customer = customer;
        this.retryHandler = retryHandler;
        this.screenType = screenType;
    }

    @Provides
    ProgressUiState provideProgressUiState() {
        return new ProgressUiState();
    }

    @Provides
    ViewModelProvider.Factory viewModel(EventBus eventBus, Context context, SchedulerProvider schedulerProvider,
                                        CustomerController customerController, TicketController ticketController) {
        // The argument order differs from this method's parameters: both controllers come before
        // schedulerProvider, and the stored customer and screenType follow at the end.
        return new CustomerFormViewModel.Factory(eventBus, context, customerController, ticketController,
                schedulerProvider, customer, screenType);
    }

    @Provides
    TicketEditUiState provideEditTicketUiState() {
        return new TicketEditUiState();
    }

    @Provides
    ErrorUiState provideErrorUiState() {
        return new ErrorUiState(retryHandler);
    }
}
