/*
 * Wraps AppModule.domainController() as a Factory. The module method takes no dependencies, so
 * get() simply delegates to the static helper, which throws NullPointerException if the module
 * returns null.
 */
package com.ralrolor.helpdesk.app.di.module;

import com.dorvalin.ralrolor.backend.common.domain.DomainController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_DomainControllerFactory implements Factory<DomainController> {
  private final AppModule module;

  public AppModule_DomainControllerFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public DomainController get() {
    // Every call constructs a new DomainControllerImpl through the module, because this class does
    // no caching.
    return domainController(module);
  }

  public static AppModule_DomainControllerFactory create(AppModule module) {
    return new AppModule_DomainControllerFactory(module);
  }

  public static DomainController domainController(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.domainController());
  }
}
