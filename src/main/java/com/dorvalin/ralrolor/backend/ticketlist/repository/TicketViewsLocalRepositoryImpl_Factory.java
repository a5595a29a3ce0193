/*
 * Supplies TicketViewsLocalRepositoryImpl objects whose single dependency, a
 * TicketViewsPreference, comes from a stored provider; get builds a new repository through
 * newInstance each time it is called.
 */
package com.dorvalin.ralrolor.backend.ticketlist.repository;

import com.dorvalin.ralrolor.backend.ticketlist.preference.TicketViewsPreference;

import javax.inject.Provider;

public final class TicketViewsLocalRepositoryImpl_Factory implements Provider<TicketViewsLocalRepositoryImpl> {
  private final Provider<TicketViewsPreference> ticketViewsPreferenceProvider;

  public TicketViewsLocalRepositoryImpl_Factory(
      Provider<TicketViewsPreference> ticketViewsPreferenceProvider) {
    this.ticketViewsPreferenceProvider = ticketViewsPreferenceProvider;
  }

  public static TicketViewsLocalRepositoryImpl_Factory create(
      Provider<TicketViewsPreference> ticketViewsPreferenceProvider) {
    return new TicketViewsLocalRepositoryImpl_Factory(ticketViewsPreferenceProvider);
  }

  public static TicketViewsLocalRepositoryImpl newInstance(
      TicketViewsPreference ticketViewsPreference) {
    return new TicketViewsLocalRepositoryImpl(ticketViewsPreference);
  }

  @Override
  public TicketViewsLocalRepositoryImpl get() {
    // A fresh repository object is made per call, though the preference it wraps may be shared if
    // the provider keeps returning one instance.
    return newInstance(ticketViewsPreferenceProvider.get());
  }
}
