package com.ralrolor.helpdesk.biometric;

import android.content.Context;

/**
 * Nothing is cached here: each get() builds a new BiometricPrefs from the current context.
 */
public final class BiometricHelperFactory implements ig.a_2<BiometricPrefs> {
  private final ig.a_2<Context> contextProvider;

  public BiometricHelperFactory(ig.a_2<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static BiometricHelperFactory create(ig.a_2<Context> contextProvider) {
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
