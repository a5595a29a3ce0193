/*
 * Dagger factory for the merge search screen's ticket adapter. get() resolves the event bus
 * provider and passes it with the module to the static provideTicketSearchAdapter, which calls the
 * module's provides method and throws a NullPointerException if it returns null. Each get()
 * produces a new adapter, because the module builds one with new per call.
 */
package com.ralrolor.helpdesk.app.di.module.user.ticket;

import com.ralrolor.helpdesk.ui.ticket.adapter.TicketMergeSearchAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class TicketMergeSearchModule_ProvideTicketSearchAdapterFactory implements Factory<TicketMergeSearchAdapter> {
  private final TicketMergeSearchModule module;

  private final Provider<EventBus> eventBusProvider;

  public TicketMergeSearchModule_ProvideTicketSearchAdapterFactory(TicketMergeSearchModule module,
      Provider<EventBus> eventBusProvider) {
    this.module = module;
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public TicketMergeSearchAdapter get() {
    return provideTicketSearchAdapter(module, eventBusProvider.get());
  }

  public static TicketMergeSearchModule_ProvideTicketSearchAdapterFactory create(
      TicketMergeSearchModule module, Provider<EventBus> eventBusProvider) {
    return new TicketMergeSearchModule_ProvideTicketSearchAdapterFactory(module, eventBusProvider);
  }

  public static TicketMergeSearchAdapter provideTicketSearchAdapter(TicketMergeSearchModule instance,
      EventBus eventBus) {
    // The only null check on the adapter is this one; the event bus argument itself is passed
    // through unchecked.
    return Preconditions.checkNotNullFromProvides(instance.provideTicketSearchAdapter(eventBus));
  }
}
