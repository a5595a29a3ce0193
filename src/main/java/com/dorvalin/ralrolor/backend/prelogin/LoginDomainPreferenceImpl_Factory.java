package com.dorvalin.ralrolor.backend.prelogin;

import android.content.Context;

import injection.AbstractHomeActivityInjector;

/**
 * Each get() builds a new LoginDomainPreferenceImpl; whichever Context contextProvider yields is
 * passed through unchanged.
 */
public final class LoginDomainPreferenceImpl_Factory implements AbstractHomeActivityInjector<LoginDomainPreferenceImpl> {
  private final AbstractHomeActivityInjector<Context> contextProvider;

  public LoginDomainPreferenceImpl_Factory(AbstractHomeActivityInjector<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public LoginDomainPreferenceImpl get() {
    return newInstance(contextProvider.get());
  }

  public static LoginDomainPreferenceImpl_Factory create(AbstractHomeActivityInjector<Context> contextProvider) {
    return new LoginDomainPreferenceImpl_Factory(contextProvider);
  }

  /**
   * Static, so a preference object can be built from a Context already at hand.
   */
  public static LoginDomainPreferenceImpl newInstance(Context context) {
    return new LoginDomainPreferenceImpl(context);
  }
}
