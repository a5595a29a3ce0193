/*
 * Dagger members injector that sets four fields of a TicketDetailActionsBottomSheetFragment: its
 * event bus, view-model factory, list adapter and an observable list of Action objects. It calls
 * no base-class injector and writes every field directly. Each Provider is queried once per
 * injectMembers call.
 */
package com.ralrolor.helpdesk.ui.ticket.fragment;

import androidx.databinding.ObservableArrayList;
import androidx.lifecycle.ViewModelProvider;

import com.ralrolor.helpdesk.ui.ticket.adapter.TicketDetailActionsAdapter;
import com.dorvalin.threads.model.Action;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class TicketDetailActionsBottomSheetFragment_MembersInjector implements MembersInjector<TicketDetailActionsBottomSheetFragment> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<ViewModelProvider.Factory> factoryProvider;

  private final Provider<TicketDetailActionsAdapter> adapterProvider;

  /**
   * Supplies the ObservableArrayList that injectActionsState stores in the fragment's actions
   * field. The fragment holds the exact list the Provider returns, not a copy.
   */
  private final Provider<ObservableArrayList<Action>> actionsStateProvider;

  public TicketDetailActionsBottomSheetFragment_MembersInjector(
      Provider<EventBus> eventBusProvider, Provider<ViewModelProvider.Factory> factoryProvider,
      Provider<TicketDetailActionsAdapter> adapterProvider,
      Provider<ObservableArrayList<Action>> actionsStateProvider) {
    this.eventBusProvider = eventBusProvider;
    this.factoryProvider = factoryProvider;
    this.adapterProvider = adapterProvider;
    this.actionsStateProvider = actionsStateProvider;
  }

  /**
   * Static equivalent of the constructor that passes all four Providers through in order.
   */
  public static MembersInjector<TicketDetailActionsBottomSheetFragment> create(
      Provider<EventBus> eventBusProvider, Provider<ViewModelProvider.Factory> factoryProvider,
      Provider<TicketDetailActionsAdapter> adapterProvider,
      Provider<ObservableArrayList<Action>> actionsStateProvider) {
    return new TicketDetailActionsBottomSheetFragment_MembersInjector(eventBusProvider, factoryProvider, adapterProvider, actionsStateProvider);
  }

  /**
   * Calls get in field order: bus, factory, adapter, then the action list. Each assignment is
   * independent of the others.
   */
  @Override
  public void injectMembers(TicketDetailActionsBottomSheetFragment instance) {
    injectEventBus(instance, eventBusProvider.get());
    injectFactory(instance, factoryProvider.get());
    injectAdapter(instance, adapterProvider.get());
    injectActionsState(instance, actionsStateProvider.get());
  }

  public static void injectEventBus(TicketDetailActionsBottomSheetFragment instance,
      EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  /**
   * Stores the factory in the fragment's viewModelFactory field, not in a field called factory.
   */
  public static void injectFactory(TicketDetailActionsBottomSheetFragment instance,
      ViewModelProvider.Factory factory) {
    instance.viewModelFactory = factory;
  }

  public static void injectAdapter(TicketDetailActionsBottomSheetFragment instance,
      TicketDetailActionsAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void injectActionsState(TicketDetailActionsBottomSheetFragment instance,
      ObservableArrayList<Action> actionsState) {
    instance.actions = actionsState;
  }
}
