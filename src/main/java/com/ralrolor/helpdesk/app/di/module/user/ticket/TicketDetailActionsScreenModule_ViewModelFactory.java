/*
 * Supplies the ticket detail actions view-model factory. On each get it resolves the event bus
 * from its Provider and passes it, together with the module, to the static viewModel helper, which
 * calls the module and rejects a null result.
 */
package com.ralrolor.helpdesk.app.di.module.user.ticket;

import androidx.lifecycle.ViewModelProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class TicketDetailActionsScreenModule_ViewModelFactory implements Factory<ViewModelProvider.Factory> {
  private final TicketDetailActionsScreenModule module;

  /**
   * The event bus is the only injected dependency; the actions list comes from the module's own
   * field.
   */
  private final Provider<EventBus> eventBusProvider;

  public TicketDetailActionsScreenModule_ViewModelFactory(TicketDetailActionsScreenModule module,
      Provider<EventBus> eventBusProvider) {
    this.module = module;
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public ViewModelProvider.Factory get() {
    // Because the event bus is resolved on each call, a provider that returns different buses
    // would give each view-model factory its own bus.
    return viewModel(module, eventBusProvider.get());
  }

  public static TicketDetailActionsScreenModule_ViewModelFactory create(
      TicketDetailActionsScreenModule module, Provider<EventBus> eventBusProvider) {
    return new TicketDetailActionsScreenModule_ViewModelFactory(module, eventBusProvider);
  }

  public static ViewModelProvider.Factory viewModel(TicketDetailActionsScreenModule instance,
      EventBus eventBus) {
    return Preconditions.checkNotNullFromProvides(instance.viewModel(eventBus));
  }
}
