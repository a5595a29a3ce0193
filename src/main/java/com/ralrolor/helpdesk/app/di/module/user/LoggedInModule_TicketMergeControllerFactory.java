/*
 * Supplies a TicketMergeController from LoggedInModule.ticketMergeController. It needs nothing but
 * the module and rejects a null result.
 */
package com.ralrolor.helpdesk.app.di.module.user;

import com.dorvalin.ralrolor.backend.ticket.controller.TicketMergeController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoggedInModule_TicketMergeControllerFactory implements Factory<TicketMergeController> {
  private final LoggedInModule module;

  public LoggedInModule_TicketMergeControllerFactory(LoggedInModule module) {
    this.module = module;
  }

  /**
   * Calls the module for every request.
   */
  @Override
  public TicketMergeController get() {
    return ticketMergeController(module);
  }

  public static LoggedInModule_TicketMergeControllerFactory create(LoggedInModule module) {
    return new LoggedInModule_TicketMergeControllerFactory(module);
  }

  /**
   * A null controller from the module causes a NullPointerException here.
   */
  public static TicketMergeController ticketMergeController(LoggedInModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.ticketMergeController());
  }
}
