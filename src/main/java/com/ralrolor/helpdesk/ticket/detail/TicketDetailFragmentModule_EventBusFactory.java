/*
 * Hands out the EventBus returned by TicketDetailFragmentModule.eventBus. With no other inputs,
 * get is a direct pass-through to the module, and a null result is rejected before reaching any
 * consumer.
 */
package com.ralrolor.helpdesk.ticket.detail;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import org.greenrobot.eventbus.EventBus;

public final class TicketDetailFragmentModule_EventBusFactory implements Factory<EventBus> {
  private final TicketDetailFragmentModule module;

  public TicketDetailFragmentModule_EventBusFactory(TicketDetailFragmentModule module) {
    this.module = module;
  }

  @Override
  public EventBus get() {
    return eventBus(module);
  }

  public static TicketDetailFragmentModule_EventBusFactory create(
      TicketDetailFragmentModule module) {
    return new TicketDetailFragmentModule_EventBusFactory(module);
  }

  public static EventBus eventBus(TicketDetailFragmentModule instance) {
    // A null bus from the module raises a NullPointerException here instead of being stored in an
    // injected field.
    return Preconditions.checkNotNullFromProvides(instance.eventBus());
  }
}
