/*
 * Dagger factory for TicketResponseValidator. It keeps only the module, and every get() calls the
 * module's responseValidator() for a fresh validator.
 */
package com.ralrolor.helpdesk.app.di.module.user;

import com.ralrolor.helpdesk.presentation.common.TicketResponseValidator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoggedInModule_ResponseValidatorFactory implements Factory<TicketResponseValidator> {
  private final LoggedInModule module;

  public LoggedInModule_ResponseValidatorFactory(LoggedInModule module) {
    this.module = module;
  }

  @Override
  public TicketResponseValidator get() {
    return responseValidator(module);
  }

  public static LoggedInModule_ResponseValidatorFactory create(LoggedInModule module) {
    return new LoggedInModule_ResponseValidatorFactory(module);
  }

  /**
   * Rejects a null from the module with NullPointerException and returns any other result
   * unchanged.
   */
  public static TicketResponseValidator responseValidator(LoggedInModule instance) {
    return Preconditions.checkNotNullFromProvides(
        instance.responseValidator());
  }
}
