/*
 * Supplies a new PortalRepositoryImpl on every get() call, taking one instance from each of the
 * three dependency providers at that moment rather than when the factory is built. create wraps
 * the providers in a factory, and newInstance builds a repository straight from dependencies that
 * are already resolved.
 */
package com.dorvalin.ralrolor.backend.portal.repository;

import com.dorvalin.ralrolor.backend.bootstrap.BootstrapApi;
import com.dorvalin.ralrolor.backend.bootstrap.BootstrapRepository;
import com.dorvalin.ralrolor.backend.portal.api.PortalApi;

import javax.inject.Provider;

public final class PortalRepositoryImpl_Factory implements Provider<PortalRepositoryImpl> {
  private final Provider<PortalApi> portalApiProvider;

  private final Provider<BootstrapApi> bootstrapApiProvider;

  private final Provider<BootstrapRepository> bootstrapRepositoryProvider;

  public PortalRepositoryImpl_Factory(Provider<PortalApi> portalApiProvider,
      Provider<BootstrapApi> bootstrapApiProvider,
      Provider<BootstrapRepository> bootstrapRepositoryProvider) {
    this.portalApiProvider = portalApiProvider;
    this.bootstrapApiProvider = bootstrapApiProvider;
    this.bootstrapRepositoryProvider = bootstrapRepositoryProvider;
  }

  @Override
  public PortalRepositoryImpl get() {
    // The arguments follow the constructor's order of portal API, bootstrap API and bootstrap
    // repository. Nothing is cached here, so any sharing of one repository instance has to happen
    // in the caller.
    return newInstance(portalApiProvider.get(), bootstrapApiProvider.get(), bootstrapRepositoryProvider.get());
  }

  public static PortalRepositoryImpl_Factory create(Provider<PortalApi> portalApiProvider,
      Provider<BootstrapApi> bootstrapApiProvider,
      Provider<BootstrapRepository> bootstrapRepositoryProvider) {
    return new PortalRepositoryImpl_Factory(portalApiProvider, bootstrapApiProvider, bootstrapRepositoryProvider);
  }

  public static PortalRepositoryImpl newInstance(PortalApi portalApi, BootstrapApi bootstrapApi,
      BootstrapRepository bootstrapRepository) {
    return new PortalRepositoryImpl(portalApi, bootstrapApi, bootstrapRepository);
  }
}
