/*
 * Supplies a TicketActionsController built by LoggedInModule.ticketActionsController from a
 * TicketController. The TicketController comes from a Provider and is resolved only when get()
 * runs. The result is checked for null before it is returned.
 */
package com.ralrolor.helpdesk.app.di.module.user;

import com.dorvalin.ralrolor.backend.ticket.controller.TicketActionsController;
import com.dorvalin.ralrolor.backend.ticket.controller.TicketController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoggedInModule_TicketActionsControllerFactory implements Factory<TicketActionsController> {
  private final LoggedInModule module;

  /**
   * Resolving this provider also builds whatever the TicketController binding needs, such as its
   * client and use cases.
   */
  private final Provider<TicketController> controllerProvider;

  public LoggedInModule_TicketActionsControllerFactory(LoggedInModule module,
      Provider<TicketController> controllerProvider) {
    this.module = module;
    this.controllerProvider = controllerProvider;
  }

  /**
   * Gets the TicketController first and then asks the module for the actions controller. Nothing
   * is cached.
   */
  @Override
  public TicketActionsController get() {
    return ticketActionsController(module, controllerProvider.get());
  }

  public static LoggedInModule_TicketActionsControllerFactory create(LoggedInModule module,
      Provider<TicketController> controllerProvider) {
    return new LoggedInModule_TicketActionsControllerFactory(module, controllerProvider);
  }

  /**
   * Throws a NullPointerException if the module returns null.
   */
  public static TicketActionsController ticketActionsController(LoggedInModule instance,
      TicketController controller) {
    return Preconditions.checkNotNullFromProvides(instance.ticketActionsController(controller));
  }
}
