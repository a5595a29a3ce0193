/*
 * Supplies a ProgressUiState by calling a method on ChildTicketListModule.Companion, with no
 * module instance and no dependencies needed. Each get call invokes that method anew, and
 * checkNotNullFromProvides turns a null result into an exception.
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
public final class ChildTicketListModule_Companion_ProvidesProgressUIState$ralrolor_app_playstoreProductionReleaseFactory implements Factory<ProgressUiState> {
  @Override
  public ProgressUiState get() {
    return providesProgressUIState$ralrolor_app_playstoreProductionRelease();
  }

  public static ChildTicketListModule_Companion_ProvidesProgressUIState$ralrolor_app_playstoreProductionReleaseFactory create(
      ) {
    // Because there is no per-instance state, create returns a single shared object held in
    // InstanceHolder, which is created lazily when first used.
    return InstanceHolder.INSTANCE;
  }

  public static ProgressUiState providesProgressUIState$ralrolor_app_playstoreProductionRelease(
      ) {
    return Preconditions.checkNotNullFromProvides(ChildTicketListModule.Companion.providesProgressUIState$ralrolor_app_playstoreProductionRelease());
  }

  private static final class InstanceHolder {
    private static final ChildTicketListModule_Companion_ProvidesProgressUIState$ralrolor_app_playstoreProductionReleaseFactory INSTANCE = new ChildTicketListModule_Companion_ProvidesProgressUIState$ralrolor_app_playstoreProductionReleaseFactory();
  }
}
