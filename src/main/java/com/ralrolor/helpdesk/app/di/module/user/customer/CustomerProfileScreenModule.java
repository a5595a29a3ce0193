/*
 * Supplies the objects of a customer profile screen: an empty observable list of form fields, a
 * progress UI state, an error UI state tied to the screen's retry handler, and a
 * ViewModelProvider.Factory for the profile view model. The retry handler is the only value that
 * comes from the screen. The view model factory takes Context, EventBus and the scheduler provider
 * from the graph.
 */
package com.ralrolor.helpdesk.app.di.module.user.customer;

import android.content.Context;

import androidx.databinding.ObservableArrayList;
import androidx.lifecycle.ViewModelProvider;

import com.ralrolor.helpdesk.presentation.common.ProgressUiState;
import com.ralrolor.helpdesk.presentation.customer.viewmodel.CustomerProfileViewModel;
import com.bralelio.errors.ErrorUiState;
import com.dorvalin.ralrolor.backend.form.model.FormField;
import com.dorvalin.rx.scheduler.SchedulerProvider;

import dagger.Module;
import dagger.Provides;

import org.greenrobot.eventbus.EventBus;

@Module
public class CustomerProfileScreenModule {

    private final ErrorUiState.RetryHandler retryHandler;

    public CustomerProfileScreenModule(ErrorUiState.RetryHandler retryHandler) {
        this.retryHandler = retryHandler;
    }

    /**
     * A new empty list is returned on every call, so two injection points receive separate lists.
     */
    @Provides
    public ObservableArrayList<FormField> formFields() {
        return new ObservableArrayList<>();
    }

    @Provides
    ProgressUiState provideProgressUiState() {
        return new ProgressUiState();
    }

    @Provides
    ErrorUiState errorUiState() {
        // Each instance shares the single retry handler captured by the constructor.
        return new ErrorUiState(retryHandler);
    }

    @Provides
    ViewModelProvider.Factory viewModel(Context context,
                                        EventBus eventBus,
                                        SchedulerProvider schedulerProvider) {
        // The list and tickets modules pass an id into their factories, but this factory receives
        // only graph objects.
        return new CustomerProfileViewModel.CustomerProfileViewModelFactory(context, eventBus, schedulerProvider);
    }
}
