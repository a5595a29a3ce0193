/*
 * Builds the objects for a customer profile screen around one retry handler given at construction.
 * The error state wraps that handler. The form field list, progress flag and view model factory
 * use no module state. Every call returns a new instance.
 */
package app.di3;

import android.content.Context;

import androidx.databinding.ObservableArrayList;
import androidx.lifecycle.ViewModelProvider;

import com.bralelio.errors.ErrorUiState;

import com.ralrolor.helpdesk.presentation.common.ObservableFlag;
import com.ralrolor.helpdesk.presentation.customer.viewmodel.CustomerProfileViewModel;
import com.dorvalin.ralrolor.backend.FormField;

import com.dorvalin.rx.scheduler.SchedulerProvider;

import org.greenrobot.eventbus.EventBus;

public class CustomerProfileModule {

    private final ErrorUiState.RetryHandler retryHandler;

    public CustomerProfileModule(
            ErrorUiState.RetryHandler retryHandler
    ) {
        this.retryHandler = retryHandler;
    }

    /**
     * Each call wraps the same retry handler in a new ErrorUiState.
     */
    ErrorUiState provideProfileSource() {
        return new ErrorUiState(retryHandler);
    }

    /**
     * Public, unlike the other provide methods; the list starts empty on every call.
     */
    public ObservableArrayList<FormField> provideFormFields() {
        return new ObservableArrayList<>();
    }

    ObservableFlag provideProfileProgressHandler() {
        return new ObservableFlag();
    }

    ViewModelProvider.Factory provideProfileViewModel(
            Context context,
            EventBus eventBus,
            SchedulerProvider schedulerProvider
    ) {
        // Takes only context, eventBus and schedulerProvider. No customer or client is passed in.
        return new CustomerProfileViewModel.CustomerProfileViewModelFactory(context, eventBus, schedulerProvider);
    }
}
