/*
 * Wraps ServiceTaskMainModule.viewModelFactory as a Dagger Factory. get() fetches the EventBus
 * from its provider and passes it to the module, which builds a new
 * ServiceTaskHomeViewModel.Factory each time, so two get() calls give two distinct objects.
 */
package com.ralrolor.helpdesk.app.di.module.user.servicetask;

import androidx.lifecycle.ViewModelProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class ServiceTaskMainModule_ViewModelFactoryFactory implements Factory<ViewModelProvider.Factory> {
  private final ServiceTaskMainModule module;

  private final Provider<EventBus> eventBusProvider;

  public ServiceTaskMainModule_ViewModelFactoryFactory(ServiceTaskMainModule module,
      Provider<EventBus> eventBusProvider) {
    this.module = module;
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public ViewModelProvider.Factory get() {
    return viewModelFactory(module, eventBusProvider.get());
  }

  public static ServiceTaskMainModule_ViewModelFactoryFactory create(ServiceTaskMainModule module,
      Provider<EventBus> eventBusProvider) {
    return new ServiceTaskMainModule_ViewModelFactoryFactory(module, eventBusProvider);
  }

  public static ViewModelProvider.Factory viewModelFactory(ServiceTaskMainModule instance,
      EventBus eventBus) {
    // A null return from the module throws NullPointerException here instead of being passed on.
    return Preconditions.checkNotNullFromProvides(instance.viewModelFactory(eventBus));
  }
}
