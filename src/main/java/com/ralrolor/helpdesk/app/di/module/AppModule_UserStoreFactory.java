/*
 * Supplies a UserStore by passing an Encryption, taken from its provider when get() runs, to
 * AppModule.userStore. The factory holds only the module and the provider, so each get() asks the
 * provider again and calls the module again.
 */
package com.ralrolor.helpdesk.app.di.module;

import com.dorvalin.ralrolor.backend.login.data.UserStore;
import com.dorvalin.ralrolor.backend.login.encryption.Encryption;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_UserStoreFactory implements Factory<UserStore> {
  private final AppModule module;

  private final Provider<Encryption> encryptionProvider;

  public AppModule_UserStoreFactory(AppModule module, Provider<Encryption> encryptionProvider) {
    this.module = module;
    this.encryptionProvider = encryptionProvider;
  }

  @Override
  public UserStore get() {
    return userStore(module, encryptionProvider.get());
  }

  public static AppModule_UserStoreFactory create(AppModule module,
      Provider<Encryption> encryptionProvider) {
    return new AppModule_UserStoreFactory(module, encryptionProvider);
  }

  public static UserStore userStore(AppModule instance, Encryption encryption) {
    // A null result from the module turns into a NullPointerException here instead of reaching the
    // injection site.
    return Preconditions.checkNotNullFromProvides(instance.userStore(encryption));
  }
}
