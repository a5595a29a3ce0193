/*
 * Supplies a TicketListBulkActionBottomsheetFragment with its view-model factory, list adapter and
 * event bus. The three providers are stored at construction and read only inside injectMembers.
 * That method fetches one value from each provider and assigns it through the matching static
 * setter, in factory, adapter, event-bus order.
 */
package com.ralrolor.helpdesk.ui.ticket.fragment;

import androidx.lifecycle.ViewModelProvider;

import com.ralrolor.helpdesk.ui.ticket.adapter.TicketListBulkActionAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class TicketListBulkActionBottomsheetFragment_MembersInjector implements MembersInjector<TicketListBulkActionBottomsheetFragment> {
  private final Provider<ViewModelProvider.Factory> factoryProvider;

  private final Provider<TicketListBulkActionAdapter> adapterProvider;

  private final Provider<EventBus> eventBusProvider;

  public TicketListBulkActionBottomsheetFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> factoryProvider,
      Provider<TicketListBulkActionAdapter> adapterProvider, Provider<EventBus> eventBusProvider) {
    this.factoryProvider = factoryProvider;
    this.adapterProvider = adapterProvider;
    this.eventBusProvider = eventBusProvider;
  }

  public static MembersInjector<TicketListBulkActionBottomsheetFragment> create(
      Provider<ViewModelProvider.Factory> factoryProvider,
      Provider<TicketListBulkActionAdapter> adapterProvider, Provider<EventBus> eventBusProvider) {
    return new TicketListBulkActionBottomsheetFragment_MembersInjector(factoryProvider, adapterProvider, eventBusProvider);
  }

  @Override
  public void injectMembers(TicketListBulkActionBottomsheetFragment instance) {
    // No base-class injector is called here, unlike the forward and reply injectors, so only these
    // three fields are set.
    injectFactory(instance, factoryProvider.get());
    injectAdapter(instance, adapterProvider.get());
    injectEventBus(instance, eventBusProvider.get());
  }

  /**
   * The parameter is named factory, but the fragment field it fills is viewModelFactory.
   */
  public static void injectFactory(TicketListBulkActionBottomsheetFragment instance,
      ViewModelProvider.Factory factory) {
    instance.viewModelFactory = factory;
  }

  public static void injectAdapter(TicketListBulkActionBottomsheetFragment instance,
      TicketListBulkActionAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void injectEventBus(TicketListBulkActionBottomsheetFragment instance,
      EventBus eventBus) {
    instance.eventBus = eventBus;
  }
}
