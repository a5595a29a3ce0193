/*
 * Wraps AppModule.fdCommunicator() as a Factory. get() and the static helper build an
 * FdCommunicator from the module's Application and throw NullPointerException on a null result.
 */
package com.ralrolor.helpdesk.app.di.module;

import com.ralrolor.helpdesk.app.di.FdCommunicator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_FdCommunicatorFactory implements Factory<FdCommunicator> {
  private final AppModule module;

  public AppModule_FdCommunicatorFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public FdCommunicator get() {
    // Nothing is cached here, so each call constructs a new FdCommunicator.
    return fdCommunicator(module);
  }

  public static AppModule_FdCommunicatorFactory create(AppModule module) {
    return new AppModule_FdCommunicatorFactory(module);
  }

  public static FdCommunicator fdCommunicator(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.fdCommunicator());
  }
}
