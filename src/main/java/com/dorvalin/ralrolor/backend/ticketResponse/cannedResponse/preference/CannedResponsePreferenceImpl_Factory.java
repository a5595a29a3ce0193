/*
 * Builds CannedResponsePreferenceImpl objects from an Android Context supplied through a provider.
 * Each get call reads the context from the provider and constructs a new preference object with
 * it.
 */
package com.dorvalin.ralrolor.backend.ticketResponse.cannedResponse.preference;

import android.content.Context;

import javax.inject.Provider;

public final class CannedResponsePreferenceImpl_Factory implements Provider<CannedResponsePreferenceImpl> {
  private final Provider<Context> contextProvider;

  public CannedResponsePreferenceImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public CannedResponsePreferenceImpl get() {
    return newInstance(contextProvider.get());
  }

  public static CannedResponsePreferenceImpl_Factory create(
      Provider<Context> contextProvider) {
    return new CannedResponsePreferenceImpl_Factory(contextProvider);
  }

  public static CannedResponsePreferenceImpl newInstance(Context context) {
    // Callers that already hold a Context can build the preference without going through a
    // provider.
    return new CannedResponsePreferenceImpl(context);
  }
}
