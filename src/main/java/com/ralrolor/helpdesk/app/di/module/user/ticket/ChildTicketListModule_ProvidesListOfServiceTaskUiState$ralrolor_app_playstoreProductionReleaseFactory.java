/*
 * Supplies a ChildTicketListUiState by calling a static method on ChildTicketListModule, so no
 * module instance or dependencies are needed. The method runs again on every get call, and
 * checkNotNullFromProvides rejects a null result.
 */
package com.ralrolor.helpdesk.app.di.module.user.ticket;

import com.ralrolor.helpdesk.presentation.ticket.uistate.ChildTicketListUiState;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ChildTicketListModule_ProvidesListOfServiceTaskUiState$ralrolor_app_playstoreProductionReleaseFactory implements Factory<ChildTicketListUiState> {
  @Override
  public ChildTicketListUiState get() {
    return providesListOfServiceTaskUiState$ralrolor_app_playstoreProductionRelease();
  }

  public static ChildTicketListModule_ProvidesListOfServiceTaskUiState$ralrolor_app_playstoreProductionReleaseFactory create(
      ) {
    // The factory is stateless, so create hands out one shared instance from InstanceHolder,
    // created on first access.
    return InstanceHolder.INSTANCE;
  }

  public static ChildTicketListUiState providesListOfServiceTaskUiState$ralrolor_app_playstoreProductionRelease(
      ) {
    // The method is reached as a static member of ChildTicketListModule itself, while the
    // Companion-based factory for the same type goes through ChildTicketListModule.Companion.
    // Neither one needs a module instance.
    return Preconditions.checkNotNullFromProvides(ChildTicketListModule.providesListOfServiceTaskUiState$ralrolor_app_playstoreProductionRelease());
  }

  private static final class InstanceHolder {
    private static final ChildTicketListModule_ProvidesListOfServiceTaskUiState$ralrolor_app_playstoreProductionReleaseFactory INSTANCE = new ChildTicketListModule_ProvidesListOfServiceTaskUiState$ralrolor_app_playstoreProductionReleaseFactory();
  }
}
