/*
 * Fills the four injected fields of the sort bottom sheet fragment from Dagger providers. The
 * providers are held from construction, and injectMembers asks each one for a value only when a
 * fragment is injected, so provider scope decides whether two fragments share an instance. The
 * static inject methods each write one field and can be called on their own. They can do this
 * because the fragment's fields are package-private and this class is in the same package.
 */
package com.ralrolor.helpdesk.ui.common.bottomsheet.sort.fragment;

import androidx.lifecycle.ViewModelProvider;

import com.ralrolor.helpdesk.presentation.ticket.uistate.TicketSortListUiState;
import com.ralrolor.helpdesk.ui.common.bottomsheet.sort.adapter.TicketSortListAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class TicketSortBottomSheetFragment_MembersInjector implements MembersInjector<TicketSortBottomSheetFragment> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<ViewModelProvider.Factory> factoryProvider;

  private final Provider<TicketSortListAdapter> adapterProvider;

  private final Provider<TicketSortListUiState> uiStateProvider;

  public TicketSortBottomSheetFragment_MembersInjector(
      Provider<EventBus> eventBusProvider,
      Provider<ViewModelProvider.Factory> factoryProvider,
      Provider<TicketSortListAdapter> adapterProvider,
      Provider<TicketSortListUiState> uiStateProvider) {
    this.eventBusProvider = eventBusProvider;
    this.factoryProvider = factoryProvider;
    this.adapterProvider = adapterProvider;
    this.uiStateProvider = uiStateProvider;
  }

  /**
   * Static factory equivalent to the constructor, taking the same providers in the same order.
   */
  public static MembersInjector<TicketSortBottomSheetFragment> create(
      Provider<EventBus> eventBusProvider,
      Provider<ViewModelProvider.Factory> factoryProvider,
      Provider<TicketSortListAdapter> adapterProvider,
      Provider<TicketSortListUiState> uiStateProvider) {
    return new TicketSortBottomSheetFragment_MembersInjector(eventBusProvider, factoryProvider, adapterProvider, uiStateProvider);
  }

  @Override
  public void injectMembers(TicketSortBottomSheetFragment instance) {
    // Fields are set in the order event bus, factory, adapter, ui state, with one get call on each
    // provider per injection.
    injectEventBus(instance, eventBusProvider.get());
    injectFactory(instance, factoryProvider.get());
    injectAdapter(instance, adapterProvider.get());
    injectUiState(instance, uiStateProvider.get());
  }

  public static void injectEventBus(TicketSortBottomSheetFragment instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  public static void injectFactory(TicketSortBottomSheetFragment instance,
      ViewModelProvider.Factory factory) {
    instance.factory = factory;
  }

  public static void injectAdapter(TicketSortBottomSheetFragment instance,
      TicketSortListAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void injectUiState(TicketSortBottomSheetFragment instance,
      TicketSortListUiState uiState) {
    instance.uiState = uiState;
  }
}
