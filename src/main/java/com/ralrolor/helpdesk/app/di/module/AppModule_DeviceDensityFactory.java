/*
 * Supplies DeviceDensity by taking a Context from its provider and passing it to
 * AppModule.deviceDensity. That method reads the density from the context's display metrics and
 * wraps it, and a null result is rejected.
 */
package com.ralrolor.helpdesk.app.di.module;

import android.content.Context;

import com.ralrolor.helpdesk.DeviceDensity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_DeviceDensityFactory implements Factory<DeviceDensity> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_DeviceDensityFactory(AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public DeviceDensity get() {
    // A Context is fetched and the density read again on every call, because this class keeps no
    // value of its own.
    return deviceDensity(module, contextProvider.get());
  }

  public static AppModule_DeviceDensityFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new AppModule_DeviceDensityFactory(module, contextProvider);
  }

  public static DeviceDensity deviceDensity(AppModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.deviceDensity(context));
  }
}
