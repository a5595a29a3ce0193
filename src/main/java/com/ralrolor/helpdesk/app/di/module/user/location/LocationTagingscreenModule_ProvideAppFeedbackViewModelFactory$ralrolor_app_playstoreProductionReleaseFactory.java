/*
 * Exposes LocationTagingscreenModule.provideAppFeedbackViewModelFactory to Dagger as a Factory of
 * ViewModelProvider.Factory. The module and three providers, for the scheduler, the FdClient and
 * the Context, are stored unresolved. Each get() resolves them, passes them to the static helper
 * with the module instance, and the helper null-checks what the module returns. The helper can
 * also be called directly when the three dependencies are already available.
 */
package com.ralrolor.helpdesk.app.di.module.user.location;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import com.dorvalin.ralrolor.backend.FdClient;
import com.dorvalin.rx.scheduler.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LocationTagingscreenModule_ProvideAppFeedbackViewModelFactory$ralrolor_app_playstoreProductionReleaseFactory implements Factory<ViewModelProvider.Factory> {
  private final LocationTagingscreenModule module;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<FdClient> controllerProvider;

  private final Provider<Context> contextProvider;

  public LocationTagingscreenModule_ProvideAppFeedbackViewModelFactory$ralrolor_app_playstoreProductionReleaseFactory(
      LocationTagingscreenModule module, Provider<SchedulerProvider> schedulerProvider,
      Provider<FdClient> controllerProvider, Provider<Context> contextProvider) {
    this.module = module;
    this.schedulerProvider = schedulerProvider;
    this.controllerProvider = controllerProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public ViewModelProvider.Factory get() {
    // The argument order is scheduler, client, then Context, matching the module method's
    // signature. Every call resolves all three providers afresh.
    return provideAppFeedbackViewModelFactory$ralrolor_app_playstoreProductionRelease(module, schedulerProvider.get(), controllerProvider.get(), contextProvider.get());
  }

  public static LocationTagingscreenModule_ProvideAppFeedbackViewModelFactory$ralrolor_app_playstoreProductionReleaseFactory create(
      LocationTagingscreenModule module, Provider<SchedulerProvider> schedulerProvider,
      Provider<FdClient> controllerProvider, Provider<Context> contextProvider) {
    return new LocationTagingscreenModule_ProvideAppFeedbackViewModelFactory$ralrolor_app_playstoreProductionReleaseFactory(module, schedulerProvider, controllerProvider, contextProvider);
  }

  public static ViewModelProvider.Factory provideAppFeedbackViewModelFactory$ralrolor_app_playstoreProductionRelease(
      LocationTagingscreenModule instance, SchedulerProvider schedulerProvider,
      FdClient controller, Context context) {
    // Throws a NullPointerException if the module returns null, rather than handing null to the
    // component.
    return Preconditions.checkNotNullFromProvides(instance.provideAppFeedbackViewModelFactory(schedulerProvider, controller, context));
  }
}
