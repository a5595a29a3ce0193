/*
 * Builds SlaStatusImpl objects from a provider of StatusFinder and a provider of FdClient. create
 * keeps both providers; get pulls one value from each and passes them to newInstance, which calls
 * the constructor. newInstance can also be called directly with ready objects.
 */
package com.dorvalin.ralrolor.backend.ticket.helper;

import com.dorvalin.ralrolor.backend.FdClient;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SlaStatusImpl_Factory implements Provider {
  private final Provider<StatusFinder> statusFinderProvider;

  private final Provider<FdClient> fdClientProvider;

  public SlaStatusImpl_Factory(Provider<StatusFinder> statusFinderProvider,
      Provider<FdClient> fdClientProvider) {
    this.statusFinderProvider = statusFinderProvider;
    this.fdClientProvider = fdClientProvider;
  }

  @Override
  public SlaStatusImpl get() {
    // Each call asks both providers again and returns a new SlaStatusImpl.
    return newInstance(statusFinderProvider.get(), fdClientProvider.get());
  }

  public static SlaStatusImpl_Factory create(Provider<StatusFinder> statusFinderProvider,
      Provider<FdClient> fdClientProvider) {
    return new SlaStatusImpl_Factory(statusFinderProvider, fdClientProvider);
  }

  public static SlaStatusImpl newInstance(StatusFinder statusFinder, FdClient fdClient) {
    return new SlaStatusImpl(statusFinder, fdClient);
  }
}
