/*
 * Supplies TicketViewsUseCase objects built from a local views repository, a ticket filter
 * repository and a TicketFilterApi. The static create stores three providers in a new factory, and
 * each get call resolves them in that order and passes the values to newInstance, which calls the
 * constructor. newInstance can also be used directly when the three values are already at hand.
 */
package com.dorvalin.ralrolor.backend.ticketlist.usecase;

import com.dorvalin.ralrolor.backend.ticketFilter.network.TicketFilterApi;
import com.dorvalin.ralrolor.backend.ticketFilter.repository.TicketFilterRepository;
import com.dorvalin.ralrolor.backend.ticketlist.repository.TicketViewsLocalRepository;

import javax.inject.Provider;

public final class TicketViewsUseCase_Factory implements Provider<TicketViewsUseCase> {
  private final Provider<TicketViewsLocalRepository> ticketViewsLocalRepositoryProvider;

  private final Provider<TicketFilterRepository> ticketFilterRepositoryProvider;

  private final Provider<TicketFilterApi> ticketFilterApiProvider;

  public TicketViewsUseCase_Factory(
      Provider<TicketViewsLocalRepository> ticketViewsLocalRepositoryProvider,
      Provider<TicketFilterRepository> ticketFilterRepositoryProvider,
      Provider<TicketFilterApi> ticketFilterApiProvider) {
    this.ticketViewsLocalRepositoryProvider = ticketViewsLocalRepositoryProvider;
    this.ticketFilterRepositoryProvider = ticketFilterRepositoryProvider;
    this.ticketFilterApiProvider = ticketFilterApiProvider;
  }

  public static TicketViewsUseCase_Factory create(
      Provider<TicketViewsLocalRepository> ticketViewsLocalRepositoryProvider,
      Provider<TicketFilterRepository> ticketFilterRepositoryProvider,
      Provider<TicketFilterApi> ticketFilterApiProvider) {
    return new TicketViewsUseCase_Factory(
        ticketViewsLocalRepositoryProvider,
        ticketFilterRepositoryProvider,
        ticketFilterApiProvider);
  }

  public static TicketViewsUseCase newInstance(
      TicketViewsLocalRepository ticketViewsLocalRepository,
      TicketFilterRepository ticketFilterRepository, TicketFilterApi ticketFilterApi) {
    // Argument order follows the TicketViewsUseCase constructor: local repository, filter
    // repository, then API.
    return new TicketViewsUseCase(ticketViewsLocalRepository, ticketFilterRepository, ticketFilterApi);
  }

  @Override
  public TicketViewsUseCase get() {
    // A new TicketViewsUseCase is made on every call; its three dependencies are whatever their
    // providers return at that moment.
    return newInstance(
        ticketViewsLocalRepositoryProvider.get(),
        ticketFilterRepositoryProvider.get(),
        ticketFilterApiProvider.get());
  }
}
