/*
 * Assigns an event bus, a tag view state, a view-model factory and a tag autocomplete adapter to
 * the fields of a TicketTagsBottomsheetFragment. create wraps four Dagger providers in an
 * injector. injectMembers then takes one value from each provider and passes it to the matching
 * static inject method, which writes the field directly. The static methods can also set a single
 * field on their own, without any provider.
 */
package com.ralrolor.helpdesk.ui.ticket.fragment;

import androidx.lifecycle.ViewModelProvider;

import com.ralrolor.helpdesk.presentation.ticket.uistate.TicketTagViewState;
import com.ralrolor.helpdesk.ui.ticket.adapter.FDTagsAutoCompleteAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class TicketTagsBottomsheetFragment_MembersInjector implements MembersInjector<TicketTagsBottomsheetFragment> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<TicketTagViewState> tagsViewStateProvider;

  private final Provider<ViewModelProvider.Factory> factoryProvider;

  private final Provider<FDTagsAutoCompleteAdapter> adapterProvider;

  public TicketTagsBottomsheetFragment_MembersInjector(Provider<EventBus> eventBusProvider,
      Provider<TicketTagViewState> tagsViewStateProvider,
      Provider<ViewModelProvider.Factory> factoryProvider,
      Provider<FDTagsAutoCompleteAdapter> adapterProvider) {
    this.eventBusProvider = eventBusProvider;
    this.tagsViewStateProvider = tagsViewStateProvider;
    this.factoryProvider = factoryProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<TicketTagsBottomsheetFragment> create(
      Provider<EventBus> eventBusProvider, Provider<TicketTagViewState> tagsViewStateProvider,
      Provider<ViewModelProvider.Factory> factoryProvider,
      Provider<FDTagsAutoCompleteAdapter> adapterProvider) {
    return new TicketTagsBottomsheetFragment_MembersInjector(eventBusProvider, tagsViewStateProvider, factoryProvider, adapterProvider);
  }


  @Override
  public void injectMembers(TicketTagsBottomsheetFragment instance) {
    injectEventBus(instance, eventBusProvider.get());
    injectTagsViewState(instance, tagsViewStateProvider.get());
    injectFactory(instance, factoryProvider.get());
    injectAdapter(instance, adapterProvider.get());
  }

  /**
   * Writes straight to the fragment's field with no null check, so the field must be reachable
   * from this package.
   */
  public static void injectEventBus(TicketTagsBottomsheetFragment instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  public static void injectTagsViewState(TicketTagsBottomsheetFragment instance,
      TicketTagViewState tagsViewState) {
    instance.tagsViewState = tagsViewState;
  }

  public static void injectFactory(TicketTagsBottomsheetFragment instance,
      ViewModelProvider.Factory factory) {
    instance.factory = factory;
  }

  public static void injectAdapter(TicketTagsBottomsheetFragment instance,
      FDTagsAutoCompleteAdapter adapter) {
    instance.adapter = adapter;
  }
}
