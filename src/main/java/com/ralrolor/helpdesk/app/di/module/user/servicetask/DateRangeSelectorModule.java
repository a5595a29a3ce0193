/*
 * Binds the date range selector's ViewModelProvider.Factory, built from the injected scheduler
 * provider, event bus and service task controller, in that order.
 */
package com.ralrolor.helpdesk.app.di.module.user.servicetask;

import androidx.lifecycle.ViewModelProvider;

import com.ralrolor.helpdesk.presentation.servicetask.viewmodel.DateRangeSelectorViewModel;
import com.dorvalin.ralrolor.backend.servicetask.ServiceTaskController;
import com.dorvalin.rx.scheduler.SchedulerProvider;

import dagger.Provides;

import org.greenrobot.eventbus.EventBus;

@dagger.Module
public class DateRangeSelectorModule {

    @Provides
    ViewModelProvider.Factory
    provideServiceTaskDateFilterViewModel(SchedulerProvider schedulerProvider,
                                          EventBus eventBus, ServiceTaskController controller) {

        // A fresh factory is built on every call, and the module holds no state.
        return new DateRangeSelectorViewModel.Factory(schedulerProvider, eventBus, controller);
    }

}
