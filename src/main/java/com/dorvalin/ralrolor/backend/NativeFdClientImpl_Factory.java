package com.dorvalin.ralrolor.backend;

import ig.a_2;

public final class NativeFdClientImpl_Factory implements a_2<NativeFdClientImpl> {
  private final a_2<IrisClient> irisProvider;

  private final a_2<UserAbilitiesRepository> userAbilitiesRepositoryProvider;

  public NativeFdClientImpl_Factory(a_2<IrisClient> irisProvider,
      a_2<UserAbilitiesRepository> userAbilitiesRepositoryProvider) {
    this.irisProvider = irisProvider;
    this.userAbilitiesRepositoryProvider = userAbilitiesRepositoryProvider;
  }

  @Override
  public NativeFdClientImpl get() {
    // Java evaluates arguments left to right, so the IrisClient is fetched before the
    // UserAbilitiesRepository. Each call builds a new client.
    return newInstance(irisProvider.get(), userAbilitiesRepositoryProvider.get());
  }

  public static NativeFdClientImpl_Factory create(
      a_2<IrisClient> irisProvider,
      a_2<UserAbilitiesRepository> userAbilitiesRepositoryProvider) {
    return new NativeFdClientImpl_Factory(irisProvider, userAbilitiesRepositoryProvider);
  }

  /**
   * Use this when both dependencies are already at hand; it skips the a_2 lookups.
   */
  public static NativeFdClientImpl newInstance(IrisClient iris,
      UserAbilitiesRepository userAbilitiesRepository) {
    return new NativeFdClientImpl(iris, userAbilitiesRepository);
  }
}
