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

/**
 * Providers for the customer profile screen. Only the handler is fixed at construction.
 */
public class CustomerProfileModule {

    private final ErrorUiState.RetryHandler sourceFactory;

    public CustomerProfileModule(
            ErrorUiState.RetryHandler sourceFactory
    ) {
        this.sourceFactory = sourceFactory;
    }

    ErrorUiState provideProfileSource() {
        return new ErrorUiState(sourceFactory);
    }

    /**
     * Public, unlike the other providers here. Each call returns a new, empty list.
     */
    public ObservableArrayList<FormField> provideFormFields() {
        return new ObservableArrayList<>();
    }

    ObservableFlag provideProfileProgressHandler() {
        return new ObservableFlag();
    }

    ViewModelProvider.Factory provideProfileViewModel(
            Context context,
            EventBus session,
            SchedulerProvider repository
    ) {
        // Takes only context, session and repository. No customer or client is passed in.
        return new CustomerProfileViewModel.CustomerProfileViewModelFactory(context, session, repository);
    }
}
