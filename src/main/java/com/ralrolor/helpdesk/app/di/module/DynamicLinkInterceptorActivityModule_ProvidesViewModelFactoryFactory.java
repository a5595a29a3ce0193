/*
 * Resolves five dependencies (the IFistDeepLoginAPI, the FdUserManager, a UserStore,
 * OnboardingPreferences and a DomainUrlStore) and passes them to
 * DynamicLinkInterceptorActivityModule.providesViewModelFactory to get the view-model factory.
 * IFistDeepLoginAPI is the type that
 * DynamicLinkInterceptorActivityModule_ProvidesActivateEmailAPIFactory produces. When a component
 * wires both factories, they form a chain from MobileOnBoardingController to the view-model
 * factory. Nothing is cached: each get() resolves all five dependencies and calls the module
 * again.
 */
package com.ralrolor.helpdesk.app.di.module;

import com.ralrolor.helpdesk.app.FdUserManager;
import com.ralrolor.helpdesk.presentation.mobileonboarding.DynamicLinkInterceptorViewModel;
import app.onboarding.OnboardingPreferences;
import com.dorvalin.ralrolor.backend.login.data.DomainUrlStore;
import com.dorvalin.ralrolor.backend.login.data.UserStore;
import com.dorvalin.ralrolor.backend.mobileonboarding.IFistDeepLoginAPI;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the DynamicLinkInterceptorViewModel.DynamicLinkInterceptorViewModelFactory. The requested type is FdUserManager, so
 * the graph must bind that exact type, and a binding for another user manager type does not
 * satisfy it.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DynamicLinkInterceptorActivityModule_ProvidesViewModelFactoryFactory implements Factory<DynamicLinkInterceptorViewModel.DynamicLinkInterceptorViewModelFactory> {
  private final DynamicLinkInterceptorActivityModule module;

  // Supplies the value passed to the module as api.
  private final Provider<IFistDeepLoginAPI> controllerProvider;

  private final Provider<FdUserManager> userManagerProvider;

  private final Provider<UserStore> userStoreProvider;

  // Yields the OnboardingPreferences passed to the module as onBoardingUtility.
  private final Provider<OnboardingPreferences> onBoardingUtilityProvider;

  // Yields the DomainUrlStore passed to the module as domainStore.
  private final Provider<DomainUrlStore> domainStoreProvider;

  public DynamicLinkInterceptorActivityModule_ProvidesViewModelFactoryFactory(
      DynamicLinkInterceptorActivityModule module,
      Provider<IFistDeepLoginAPI> controllerProvider,
      Provider<FdUserManager> userManagerProvider, Provider<UserStore> userStoreProvider,
      Provider<OnboardingPreferences> onBoardingUtilityProvider,
      Provider<DomainUrlStore> domainStoreProvider) {
    this.module = module;
    this.controllerProvider = controllerProvider;
    this.userManagerProvider = userManagerProvider;
    this.userStoreProvider = userStoreProvider;
    this.onBoardingUtilityProvider = onBoardingUtilityProvider;
    this.domainStoreProvider = domainStoreProvider;
  }

  @Override
  public DynamicLinkInterceptorViewModel.DynamicLinkInterceptorViewModelFactory get() {
    // Arguments are evaluated left to right, so the providers are asked in this order: api, user
    // manager, user store, onboarding preferences, domain store. An exception from one leaves the
    // later ones unasked.
    return providesViewModelFactory(module, controllerProvider.get(), userManagerProvider.get(), userStoreProvider.get(), onBoardingUtilityProvider.get(), domainStoreProvider.get());
  }

  public static DynamicLinkInterceptorActivityModule_ProvidesViewModelFactoryFactory create(
      DynamicLinkInterceptorActivityModule module,
      Provider<IFistDeepLoginAPI> controllerProvider,
      Provider<FdUserManager> userManagerProvider, Provider<UserStore> userStoreProvider,
      Provider<OnboardingPreferences> onBoardingUtilityProvider,
      Provider<DomainUrlStore> domainStoreProvider) {
    return new DynamicLinkInterceptorActivityModule_ProvidesViewModelFactoryFactory(module, controllerProvider, userManagerProvider, userStoreProvider, onBoardingUtilityProvider, domainStoreProvider);
  }

  public static DynamicLinkInterceptorViewModel.DynamicLinkInterceptorViewModelFactory providesViewModelFactory(
      DynamicLinkInterceptorActivityModule instance, IFistDeepLoginAPI api, FdUserManager userManager,
       UserStore userStore, OnboardingPreferences onBoardingUtility,
      DomainUrlStore domainStore) {
    // A null result from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.providesViewModelFactory(api, userManager, userStore, onBoardingUtility, domainStore));
  }
}
