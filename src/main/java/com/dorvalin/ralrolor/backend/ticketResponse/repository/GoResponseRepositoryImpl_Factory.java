/*
 * Builds GoResponseRepositoryImpl objects around an FdClient taken from a provider. Each get call
 * fetches the client and constructs a new repository, and create returns a new factory on every
 * call.
 */
package com.dorvalin.ralrolor.backend.ticketResponse.repository;

import com.dorvalin.ralrolor.backend.FdClient;

import javax.inject.Provider;

public final class GoResponseRepositoryImpl_Factory implements Provider<GoResponseRepositoryImpl> {
  private final Provider<FdClient> fdClientProvider;

  public GoResponseRepositoryImpl_Factory(Provider<FdClient> fdClientProvider) {
    this.fdClientProvider = fdClientProvider;
  }

  @Override
  public GoResponseRepositoryImpl get() {
    // The client is fetched at call time, so the factory can exist before the client does.
    return newInstance(fdClientProvider.get());
  }

  public static GoResponseRepositoryImpl_Factory create(
      Provider<FdClient> fdClientProvider) {
    return new GoResponseRepositoryImpl_Factory(fdClientProvider);
  }

  public static GoResponseRepositoryImpl newInstance(FdClient fdClient) {
    return new GoResponseRepositoryImpl(fdClient);
  }
}
