/*
 * Supplies LoginDomainPreferenceImpl objects through the Provider interface. Each is built from an
 * Android Context obtained from the stored provider at the moment get is called.
 */
package com.dorvalin.ralrolor.backend.prelogin;

import android.content.Context;

import javax.inject.Provider;

public final class LoginDomainPreferenceImpl_Factory implements Provider<LoginDomainPreferenceImpl> {
  private final Provider<Context> contextProvider;

  public LoginDomainPreferenceImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public LoginDomainPreferenceImpl get() {
    return newInstance(contextProvider.get());
  }

  public static LoginDomainPreferenceImpl_Factory create(Provider<Context> contextProvider) {
    return new LoginDomainPreferenceImpl_Factory(contextProvider);
  }

  /**
   * Builds directly from a Context the caller already holds, bypassing the provider.
   */
  public static LoginDomainPreferenceImpl newInstance(Context context) {
    return new LoginDomainPreferenceImpl(context);
  }
}
