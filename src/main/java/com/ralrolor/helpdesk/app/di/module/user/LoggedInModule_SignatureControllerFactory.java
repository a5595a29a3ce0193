/*
 * Supplies a SignatureController by passing an FdClient, taken from its provider at request time,
 * to LoggedInModule.signatureController. A null result is rejected.
 */
package com.ralrolor.helpdesk.app.di.module.user;

import com.ralrolor.helpdesk.ui.servicetask.signature.SignatureController;
import com.dorvalin.ralrolor.backend.FdClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoggedInModule_SignatureControllerFactory implements Factory<SignatureController> {
  private final LoggedInModule module;

  private final Provider<FdClient> clientProvider;

  public LoggedInModule_SignatureControllerFactory(LoggedInModule module,
      Provider<FdClient> clientProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
  }

  /**
   * Each request fetches the client and builds a new controller through the module.
   */
  @Override
  public SignatureController get() {
    return signatureController(module, clientProvider.get());
  }

  public static LoggedInModule_SignatureControllerFactory create(LoggedInModule module,
      Provider<FdClient> clientProvider) {
    return new LoggedInModule_SignatureControllerFactory(module, clientProvider);
  }

  /**
   * Wraps the module call in checkNotNullFromProvides, so a null controller fails with a
   * NullPointerException.
   */
  public static SignatureController signatureController(LoggedInModule instance, FdClient client) {
    return Preconditions.checkNotNullFromProvides(instance.signatureController(client));
  }
}
