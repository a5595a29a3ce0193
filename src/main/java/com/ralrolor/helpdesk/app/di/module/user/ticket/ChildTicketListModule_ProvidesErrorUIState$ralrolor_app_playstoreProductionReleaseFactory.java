/*
 * Supplies an ErrorUiState by asking the stored ChildTicketListModule for it on each get call. The
 * provider method is an instance method, so a module must be supplied and create makes a fresh
 * wrapper rather than reusing a shared one.
 */
package com.ralrolor.helpdesk.app.di.module.user.ticket;

import com.bralelio.errors.ErrorUiState;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ChildTicketListModule_ProvidesErrorUIState$ralrolor_app_playstoreProductionReleaseFactory implements Factory<ErrorUiState> {
  private final ChildTicketListModule module;

  public ChildTicketListModule_ProvidesErrorUIState$ralrolor_app_playstoreProductionReleaseFactory(
      ChildTicketListModule module) {
    this.module = module;
  }

  @Override
  public ErrorUiState get() {
    // The module is asked again on every get, and nothing is cached here.
    return providesErrorUIState$ralrolor_app_playstoreProductionRelease(module);
  }

  public static ChildTicketListModule_ProvidesErrorUIState$ralrolor_app_playstoreProductionReleaseFactory create(
      ChildTicketListModule module) {
    return new ChildTicketListModule_ProvidesErrorUIState$ralrolor_app_playstoreProductionReleaseFactory(module);
  }

  public static ErrorUiState providesErrorUIState$ralrolor_app_playstoreProductionRelease(
      ChildTicketListModule instance) {
    // Any null from the module is turned into an exception here, so code that injects ErrorUiState
    // never receives null.
    return Preconditions.checkNotNullFromProvides(instance.providesErrorUIState$ralrolor_app_playstoreProductionRelease());
  }
}
