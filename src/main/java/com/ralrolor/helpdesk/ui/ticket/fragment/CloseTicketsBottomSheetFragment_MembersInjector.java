/*
 * Dagger members injector that sets the eventBus field of a CloseTicketsBottomSheetFragment from
 * an EventBus Provider. The static create method and the constructor are equivalent ways to build
 * it.
 */
package com.ralrolor.helpdesk.ui.ticket.fragment;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class CloseTicketsBottomSheetFragment_MembersInjector implements MembersInjector<CloseTicketsBottomSheetFragment> {
  private final Provider<EventBus> eventBusProvider;

  public CloseTicketsBottomSheetFragment_MembersInjector(Provider<EventBus> eventBusProvider) {
    this.eventBusProvider = eventBusProvider;
  }

  public static MembersInjector<CloseTicketsBottomSheetFragment> create(
      Provider<EventBus> eventBusProvider) {
    return new CloseTicketsBottomSheetFragment_MembersInjector(eventBusProvider);
  }

  /**
   * Queries the Provider on every call; whether fragments share one EventBus depends on how the
   * binding is scoped, not on this class.
   */
  @Override
  public void injectMembers(CloseTicketsBottomSheetFragment instance) {
    injectEventBus(instance, eventBusProvider.get());
  }

  public static void injectEventBus(CloseTicketsBottomSheetFragment instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }
}
