package com.ralrolor.helpdesk.analytics.fragment;

import androidx.lifecycle.ViewModelProvider;

/**
 * Writes factory directly, so that field must stay non-private and package-visible.
 */
public final class RalroLorAnalyticsFragmentInjector {
  public static void injectViewModelFactory(RalroLorAnalyticsFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.factory = viewModelFactory;
  }
}
