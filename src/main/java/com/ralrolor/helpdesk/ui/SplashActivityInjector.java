/*
 * Gives a SplashActivity its SplashActivityViewModelImpl.Factory and its AppUpdate by direct field
 * assignment. The two setters are independent and may run in either order.
 */
package com.ralrolor.helpdesk.ui;

import com.ralrolor.helpdesk.presentation.SplashActivityViewModelImpl;
import com.ralrolor.helpdesk.ui.update.AppUpdate;

public final class SplashActivityInjector {
  public static void setViewModelFactory(SplashActivity instance,
      SplashActivityViewModelImpl.Factory factory) {
    instance.factory = factory;
  }

  public static void setAppUpdate(SplashActivity instance, AppUpdate appUpdate) {
    instance.appUpdate = appUpdate;
  }
}
