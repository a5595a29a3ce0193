/*
 * Dagger members injector for DependentFormField. injectMembers asks the stored Provider for an
 * EventBus and hands it to the static injectEventBus, which writes the instance's eventBus field
 * directly. Callers that already hold an EventBus can call injectEventBus on its own.
 */
package com.ralrolor.helpdesk.ui.common.customviews.formfields;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class DependentFormField_MembersInjector implements MembersInjector<DependentFormField> {
  private final Provider<EventBus> eventBusProvider;

  public DependentFormField_MembersInjector(Provider<EventBus> eventBusProvider) {
    this.eventBusProvider = eventBusProvider;
  }

  public static MembersInjector<DependentFormField> create(Provider<EventBus> eventBusProvider) {
    return new DependentFormField_MembersInjector(eventBusProvider);
  }

  @Override
  public void injectMembers(DependentFormField instance) {
    injectEventBus(instance, eventBusProvider.get());
  }

  public static void injectEventBus(DependentFormField instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }
}
