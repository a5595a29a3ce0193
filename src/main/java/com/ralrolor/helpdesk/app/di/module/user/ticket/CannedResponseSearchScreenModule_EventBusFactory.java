/*
 * Supplies the EventBus declared by CannedResponseSearchScreenModule, asking the stored module for
 * it on every get call without caching the result. The constructor and create build the same
 * wrapper.
 */
package com.ralrolor.helpdesk.app.di.module.user.ticket;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import org.greenrobot.eventbus.EventBus;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CannedResponseSearchScreenModule_EventBusFactory implements Factory<EventBus> {
  private final CannedResponseSearchScreenModule module;

  public CannedResponseSearchScreenModule_EventBusFactory(
      CannedResponseSearchScreenModule module) {
    this.module = module;
  }

  @Override
  public EventBus get() {
    return eventBus(module);
  }

  public static CannedResponseSearchScreenModule_EventBusFactory create(
      CannedResponseSearchScreenModule module) {
    return new CannedResponseSearchScreenModule_EventBusFactory(module);
  }

  public static EventBus eventBus(CannedResponseSearchScreenModule instance) {
    // A null from the module's eventBus method raises an exception here instead of reaching the
    // screen.
    return Preconditions.checkNotNullFromProvides(instance.eventBus());
  }
}
