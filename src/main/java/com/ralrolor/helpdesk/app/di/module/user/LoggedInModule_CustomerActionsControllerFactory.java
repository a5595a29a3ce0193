/*
 * Wraps LoggedInModule.customerActionsController() for Dagger. The module method takes no
 * arguments, so this factory holds only the module, and each get() produces a new
 * CustomerActionsControllerImpl.
 */
package com.ralrolor.helpdesk.app.di.module.user;

import com.dorvalin.ralrolor.backend.customer.controller.CustomerActionsController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoggedInModule_CustomerActionsControllerFactory implements Factory<CustomerActionsController> {
  private final LoggedInModule module;

  public LoggedInModule_CustomerActionsControllerFactory(LoggedInModule module) {
    this.module = module;
  }

  @Override
  public CustomerActionsController get() {
    return customerActionsController(module);
  }

  public static LoggedInModule_CustomerActionsControllerFactory create(LoggedInModule module) {
    return new LoggedInModule_CustomerActionsControllerFactory(module);
  }

  /**
   * A null result from the module becomes a NullPointerException here rather than reaching the
   * injected class.
   */
  public static CustomerActionsController customerActionsController(LoggedInModule instance) {
    return Preconditions.checkNotNullFromProvides(
        instance.customerActionsController());
  }
}
