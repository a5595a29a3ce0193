/*
 * Supplies a ChildTicketListUiState taken from the Companion object of ChildTicketListModule, so
 * this factory needs neither a module instance nor any dependencies. Each get call runs the
 * Companion method again, and checkNotNullFromProvides rejects any null it returns.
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
public final class ChildTicketListModule_Companion_ProvidesListOfServiceTaskUiState$ralrolor_app_playstoreProductionReleaseFactory implements Factory<ChildTicketListUiState> {
  @Override
  public ChildTicketListUiState get() {
    return providesListOfServiceTaskUiState$ralrolor_app_playstoreProductionRelease();
  }

  public static ChildTicketListModule_Companion_ProvidesListOfServiceTaskUiState$ralrolor_app_playstoreProductionReleaseFactory create(
      ) {
    // The factory has no fields, so create returns the one shared instance from InstanceHolder,
    // which the JVM initializes on first access.
    return InstanceHolder.INSTANCE;
  }

  public static ChildTicketListUiState providesListOfServiceTaskUiState$ralrolor_app_playstoreProductionRelease(
      ) {
    return Preconditions.checkNotNullFromProvides(ChildTicketListModule.Companion.providesListOfServiceTaskUiState$ralrolor_app_playstoreProductionRelease());
  }

  private static final class InstanceHolder {
    private static final ChildTicketListModule_Companion_ProvidesListOfServiceTaskUiState$ralrolor_app_playstoreProductionReleaseFactory INSTANCE = new ChildTicketListModule_Companion_ProvidesListOfServiceTaskUiState$ralrolor_app_playstoreProductionReleaseFactory();
  }
}
