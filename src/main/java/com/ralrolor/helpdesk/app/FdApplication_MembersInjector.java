/*
 * Dagger members injector that fills two fields of an already-built FdApplication. It holds one
 * provider per dependency, and injectMembers takes a value from each provider and passes it to a
 * static setter that assigns the field directly. The static setters can also be called alone with
 * values already in hand.
 */
package com.ralrolor.helpdesk.app;

import com.ralrolor.helpdesk.app.featureflags.AbstractFeatureFlagManager;
import com.ralrolor.helpdesk.app.featureflags.RemoteConfigReader;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FdApplication_MembersInjector implements MembersInjector<FdApplication> {
  private final Provider<AbstractFeatureFlagManager> featureFlagManagerProvider;

  private final Provider<RemoteConfigReader> remoteConfigProvider;

  public FdApplication_MembersInjector(
      Provider<AbstractFeatureFlagManager> featureFlagManagerProvider,
      Provider<RemoteConfigReader> remoteConfigProvider) {
    this.featureFlagManagerProvider = featureFlagManagerProvider;
    this.remoteConfigProvider = remoteConfigProvider;
  }

  public static MembersInjector<FdApplication> create(
      Provider<AbstractFeatureFlagManager> featureFlagManagerProvider,
      Provider<RemoteConfigReader> remoteConfigProvider) {
    return new FdApplication_MembersInjector(featureFlagManagerProvider, remoteConfigProvider);
  }

  @Override
  public void injectMembers(FdApplication instance) {
    // The feature flag manager is assigned before the remote config reader. Each provider's get()
    // runs once per injectMembers call, so whether the value is shared depends on that provider's
    // scope.
    injectFeatureFlagManager(instance, featureFlagManagerProvider.get());
    injectRemoteConfig(instance, remoteConfigProvider.get());
  }

  public static void injectFeatureFlagManager(
      FdApplication instance, AbstractFeatureFlagManager featureFlagManager) {
    instance.featureFlagManager = featureFlagManager;
  }

  public static void injectRemoteConfig(FdApplication instance,
      RemoteConfigReader remoteConfig) {
    instance.remoteConfig = remoteConfig;
  }
}
