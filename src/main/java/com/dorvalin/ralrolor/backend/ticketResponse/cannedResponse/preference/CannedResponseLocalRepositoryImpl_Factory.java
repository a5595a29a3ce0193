/*
 * Builds CannedResponseLocalRepositoryImpl objects around a CannedResponsePreference obtained from
 * the stored provider. The dependency is fetched when get runs, not when the factory is made, so
 * the provider can be supplied before its own target can be built.
 */
package com.dorvalin.ralrolor.backend.ticketResponse.cannedResponse.preference;

import javax.inject.Provider;

public final class CannedResponseLocalRepositoryImpl_Factory implements Provider<CannedResponseLocalRepositoryImpl> {
  private final Provider<CannedResponsePreference> cannedResponsePreferenceProvider;

  public CannedResponseLocalRepositoryImpl_Factory(
      Provider<CannedResponsePreference> cannedResponsePreferenceProvider) {
    this.cannedResponsePreferenceProvider = cannedResponsePreferenceProvider;
  }

  @Override
  public CannedResponseLocalRepositoryImpl get() {
    // A new repository is constructed on every get, wrapping whatever preference object the
    // provider returns at that moment.
    return newInstance(cannedResponsePreferenceProvider.get());
  }

  public static CannedResponseLocalRepositoryImpl_Factory create(
      Provider<CannedResponsePreference> cannedResponsePreferenceProvider) {
    return new CannedResponseLocalRepositoryImpl_Factory(cannedResponsePreferenceProvider);
  }

  public static CannedResponseLocalRepositoryImpl newInstance(
      CannedResponsePreference cannedResponsePreference) {
    return new CannedResponseLocalRepositoryImpl(cannedResponsePreference);
  }
}
