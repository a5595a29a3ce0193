/*
 * Supplies TimeLogSwipeAdapter to Dagger via
 * TicketTimeEntryScreenModule.provideTicketTimeEntryListAdapter, which builds the adapter with its
 * flag set to true only when the module is not read-only.
 */
package com.ralrolor.helpdesk.app.di.module.user.ticket;

import com.ralrolor.helpdesk.presentation.ticket.TimeLogSwipeAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TicketTimeEntryScreenModule_ProvideTicketTimeEntryListAdapterFactory implements Factory<TimeLogSwipeAdapter> {
  private final TicketTimeEntryScreenModule module;

  public TicketTimeEntryScreenModule_ProvideTicketTimeEntryListAdapterFactory(
      TicketTimeEntryScreenModule module) {
    this.module = module;
  }

  @Override
  public TimeLogSwipeAdapter get() {
    return provideTicketTimeEntryListAdapter(module);
  }

  public static TicketTimeEntryScreenModule_ProvideTicketTimeEntryListAdapterFactory create(
      TicketTimeEntryScreenModule module) {
    return new TicketTimeEntryScreenModule_ProvideTicketTimeEntryListAdapterFactory(module);
  }

  public static TimeLogSwipeAdapter provideTicketTimeEntryListAdapter(
      TicketTimeEntryScreenModule instance) {
    // Each call builds a new adapter with its own swipe manager; a null return throws instead of
    // being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideTicketTimeEntryListAdapter());
  }
}
