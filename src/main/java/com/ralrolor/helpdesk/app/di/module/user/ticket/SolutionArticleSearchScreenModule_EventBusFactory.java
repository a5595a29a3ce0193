/*
 * Wraps the module's eventBus method as a Dagger Factory<EventBus>: get() calls the static
 * eventBus, which asks the module for a bus and throws if it returns null.
 */
package com.ralrolor.helpdesk.app.di.module.user.ticket;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import org.greenrobot.eventbus.EventBus;

public final class SolutionArticleSearchScreenModule_EventBusFactory implements Factory<EventBus> {
  private final SolutionArticleSearchScreenModule module;

  public SolutionArticleSearchScreenModule_EventBusFactory(
      SolutionArticleSearchScreenModule module) {
    this.module = module;
  }

  @Override
  public EventBus get() {
    return eventBus(module);
  }

  public static SolutionArticleSearchScreenModule_EventBusFactory create(
      SolutionArticleSearchScreenModule module) {
    return new SolutionArticleSearchScreenModule_EventBusFactory(module);
  }

  /**
   * Every call builds a new EventBus through the module; nothing here keeps one instance.
   */
  public static EventBus eventBus(SolutionArticleSearchScreenModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.eventBus());
  }
}
