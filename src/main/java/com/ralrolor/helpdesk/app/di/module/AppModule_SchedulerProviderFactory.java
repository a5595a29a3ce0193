/*
 * Exposes AppModule.schedulerProvider() as a Factory. get() and the static helper build a
 * SchedulerProviderImpl through the module and throw NullPointerException if it is null.
 */
package com.ralrolor.helpdesk.app.di.module;

import com.dorvalin.rx.scheduler.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_SchedulerProviderFactory implements Factory<SchedulerProvider> {
  private final AppModule module;

  public AppModule_SchedulerProviderFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public SchedulerProvider get() {
    // Every call constructs a new SchedulerProviderImpl, because no instance is held here.
    return schedulerProvider(module);
  }

  public static AppModule_SchedulerProviderFactory create(AppModule module) {
    return new AppModule_SchedulerProviderFactory(module);
  }

  public static SchedulerProvider schedulerProvider(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.schedulerProvider());
  }
}
