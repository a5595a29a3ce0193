/*
 * Supplies a TicketResponseController from LoggedInModule.ticketResponseController. It has no
 * other inputs and guards the result against null.
 */
package com.ralrolor.helpdesk.app.di.module.user;

import com.dorvalin.ralrolor.backend.ticket.controller.TicketResponseController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoggedInModule_TicketResponseControllerFactory implements Factory<TicketResponseController> {
  private final LoggedInModule module;

  public LoggedInModule_TicketResponseControllerFactory(LoggedInModule module) {
    this.module = module;
  }

  /**
   * Delegates on every call and keeps no instance between requests.
   */
  @Override
  public TicketResponseController get() {
    return ticketResponseController(module);
  }

  public static LoggedInModule_TicketResponseControllerFactory create(LoggedInModule module) {
    return new LoggedInModule_TicketResponseControllerFactory(module);
  }

  /**
   * checkNotNullFromProvides turns a null module result into a NullPointerException.
   */
  public static TicketResponseController ticketResponseController(LoggedInModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.ticketResponseController());
  }
}
