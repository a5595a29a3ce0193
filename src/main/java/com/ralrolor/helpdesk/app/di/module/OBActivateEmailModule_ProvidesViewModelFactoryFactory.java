/*
 * Builds the onboarding activate-email view-model factory by resolving four dependencies and
 * passing them to OBActivateEmailModule.providesViewModelFactory. The IActivateEmailAPI it needs
 * is the type that OBActivateEmailModule_ProvidesActivateEmailAPIFactory supplies. An FdClient
 * binding, such as the one FdClientModule_FdClientFactory offers, can fill clientProvider,
 * depending on how the component is wired. The static providesViewModelFactory method does the
 * work and can be called with values already resolved.
 */
package com.ralrolor.helpdesk.app.di.module;

import app.state.IntHolder;
import com.ralrolor.helpdesk.presentation.mobileonboarding.OnBoardingActivateEmailFragmentViewModelImpl;
import com.dorvalin.ralrolor.backend.FdClient;
import com.dorvalin.ralrolor.backend.mobileonboarding.IActivateEmailAPI;
import com.dorvalin.rx.scheduler.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies OnBoardingActivateEmailFragmentViewModelImpl.OnBoardingActivateEmailViewModelFactory. Beyond the API and scheduler it
 * also takes the IntHolder and FdClient, and every dependency is fetched from its provider on each
 * get().
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OBActivateEmailModule_ProvidesViewModelFactoryFactory implements Factory<OnBoardingActivateEmailFragmentViewModelImpl.OnBoardingActivateEmailViewModelFactory> {
  private final OBActivateEmailModule module;

  private final Provider<IActivateEmailAPI> controllerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  // Yields the IntHolder that the module receives under the name cache.
  private final Provider<IntHolder> cacheProvider;

  // Yields the FdClient passed to the module as client.
  private final Provider<FdClient> clientProvider;

  public OBActivateEmailModule_ProvidesViewModelFactoryFactory(OBActivateEmailModule module,
      Provider<IActivateEmailAPI> controllerProvider,
      Provider<SchedulerProvider> schedulerProvider, Provider<IntHolder> cacheProvider,
      Provider<FdClient> clientProvider) {
    this.module = module;
    this.controllerProvider = controllerProvider;
    this.schedulerProvider = schedulerProvider;
    this.cacheProvider = cacheProvider;
    this.clientProvider = clientProvider;
  }

  @Override
  public OnBoardingActivateEmailFragmentViewModelImpl.OnBoardingActivateEmailViewModelFactory get() {
    // Providers are asked left to right: API, scheduler, IntHolder, then FdClient. An exception
    // from one stops the rest from being asked.
    return providesViewModelFactory(module, controllerProvider.get(), schedulerProvider.get(), cacheProvider.get(), clientProvider.get());
  }

  public static OBActivateEmailModule_ProvidesViewModelFactoryFactory create(
      OBActivateEmailModule module, Provider<IActivateEmailAPI> controllerProvider,
      Provider<SchedulerProvider> schedulerProvider, Provider<IntHolder> cacheProvider,
      Provider<FdClient> clientProvider) {
    return new OBActivateEmailModule_ProvidesViewModelFactoryFactory(module, controllerProvider, schedulerProvider, cacheProvider, clientProvider);
  }

  public static OnBoardingActivateEmailFragmentViewModelImpl.OnBoardingActivateEmailViewModelFactory providesViewModelFactory(
      OBActivateEmailModule instance, IActivateEmailAPI api, SchedulerProvider schedulerProvider,
      IntHolder cache, FdClient client) {
    // A null result from the module turns into a NullPointerException rather than being injected.
    return Preconditions.checkNotNullFromProvides(instance.providesViewModelFactory(api, schedulerProvider, cache, client));
  }
}
