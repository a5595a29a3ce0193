/*
 * Builds CannedResponseRepositoryImpl objects backed by a CannedResponseApi. The factory keeps
 * only the API provider; get fetches the API and passes it to newInstance, which can also be used
 * on its own when the API is already at hand.
 */
package com.dorvalin.ralrolor.backend.ticketResponse.cannedResponse.repository;

import com.dorvalin.ralrolor.backend.ticketResponse.cannedResponse.api.CannedResponseApi;

import javax.inject.Provider;

public final class CannedResponseRepositoryImpl_Factory implements Provider<CannedResponseRepositoryImpl> {
  private final Provider<CannedResponseApi> cannedResponseApiProvider;

  public CannedResponseRepositoryImpl_Factory(
      Provider<CannedResponseApi> cannedResponseApiProvider) {
    this.cannedResponseApiProvider = cannedResponseApiProvider;
  }

  @Override
  public CannedResponseRepositoryImpl get() {
    return newInstance(cannedResponseApiProvider.get());
  }

  public static CannedResponseRepositoryImpl_Factory create(
      Provider<CannedResponseApi> cannedResponseApiProvider) {
    // Each create call yields a separate factory bound to the given provider.
    return new CannedResponseRepositoryImpl_Factory(cannedResponseApiProvider);
  }

  public static CannedResponseRepositoryImpl newInstance(CannedResponseApi cannedResponseApi) {
    return new CannedResponseRepositoryImpl(cannedResponseApi);
  }
}
