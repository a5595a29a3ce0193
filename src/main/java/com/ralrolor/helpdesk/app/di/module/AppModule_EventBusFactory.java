/*
 * Exposes AppModule.eventBus() as a Factory. Both get() and the static helper run the module
 * method and throw NullPointerException if it returns null.
 */
package com.ralrolor.helpdesk.app.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import org.greenrobot.eventbus.EventBus;

public final class AppModule_EventBusFactory implements Factory<EventBus> {
  private final AppModule module;

  public AppModule_EventBusFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public EventBus get() {
    // Each call creates a new bus, since eventBus() runs the builder every time.
    return eventBus(module);
  }

  public static AppModule_EventBusFactory create(AppModule module) {
    return new AppModule_EventBusFactory(module);
  }

  public static EventBus eventBus(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.eventBus());
  }
}
