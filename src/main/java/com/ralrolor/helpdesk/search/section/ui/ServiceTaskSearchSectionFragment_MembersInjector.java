/*
 * Fills two fields of a ServiceTaskSearchSectionFragment: the general ViewModelProvider.Factory
 * and the factory for service task action view models. injectMembers resolves each provider once
 * per call and assigns factory first, then actionsFactory. The static injectFactory and
 * injectActionsFactory can each be called alone to set a single field with a chosen value.
 */
package com.ralrolor.helpdesk.search.section.ui;

import androidx.lifecycle.ViewModelProvider;

import com.ralrolor.helpdesk.search.ServiceTaskActionsViewModelImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ServiceTaskSearchSectionFragment_MembersInjector implements MembersInjector<ServiceTaskSearchSectionFragment> {
  private final Provider<ViewModelProvider.Factory> factoryProvider;

  /**
   * Kept apart from factoryProvider because the actions factory has its own type,
   * ServiceTaskActionsViewModelImpl.ServiceTaskActionsViewModelFactory, not the general
   * ViewModelProvider.Factory.
   */
  private final Provider<ServiceTaskActionsViewModelImpl.ServiceTaskActionsViewModelFactory> actionsFactoryProvider;

  public ServiceTaskSearchSectionFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> factoryProvider,
      Provider<ServiceTaskActionsViewModelImpl.ServiceTaskActionsViewModelFactory> actionsFactoryProvider) {
    this.factoryProvider = factoryProvider;
    this.actionsFactoryProvider = actionsFactoryProvider;
  }

  public static MembersInjector<ServiceTaskSearchSectionFragment> create(
      Provider<ViewModelProvider.Factory> factoryProvider,
      Provider<ServiceTaskActionsViewModelImpl.ServiceTaskActionsViewModelFactory> actionsFactoryProvider) {
    return new ServiceTaskSearchSectionFragment_MembersInjector(factoryProvider, actionsFactoryProvider);
  }

  @Override
  public void injectMembers(ServiceTaskSearchSectionFragment instance) {
    injectFactory(instance, factoryProvider.get());
    injectActionsFactory(instance, actionsFactoryProvider.get());
  }

  public static void injectFactory(ServiceTaskSearchSectionFragment instance,
      ViewModelProvider.Factory factory) {
    instance.factory = factory;
  }

  public static void injectActionsFactory(ServiceTaskSearchSectionFragment instance,
      ServiceTaskActionsViewModelImpl.ServiceTaskActionsViewModelFactory actionsFactory) {
    // Like injectFactory, this assigns the field directly, so actionsFactory must not be private
    // in the fragment.
    instance.actionsFactory = actionsFactory;
  }
}
