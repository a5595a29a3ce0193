/*
 * Exposes ServiceTaskDetailScreenModule.eventBus() as a Dagger Factory. get() delegates to the
 * static eventBus method, which calls the module and throws if the result is null.
 */
package com.ralrolor.helpdesk.app.di.module.user.servicetask;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import org.greenrobot.eventbus.EventBus;

public final class ServiceTaskDetailScreenModule_EventBusFactory implements Factory<EventBus> {
  private final ServiceTaskDetailScreenModule module;

  public ServiceTaskDetailScreenModule_EventBusFactory(ServiceTaskDetailScreenModule module) {
    this.module = module;
  }

  /**
   * The module builds a new EventBus per call, so each get() returns a distinct bus.
   */
  @Override
  public EventBus get() {
    return eventBus(module);
  }

  public static ServiceTaskDetailScreenModule_EventBusFactory create(
      ServiceTaskDetailScreenModule module) {
    return new ServiceTaskDetailScreenModule_EventBusFactory(module);
  }

  public static EventBus eventBus(ServiceTaskDetailScreenModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.eventBus());
  }
}
