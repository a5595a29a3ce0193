/*
 * Sets the three dependency fields of a DynamicLinkInterceptorActivity from Dagger providers.
 * Unlike the logged-in activity injectors here, it uses no base-class helper. Each of userManager,
 * userStore and viewModelFactory is written by a static method of this class. injectMembers calls
 * those methods in that order, pulling one value from each provider per call.
 */
package com.ralrolor.helpdesk.ui.mobileonboarding;

import com.ralrolor.helpdesk.app.FdUserManager;
import com.ralrolor.helpdesk.presentation.mobileonboarding.DynamicLinkInterceptorViewModel;
import com.dorvalin.ralrolor.backend.login.data.UserStore;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DynamicLinkInterceptorActivity_MembersInjector implements MembersInjector<DynamicLinkInterceptorActivity> {
  /**
   * Typed as FdUserManager, not the UserSession used by the logged-in activities' injectors.
   */
  private final Provider<FdUserManager> userManagerProvider;

  private final Provider<UserStore> userStoreProvider;

  private final Provider<DynamicLinkInterceptorViewModel.DynamicLinkInterceptorViewModelFactory> viewModelFactoryProvider;

  public DynamicLinkInterceptorActivity_MembersInjector(Provider<FdUserManager> userManagerProvider,
      Provider<UserStore> userStoreProvider,
      Provider<DynamicLinkInterceptorViewModel.DynamicLinkInterceptorViewModelFactory> viewModelFactoryProvider) {
    this.userManagerProvider = userManagerProvider;
    this.userStoreProvider = userStoreProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<DynamicLinkInterceptorActivity> create(
      Provider<FdUserManager> userManagerProvider, Provider<UserStore> userStoreProvider,
      Provider<DynamicLinkInterceptorViewModel.DynamicLinkInterceptorViewModelFactory> viewModelFactoryProvider) {
    return new DynamicLinkInterceptorActivity_MembersInjector(userManagerProvider, userStoreProvider, viewModelFactoryProvider);
  }

  /**
   * Each provider's get() runs when this is called, not when the injector is built, so exceptions
   * from resolving a dependency surface here.
   */
  @Override
  public void injectMembers(DynamicLinkInterceptorActivity instance) {
    injectUserManager(instance, userManagerProvider.get());
    injectUserStore(instance, userStoreProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Plain field assignment with no check. The three static setters can be called separately and in
   * any order, since none reads another's field.
   */
  public static void injectUserManager(DynamicLinkInterceptorActivity instance,
      FdUserManager userManager) {
    instance.userManager = userManager;
  }

  public static void injectUserStore(DynamicLinkInterceptorActivity instance, UserStore userStore) {
    instance.userStore = userStore;
  }

  public static void injectViewModelFactory(DynamicLinkInterceptorActivity instance,
      DynamicLinkInterceptorViewModel.DynamicLinkInterceptorViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
