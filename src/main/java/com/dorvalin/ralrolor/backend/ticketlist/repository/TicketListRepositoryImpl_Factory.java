package com.dorvalin.ralrolor.backend.ticketlist.repository;

import com.dorvalin.ralrolor.backend.login.data.DomainUrlStore;
import com.dorvalin.ralrolor.backend.ticketlist.api.TicketListApi;

import ig.AbstractHomeActivityInjector;

/**
 * Holds providers, not instances, so neither dependency is resolved until get() runs; building the
 * factory never touches them.
 */
public final class TicketListRepositoryImpl_Factory implements AbstractHomeActivityInjector<TicketListRepositoryImpl> {
  private final AbstractHomeActivityInjector<TicketListApi> ticketListApiProvider;

  private final AbstractHomeActivityInjector<DomainUrlStore> domainUrlStoreProvider;

  public TicketListRepositoryImpl_Factory(
      AbstractHomeActivityInjector<TicketListApi> ticketListApiProvider,
      AbstractHomeActivityInjector<DomainUrlStore> domainUrlStoreProvider) {
    // Null providers are stored as given and only fail, with a NullPointerException, once get()
    // dereferences them.
    this.ticketListApiProvider = ticketListApiProvider;
    this.domainUrlStoreProvider = domainUrlStoreProvider;
  }

  public static TicketListRepositoryImpl_Factory create(
      AbstractHomeActivityInjector<TicketListApi> ticketListApiProvider,
      AbstractHomeActivityInjector<DomainUrlStore> domainUrlStoreProvider) {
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
    // Java evaluates arguments left to right, so the API is always obtained before the URL store.
    return newInstance(ticketListApiProvider.get(), domainUrlStoreProvider.get());
  }
}
