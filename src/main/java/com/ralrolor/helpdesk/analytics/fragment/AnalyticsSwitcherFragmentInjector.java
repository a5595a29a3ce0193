/*
 * Hands a UserAbilities object to an AnalyticsSwitcherFragment by writing straight into its
 * package-visible userAbilities field.
 */
package com.ralrolor.helpdesk.analytics.fragment;

import com.dorvalin.ralrolor.backend.UserAbilities;

public final class AnalyticsSwitcherFragmentInjector {
  public static void injectUserAbilities(AnalyticsSwitcherFragment instance,
      UserAbilities userAbilities) {
    instance.userAbilities = userAbilities;
  }
}
