/*
 * Fills the dependency fields of an FdApplication by direct assignment, with one static setter per
 * field. The fields cover migration, biometric preferences, the backend client, feature flags,
 * remote config and the user session. The setters share no state and none calls another, so they
 * can run in any order. The fields must stay visible to this package for these writes to compile.
 */
package com.ralrolor.helpdesk.app;

import com.ralrolor.helpdesk.app.featureflags.AbstractFeatureFlagManager;
import com.ralrolor.helpdesk.app.featureflags.RemoteConfigReader;
import com.ralrolor.helpdesk.biometric.BiometricPrefs;
import com.dorvalin.ralrolor.backend.FdClient;
import com.dorvalin.migration.AppMigration;
import featureflag.FeatureFlagStore;

public final class FdApplicationInjector {
  public static void injectAppMigration(FdApplication instance, AppMigration appMigration) {
    instance.appMigration = appMigration;
  }

  public static void injectBiometricHelper(FdApplication instance,
      BiometricPrefs bioMetricStore) {
    instance.bioMetricStore = bioMetricStore;
  }

  public static void injectFdClient(FdApplication instance, FdClient fdClient) {
    instance.fdClient = fdClient;
  }

  public static void injectFeatureFlagManager(FdApplication instance,
      AbstractFeatureFlagManager featureFlagManager) {
    instance.featureFlagManager = featureFlagManager;
  }

  /**
   * Despite the method name, this sets featureFlagPreference.
   */
  public static void injectTrackingHelper(FdApplication instance,
      FeatureFlagStore featureFlagPreference) {
    instance.featureFlagPreference = featureFlagPreference;
  }

  /**
   * Despite the method name, this sets remoteConfig.
   */
  public static void injectFeatureFlagRepository(FdApplication instance,
      RemoteConfigReader remoteConfig) {
    instance.remoteConfig = remoteConfig;
  }

  /**
   * Stores the given UserSession in the field named userManager.
   */
  public static void injectSessionManager(FdApplication instance, UserSession userManager) {
    instance.userManager = userManager;
  }
}
