/*
 * Supplies a TicketViewsController from LoggedInModule.ticketViewsController. It takes no
 * dependencies beyond the module and rejects a null result.
 */
package com.ralrolor.helpdesk.app.di.module.user;

import com.dorvalin.ralrolor.backend.ticket.controller.TicketViewsController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoggedInModule_TicketViewsControllerFactory implements Factory<TicketViewsController> {
  private final LoggedInModule module;

  public LoggedInModule_TicketViewsControllerFactory(LoggedInModule module) {
    this.module = module;
  }

  /**
   * Each request calls the module again. No instance is cached here.
   */
  @Override
  public TicketViewsController get() {
    return ticketViewsController(module);
  }

  public static LoggedInModule_TicketViewsControllerFactory create(LoggedInModule module) {
    return new LoggedInModule_TicketViewsControllerFactory(module);
  }

  /**
   * Throws a NullPointerException if the module returns null.
   */
  public static TicketViewsController ticketViewsController(LoggedInModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.ticketViewsController());
  }
}
