/*
 * Dagger factory for CustomerController. It keeps only the module, and every get() goes through
 * the static customerController(), which calls the module anew.
 */
package com.ralrolor.helpdesk.app.di.module.user;

import com.dorvalin.ralrolor.backend.customer.controller.CustomerController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoggedInModule_CustomerControllerFactory implements Factory<CustomerController> {
  private final LoggedInModule module;

  public LoggedInModule_CustomerControllerFactory(LoggedInModule module) {
    this.module = module;
  }

  @Override
  public CustomerController get() {
    return customerController(module);
  }

  public static LoggedInModule_CustomerControllerFactory create(LoggedInModule module) {
    return new LoggedInModule_CustomerControllerFactory(module);
  }

  /**
   * Throws NullPointerException if the module returns null.
   */
  public static CustomerController customerController(LoggedInModule instance) {
    return Preconditions.checkNotNullFromProvides(
        instance.customerController());
  }
}
