/*
 * Supplies FDTagsAutoCompleteAdapter instances to Dagger by delegating to the adapter method of
 * TicketTagScreenModule, pulling an EventBus from its provider each time an adapter is requested.
 */
package com.ralrolor.helpdesk.app.di.module.user.ticket;

import com.ralrolor.helpdesk.ui.ticket.adapter.FDTagsAutoCompleteAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class TicketTagScreenModule_AdapterFactory implements Factory<FDTagsAutoCompleteAdapter> {
  private final TicketTagScreenModule module;

  private final Provider<EventBus> eventBusProvider;

  public TicketTagScreenModule_AdapterFactory(TicketTagScreenModule module,
      Provider<EventBus> eventBusProvider) {
    this.module = module;
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public FDTagsAutoCompleteAdapter get() {
    // A fresh EventBus is requested from the provider on every get call, so any scoping of the bus
    // comes from that provider rather than from this factory.
    return adapter(module, eventBusProvider.get());
  }

  public static TicketTagScreenModule_AdapterFactory create(TicketTagScreenModule module,
      Provider<EventBus> eventBusProvider) {
    return new TicketTagScreenModule_AdapterFactory(module, eventBusProvider);
  }

  public static FDTagsAutoCompleteAdapter adapter(TicketTagScreenModule instance,
      EventBus eventBus) {
    // checkNotNullFromProvides throws if the module method returns null, so a null adapter fails
    // here instead of at the injection site.
    return Preconditions.checkNotNullFromProvides(instance.adapter(eventBus));
  }
}
