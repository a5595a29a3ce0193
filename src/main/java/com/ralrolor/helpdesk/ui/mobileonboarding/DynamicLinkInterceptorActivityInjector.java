/*
 * Writes three collaborators straight into fields of a DynamicLinkInterceptorActivity: a user
 * manager, a user store and a view-model factory. Each static method sets exactly one field and
 * returns nothing. The methods impose no order, and a field that no method sets keeps whatever
 * value it already held.
 */
package com.ralrolor.helpdesk.ui.mobileonboarding;

import com.ralrolor.helpdesk.app.FdUserManager;
import com.ralrolor.helpdesk.presentation.mobileonboarding.DynamicLinkInterceptorViewModel;
import com.dorvalin.ralrolor.backend.login.data.UserStore;

public final class DynamicLinkInterceptorActivityInjector {
  public static void injectUserManager(DynamicLinkInterceptorActivity instance,
      FdUserManager userManager) {
    instance.userManager = userManager;
  }

  public static void injectUserStore(DynamicLinkInterceptorActivity instance,
      UserStore userStore) {
    instance.userStore = userStore;
  }

  /**
   * The parameter type is the DynamicLinkInterceptorViewModelFactory nested in DynamicLinkInterceptorViewModel.
   */
  public static void injectViewModelFactory(DynamicLinkInterceptorActivity instance,
      DynamicLinkInterceptorViewModel.DynamicLinkInterceptorViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
