/*
 * Exposes AppModule.application() as a Factory. get() and the static application method both
 * return the module's stored Application and throw NullPointerException if it is null.
 */
package com.ralrolor.helpdesk.app.di.module;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ApplicationFactory implements Factory<Application> {
  private final AppModule module;

  public AppModule_ApplicationFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public Application get() {
    return application(module);
  }

  public static AppModule_ApplicationFactory create(AppModule module) {
    return new AppModule_ApplicationFactory(module);
  }

  public static Application application(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.application());
  }
}
