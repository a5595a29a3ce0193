/*
 * Supplies NativeFdClientImpl objects built from an IrisClient and a UserAbilitiesRepository. Both
 * Providers are fixed at construction. get resolves each of them once per call and passes the
 * results to newInstance, the only place the client constructor runs.
 */
package com.dorvalin.ralrolor.backend;

import javax.inject.Provider;

public final class NativeFdClientImpl_Factory implements Provider<NativeFdClientImpl> {
  private final Provider<IrisClient> irisProvider;

  private final Provider<UserAbilitiesRepository> userAbilitiesRepositoryProvider;

  public NativeFdClientImpl_Factory(Provider<IrisClient> irisProvider,
      Provider<UserAbilitiesRepository> userAbilitiesRepositoryProvider) {
    this.irisProvider = irisProvider;
    this.userAbilitiesRepositoryProvider = userAbilitiesRepositoryProvider;
  }

  @Override
  public NativeFdClientImpl get() {
    // The iris Provider is queried before the repository Provider. Nothing is cached, so every
    // call produces a new client from whatever the Providers return.
    return newInstance(irisProvider.get(), userAbilitiesRepositoryProvider.get());
  }

  public static NativeFdClientImpl_Factory create(
      Provider<IrisClient> irisProvider,
      Provider<UserAbilitiesRepository> userAbilitiesRepositoryProvider) {
    return new NativeFdClientImpl_Factory(irisProvider, userAbilitiesRepositoryProvider);
  }

  /**
   * Use this when both dependencies are already at hand; it skips the Provider lookups.
   */
  public static NativeFdClientImpl newInstance(IrisClient iris,
      UserAbilitiesRepository userAbilitiesRepository) {
    return new NativeFdClientImpl(iris, userAbilitiesRepository);
  }
}
