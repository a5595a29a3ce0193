/*
 * Wraps AppModule.encryption() as a Factory. get() calls the static helper, which builds an
 * RsaEncryption from the module's Application and rejects a null result with NullPointerException.
 */
package com.ralrolor.helpdesk.app.di.module;

import com.dorvalin.ralrolor.backend.login.encryption.Encryption;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_EncryptionFactory implements Factory<Encryption> {
  private final AppModule module;

  public AppModule_EncryptionFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public Encryption get() {
    // No instance is kept here, so each call yields a new RsaEncryption.
    return encryption(module);
  }

  public static AppModule_EncryptionFactory create(AppModule module) {
    return new AppModule_EncryptionFactory(module);
  }

  public static Encryption encryption(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.encryption());
  }
}
