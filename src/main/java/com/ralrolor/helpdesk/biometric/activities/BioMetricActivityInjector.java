/*
 * Sets a BioMetricActivity's BiometricPrefs and its ViewModelProvider.Factory through direct
 * writes to the bioMetricStore and factory fields; the two setters are independent of each other.
 */
package com.ralrolor.helpdesk.biometric.activities;

import androidx.lifecycle.ViewModelProvider;

import com.ralrolor.helpdesk.biometric.BiometricPrefs;

public final class BioMetricActivityInjector {
  public static void injectBiometricHelper(BioMetricActivity instance,
      BiometricPrefs bioMetricStore) {
    instance.bioMetricStore = bioMetricStore;
  }

  public static void injectViewModelFactory(BioMetricActivity instance,
      ViewModelProvider.Factory factory) {
    instance.factory = factory;
  }
}
