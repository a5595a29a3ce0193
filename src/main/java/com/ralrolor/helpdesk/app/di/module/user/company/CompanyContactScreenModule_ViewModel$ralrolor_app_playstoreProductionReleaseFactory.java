package com.ralrolor.helpdesk.app.di.module.user.company;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import com.dorvalin.ralrolor.backend.company.CompanyController;
import com.dorvalin.rx.scheduler.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the company contact screen's ViewModelProvider.Factory, built from a context, a
 * scheduler and the company controller.
 */
public final class CompanyContactScreenModule_ViewModel$ralrolor_app_playstoreProductionReleaseFactory implements Factory<ViewModelProvider.Factory> {
  private final CompanyContactScreenModule module;

  private final Provider<Context> contextProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompanyController> controllerProvider;

  public CompanyContactScreenModule_ViewModel$ralrolor_app_playstoreProductionReleaseFactory(
      CompanyContactScreenModule module, Provider<Context> contextProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompanyController> controllerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.schedulerProvider = schedulerProvider;
    this.controllerProvider = controllerProvider;
  }

  /**
   * Providers resolve in context, scheduler, controller order, matching the module method. All are
   * fetched again on each call, and the result is not cached.
   */
  @Override
  public ViewModelProvider.Factory get() {
    return viewModel$ralrolor_app_playstoreProductionRelease(module, contextProvider.get(), schedulerProvider.get(), controllerProvider.get());
  }

  public static CompanyContactScreenModule_ViewModel$ralrolor_app_playstoreProductionReleaseFactory create(
      CompanyContactScreenModule module, Provider<Context> contextProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompanyController> controllerProvider) {
    return new CompanyContactScreenModule_ViewModel$ralrolor_app_playstoreProductionReleaseFactory(module, contextProvider, schedulerProvider, controllerProvider);
  }

  /**
   * The static form lets callers pass instances directly. A null return from the module throws
   * NullPointerException.
   */
  @SuppressWarnings("unchecked")
  public static ViewModelProvider.Factory viewModel$ralrolor_app_playstoreProductionRelease(
      CompanyContactScreenModule instance, Context context, SchedulerProvider schedulerProvider,
      CompanyController controller) {
    return Preconditions.checkNotNullFromProvides(instance.viewModel$ralrolor_app_playstoreProductionRelease(context, schedulerProvider, controller));
  }
}
