/*
 * Hands Dagger the bulk actions screen's ViewModelProvider.Factory. On each get() it takes the
 * event bus from its provider and passes it, with the held module, to the static helper. The
 * helper calls the module's viewModel method and checks the result for null.
 */
package com.ralrolor.helpdesk.app.di.module.user.ticket;

import androidx.lifecycle.ViewModelProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class TicketListBulkActionsScreenModule_ViewModelFactory implements Factory<ViewModelProvider.Factory> {
  private final TicketListBulkActionsScreenModule module;

  private final Provider<EventBus> eventBusProvider;

  public TicketListBulkActionsScreenModule_ViewModelFactory(
      TicketListBulkActionsScreenModule module, Provider<EventBus> eventBusProvider) {
    this.module = module;
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public ViewModelProvider.Factory get() {
    // The event bus provider is asked again on every call; the module supplies the action and
    // ticket lists itself.
    return viewModel(module, eventBusProvider.get());
  }

  public static TicketListBulkActionsScreenModule_ViewModelFactory create(
      TicketListBulkActionsScreenModule module, Provider<EventBus> eventBusProvider) {
    return new TicketListBulkActionsScreenModule_ViewModelFactory(module, eventBusProvider);
  }

  public static ViewModelProvider.Factory viewModel(TicketListBulkActionsScreenModule instance,
      EventBus eventBus) {
    // A null from the module method throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.viewModel(eventBus));
  }
}
