/*
 * Produces the service task actions view-model factory by calling the held ServiceTaskModule with
 * an FdClient and a UserAbilities taken from their providers. get() fetches both dependencies on
 * each call and forwards them to the static method, which throws rather than pass on a null
 * returned by the module.
 */
package com.ralrolor.helpdesk.search;

import com.dorvalin.ralrolor.backend.FdClient;
import com.dorvalin.ralrolor.backend.bootstrap.model.UserAbilities;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies ServiceTaskActionsViewModelImpl.ServiceTaskActionsViewModelFactory through the held ServiceTaskModule instance.
 */
public final class ServiceTaskModule_ViewModel$ralrolor_app_playstoreProductionReleaseFactory implements Factory<ServiceTaskActionsViewModelImpl.ServiceTaskActionsViewModelFactory> {
  /**
   * Supplied once at construction and reused by every get() call, while the client and abilities
   * come fresh from their providers each time.
   */
  private final ServiceTaskModule module;

  private final Provider<FdClient> clientProvider;

  private final Provider<UserAbilities> userAbilitiesProvider;

  public ServiceTaskModule_ViewModel$ralrolor_app_playstoreProductionReleaseFactory(
      ServiceTaskModule module, Provider<FdClient> clientProvider,
      Provider<UserAbilities> userAbilitiesProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
    this.userAbilitiesProvider = userAbilitiesProvider;
  }

  @Override
  public ServiceTaskActionsViewModelImpl.ServiceTaskActionsViewModelFactory get() {
    return viewModel$ralrolor_app_playstoreProductionRelease(module, clientProvider.get(), userAbilitiesProvider.get());
  }

  public static ServiceTaskModule_ViewModel$ralrolor_app_playstoreProductionReleaseFactory create(
      ServiceTaskModule module, Provider<FdClient> clientProvider,
      Provider<UserAbilities> userAbilitiesProvider) {
    return new ServiceTaskModule_ViewModel$ralrolor_app_playstoreProductionReleaseFactory(module, clientProvider, userAbilitiesProvider);
  }

  public static ServiceTaskActionsViewModelImpl.ServiceTaskActionsViewModelFactory viewModel$ralrolor_app_playstoreProductionRelease(
      ServiceTaskModule instance, FdClient client, UserAbilities userAbilities) {
    // The static method and the module method share one name but not their parameters: the module
    // instance arrives here as the first argument.
    return Preconditions.checkNotNullFromProvides(instance.viewModel$ralrolor_app_playstoreProductionRelease(client, userAbilities));
  }
}
