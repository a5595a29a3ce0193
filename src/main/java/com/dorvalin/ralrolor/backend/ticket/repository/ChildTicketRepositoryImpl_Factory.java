/*
 * Provider that builds a ChildTicketRepositoryImpl from the ChildTicketApi it gets from the
 * provider passed to the constructor; newInstance builds one from an api already in hand.
 */
package com.dorvalin.ralrolor.backend.ticket.repository;

import com.dorvalin.ralrolor.backend.ticket.api.ChildTicketApi;

import javax.inject.Provider;

public final class ChildTicketRepositoryImpl_Factory implements Provider {
  private final Provider<ChildTicketApi> childTicketApiProvider;

  public ChildTicketRepositoryImpl_Factory(
      Provider<ChildTicketApi> childTicketApiProvider) {
    this.childTicketApiProvider = childTicketApiProvider;
  }

  @Override
  public ChildTicketRepositoryImpl get() {
    // Asks the api provider on every call and returns a new repository each time; nothing is
    // cached here.
    return newInstance(childTicketApiProvider.get());
  }

  public static ChildTicketRepositoryImpl_Factory create(
      Provider<ChildTicketApi> childTicketApiProvider) {
    return new ChildTicketRepositoryImpl_Factory(childTicketApiProvider);
  }

  public static ChildTicketRepositoryImpl newInstance(ChildTicketApi childTicketApi) {
    return new ChildTicketRepositoryImpl(childTicketApi);
  }
}
