/*
 * Gives an AppUnLockActivity its BiometricPrefs by assigning the activity's bioMetricStore field
 * directly.
 */
package com.ralrolor.helpdesk.biometric.activities;

import com.ralrolor.helpdesk.biometric.BiometricPrefs;

public final class AppUnLockActivityInjector {
  public static void injectBiometricHelper(AppUnLockActivity instance,
      BiometricPrefs bioMetricStore) {
    instance.bioMetricStore = bioMetricStore;
  }
}
