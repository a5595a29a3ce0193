/*
 * Assigns a view model factory and an EventBus to a FreshIdRedirectionHandlerActivity.
 * setLifecycleTracker is the setter for the eventBus field, and neither setter depends on the
 * other.
 */
package com.ralrolor.helpdesk.ui;

import androidx.lifecycle.ViewModelProvider;

import org.greenrobot.eventbus.EventBus;

public final class FreshIdRedirectionHandlerActivityInjector {
  public static void setViewModelFactory(FreshIdRedirectionHandlerActivity instance,
      ViewModelProvider.Factory factory) {
    instance.factory = factory;
  }

  public static void setLifecycleTracker(FreshIdRedirectionHandlerActivity instance,
      EventBus eventBus) {
    instance.eventBus = eventBus;
  }
}
