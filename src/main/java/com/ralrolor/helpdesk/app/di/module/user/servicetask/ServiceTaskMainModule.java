/*
 * Binds ViewModelProvider.Factory for the service-task home screen. Each call builds a new
 * ServiceTaskHomeViewModel.Factory around the injected EventBus.
 */
package com.ralrolor.helpdesk.app.di.module.user.servicetask;

import androidx.lifecycle.ViewModelProvider;

import com.ralrolor.helpdesk.presentation.servicetask.viewmodel.ServiceTaskHomeViewModel;

import dagger.Provides;

import org.greenrobot.eventbus.EventBus;

@dagger.Module
public class ServiceTaskMainModule {

  @Provides
  ViewModelProvider.Factory viewModelFactory(EventBus eventBus) {
    return new ServiceTaskHomeViewModel.Factory(eventBus);
  }
}
