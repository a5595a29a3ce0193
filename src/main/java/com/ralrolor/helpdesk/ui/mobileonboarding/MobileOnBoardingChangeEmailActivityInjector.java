/*
 * Assigns a UserStore and an ActivateEmailViewModel factory to the matching fields of a
 * MobileOnBoardingChangeEmailActivity. There is one static method per field, and neither checks
 * the value it is given.
 */
package com.ralrolor.helpdesk.ui.mobileonboarding;

import com.ralrolor.helpdesk.presentation.mobileonboarding.ActivateEmailViewModel;
import com.dorvalin.ralrolor.backend.login.data.UserStore;

public final class MobileOnBoardingChangeEmailActivityInjector {
  public static void injectUserStore(MobileOnBoardingChangeEmailActivity instance,
      UserStore userStore) {
    instance.userStore = userStore;
  }

  public static void injectFactory(MobileOnBoardingChangeEmailActivity instance,
      ActivateEmailViewModel.ActivateEmailViewModelFactory factory) {
    instance.factory = factory;
  }
}
