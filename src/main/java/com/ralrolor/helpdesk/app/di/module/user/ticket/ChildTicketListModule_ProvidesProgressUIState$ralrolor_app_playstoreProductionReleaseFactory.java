/*
 * Supplies a ProgressUiState by calling a static method on ChildTicketListModule, with no module
 * instance and no dependencies. Each get call invokes the method again, and a null result becomes
 * an exception.
 */
package com.ralrolor.helpdesk.app.di.module.user.ticket;

import com.ralrolor.helpdesk.presentation.common.ProgressUiState;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ChildTicketListModule_ProvidesProgressUIState$ralrolor_app_playstoreProductionReleaseFactory implements Factory<ProgressUiState> {
  @Override
  public ProgressUiState get() {
    return providesProgressUIState$ralrolor_app_playstoreProductionRelease();
  }

  public static ChildTicketListModule_ProvidesProgressUIState$ralrolor_app_playstoreProductionReleaseFactory create(
      ) {
    // No state is held, so create returns a single shared instance from InstanceHolder, which is
    // initialized lazily on first use.
    return InstanceHolder.INSTANCE;
  }

  public static ProgressUiState providesProgressUIState$ralrolor_app_playstoreProductionRelease(
      ) {
    // Called directly on ChildTicketListModule rather than through its Companion object, unlike
    // the Companion-based ProgressUiState factory.
    return Preconditions.checkNotNullFromProvides(ChildTicketListModule.providesProgressUIState$ralrolor_app_playstoreProductionRelease());
  }

  private static final class InstanceHolder {
    private static final ChildTicketListModule_ProvidesProgressUIState$ralrolor_app_playstoreProductionReleaseFactory INSTANCE = new ChildTicketListModule_ProvidesProgressUIState$ralrolor_app_playstoreProductionReleaseFactory();
  }
}
