/*
 * Wraps AppModule.remoteConfigManager() as a Factory. The module method needs no dependencies; the
 * static helper calls it and throws NullPointerException on a null result.
 */
package com.ralrolor.helpdesk.app.di.module;

import com.ralrolor.helpdesk.app.featureflags.RemoteConfigManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_RemoteConfigManagerFactory implements Factory<RemoteConfigManager> {
  private final AppModule module;

  public AppModule_RemoteConfigManagerFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public RemoteConfigManager get() {
    // Each call creates a new RemoteConfigManager through the module; this class keeps no
    // instance.
    return remoteConfigManager(module);
  }

  public static AppModule_RemoteConfigManagerFactory create(AppModule module) {
    return new AppModule_RemoteConfigManagerFactory(module);
  }

  public static RemoteConfigManager remoteConfigManager(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.remoteConfigManager());
  }
}
