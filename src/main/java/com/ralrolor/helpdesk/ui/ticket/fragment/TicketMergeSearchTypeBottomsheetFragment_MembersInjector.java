/*
 * Injects the single event-bus field of a TicketMergeSearchTypeBottomsheetFragment. create stores
 * the provider, and each injectMembers call fetches one EventBus from it and assigns it through
 * injectEventBus.
 */
package com.ralrolor.helpdesk.ui.ticket.fragment;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class TicketMergeSearchTypeBottomsheetFragment_MembersInjector implements MembersInjector<TicketMergeSearchTypeBottomsheetFragment> {
  private final Provider<EventBus> eventBusProvider;

  public TicketMergeSearchTypeBottomsheetFragment_MembersInjector(
      Provider<EventBus> eventBusProvider) {
    this.eventBusProvider = eventBusProvider;
  }

  public static MembersInjector<TicketMergeSearchTypeBottomsheetFragment> create(
      Provider<EventBus> eventBusProvider) {
    return new TicketMergeSearchTypeBottomsheetFragment_MembersInjector(eventBusProvider);
  }

  @Override
  public void injectMembers(TicketMergeSearchTypeBottomsheetFragment instance) {
    // Runs once per fragment instance and asks the provider on every call; the EventBus is not
    // cached in this class.
    injectEventBus(instance, eventBusProvider.get());
  }

  public static void injectEventBus(TicketMergeSearchTypeBottomsheetFragment instance,
      EventBus eventBus) {
    instance.eventBus = eventBus;
  }
}
