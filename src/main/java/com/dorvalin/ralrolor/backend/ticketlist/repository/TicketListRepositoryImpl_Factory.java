/*
 * Assembles TicketListRepositoryImpl from two lazily supplied dependencies, a TicketListApi and a
 * DomainUrlStore. The static create wraps both providers in a new factory. Each get call draws one
 * value from each provider and passes them to newInstance, which keeps the constructor's argument
 * order.
 */
package com.dorvalin.ralrolor.backend.ticketlist.repository;

import com.dorvalin.ralrolor.backend.login.data.DomainUrlStore;
import com.dorvalin.ralrolor.backend.ticketlist.api.TicketListApi;

import javax.inject.Provider;

public final class TicketListRepositoryImpl_Factory implements Provider<TicketListRepositoryImpl> {
  private final Provider<TicketListApi> ticketListApiProvider;

  private final Provider<DomainUrlStore> domainUrlStoreProvider;

  public TicketListRepositoryImpl_Factory(
      Provider<TicketListApi> ticketListApiProvider,
      Provider<DomainUrlStore> domainUrlStoreProvider) {
    this.ticketListApiProvider = ticketListApiProvider;
    this.domainUrlStoreProvider = domainUrlStoreProvider;
  }

  public static TicketListRepositoryImpl_Factory create(
      Provider<TicketListApi> ticketListApiProvider,
      Provider<DomainUrlStore> domainUrlStoreProvider) {
    return new TicketListRepositoryImpl_Factory(
        ticketListApiProvider,
        domainUrlStoreProvider);
  }

  public static TicketListRepositoryImpl newInstance(TicketListApi ticketListApi,
      DomainUrlStore domainUrlStore) {
    return new TicketListRepositoryImpl(ticketListApi, domainUrlStore);
  }

  @Override
  public TicketListRepositoryImpl get() {
    // Java evaluates arguments left to right, so the API provider is always asked before the URL
    // store provider on every call.
    return newInstance(ticketListApiProvider.get(), domainUrlStoreProvider.get());
  }
}
