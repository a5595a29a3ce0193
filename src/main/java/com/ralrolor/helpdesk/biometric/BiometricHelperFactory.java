/*
 * Supplies BiometricPrefs objects for injection. get() takes a Context from the stored provider,
 * and newInstance wraps it in a fresh BiometricPrefs, so each call yields a new object. create
 * only calls the constructor.
 */
package com.ralrolor.helpdesk.biometric;

import android.content.Context;

public final class BiometricHelperFactory implements javax.inject.Provider<BiometricPrefs> {
  private final javax.inject.Provider<Context> contextProvider;

  public BiometricHelperFactory(javax.inject.Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static BiometricHelperFactory create(javax.inject.Provider<Context> contextProvider) {
    return new BiometricHelperFactory(contextProvider);
  }

  public static BiometricPrefs newInstance(Context context) {
    return new BiometricPrefs( context);
  }

  @Override
  public BiometricPrefs get() {
    return newInstance(contextProvider.get());
  }
}
