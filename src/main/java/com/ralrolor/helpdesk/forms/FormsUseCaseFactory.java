/*
 * Supplies FormsUseCase objects for injection by asking a RequesterFormUseCaseFactory module to
 * create one and rejecting a null result.
 */
package com.ralrolor.helpdesk.forms;

import com.dorvalin.ralrolor.backend.forms.FormsUseCase;

import dagger.internal.Preconditions;

public final class FormsUseCaseFactory implements javax.inject.Provider<FormsUseCase> {
  private final RequesterFormUseCaseFactory module;

  public FormsUseCaseFactory(RequesterFormUseCaseFactory module) {
    this.module = module;
  }

  public static FormsUseCaseFactory create(RequesterFormUseCaseFactory module) {
    return new FormsUseCaseFactory(module);
  }

  /**
   * Being static, this lets the same null-checked call be made with a module directly; a null from
   * createFormsUseCase becomes a NullPointerException.
   */
  public static FormsUseCase provideFormsUseCase(RequesterFormUseCaseFactory module) {
    return Preconditions.checkNotNullFromProvides(module.createFormsUseCase());
  }

  /**
   * Asks the module for a new use case on each call, passing it through Preconditions.c.
   */
  @Override
  public FormsUseCase get() {
    return provideFormsUseCase(module);
  }
}
