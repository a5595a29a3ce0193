/*
 * Builds a WhatsNewUseCase from a WhatsNewRepository, a BootstrapRepository and a DomainUrlStore,
 * each drawn from its own javax.inject provider. A caller gets a factory through create and calls
 * get, or passes ready dependencies straight to newInstance; both paths end in the same
 * constructor call. The only state kept is the three providers, so every get call constructs a new
 * WhatsNewUseCase, and whether its dependencies are shared depends entirely on the providers
 * passed in.
 */
package com.dorvalin.ralrolor.backend.more.usecase;

import com.dorvalin.ralrolor.backend.bootstrap.BootstrapRepository;
import com.dorvalin.ralrolor.backend.login.data.DomainUrlStore;
import com.dorvalin.ralrolor.backend.more.repository.WhatsNewRepository;

import javax.inject.Provider;

public final class WhatsNewUseCase_Factory implements Provider<WhatsNewUseCase> {
  private final Provider<WhatsNewRepository> whatsNewRepositoryProvider;

  private final Provider<BootstrapRepository> bootstrapRepositoryProvider;

  private final Provider<DomainUrlStore> domainUrlStoreProvider;

  public WhatsNewUseCase_Factory(
      Provider<WhatsNewRepository> whatsNewRepositoryProvider,
      Provider<BootstrapRepository> bootstrapRepositoryProvider,
      Provider<DomainUrlStore> domainUrlStoreProvider) {
    this.whatsNewRepositoryProvider = whatsNewRepositoryProvider;
    this.bootstrapRepositoryProvider = bootstrapRepositoryProvider;
    this.domainUrlStoreProvider = domainUrlStoreProvider;
  }

  /**
   * Providers are asked in argument order: repository, then bootstrap repository, then URL store.
   * If any of them throws, no use case is built and the exception reaches the caller.
   */
  @Override
  public WhatsNewUseCase get() {
    return newInstance(
        whatsNewRepositoryProvider.get(), bootstrapRepositoryProvider.get(), domainUrlStoreProvider.get());
  }

  public static WhatsNewUseCase_Factory create(
      Provider<WhatsNewRepository> whatsNewRepositoryProvider,
      Provider<BootstrapRepository> bootstrapRepositoryProvider,
      Provider<DomainUrlStore> domainUrlStoreProvider) {
    return new WhatsNewUseCase_Factory(whatsNewRepositoryProvider, bootstrapRepositoryProvider, domainUrlStoreProvider);
  }

  public static WhatsNewUseCase newInstance(WhatsNewRepository whatsNewRepository,
      BootstrapRepository bootstrapRepository, DomainUrlStore domainUrlStore) {
    return new WhatsNewUseCase(whatsNewRepository, bootstrapRepository, domainUrlStore);
  }
}
