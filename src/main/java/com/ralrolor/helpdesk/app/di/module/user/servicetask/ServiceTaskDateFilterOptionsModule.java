/*
 * Binds the service task date filter screen's dependencies: a new list UI state, a new list
 * adapter, and a view model factory that receives the date filter handed to the module's
 * constructor.
 */
package com.ralrolor.helpdesk.app.di.module.user.servicetask;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import com.ralrolor.helpdesk.presentation.servicetask.uistate.DateFilterListUiState;
import com.ralrolor.helpdesk.presentation.servicetask.viewmodel.ServiceTaskDateFilterViewModel;
import com.ralrolor.helpdesk.ui.servicetask.adapter.DateFilterListAdapter;
import com.dorvalin.ralrolor.backend.serviceTask.model.ServiceTaskDateFilter;
import com.dorvalin.ralrolor.backend.servicetask.ServiceTaskController;
import com.dorvalin.rx.scheduler.SchedulerProvider;

import dagger.Provides;

import org.greenrobot.eventbus.EventBus;

@dagger.Module
public class ServiceTaskDateFilterOptionsModule {

    /**
     * Set by whoever creates the module and forwarded unchanged to every view model factory this
     * module builds; nothing here checks it for null.
     */
    private final ServiceTaskDateFilter selectDateFilter;

    public ServiceTaskDateFilterOptionsModule(ServiceTaskDateFilter selectDateFilter) {
        this.selectDateFilter = selectDateFilter;
    }

    @Provides
    DateFilterListUiState provideDateFilterListUiState() {
        return new DateFilterListUiState();
    }

    @Provides
    ViewModelProvider.Factory
    provideServiceTaskDateFilterViewModel(SchedulerProvider schedulerProvider,
                                          EventBus eventBus, Context context, ServiceTaskController controller) {

        // The stored filter comes after the injected collaborators, so every factory built from
        // this module shares the same filter reference.
        return new ServiceTaskDateFilterViewModel.Factory(schedulerProvider, eventBus, context, controller, selectDateFilter);
    }

    @Provides
    DateFilterListAdapter provideDateFilterListAdapter() {
        return new DateFilterListAdapter();
    }
}
