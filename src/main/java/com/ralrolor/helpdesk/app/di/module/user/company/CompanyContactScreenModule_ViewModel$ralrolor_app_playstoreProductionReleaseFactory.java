/*
 * Wires a view model factory from three providers, for Context, SchedulerProvider and
 * CompanyContactUseCase, which are held until get(). get() resolves them and passes them, with the
 * module, to the static helper. The helper calls the module's viewModel method and checks the
 * result for null. create builds the factory from a module and the three providers without
 * resolving any of them.
 */
package com.ralrolor.helpdesk.app.di.module.user.company;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import com.dorvalin.ralrolor.backend.CompanyContactUseCase;
import com.dorvalin.rx.scheduler.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the company contact screen's ViewModelProvider.Factory, built from a context, a
 * scheduler and the company contact use case.
 */
public final class CompanyContactScreenModule_ViewModel$ralrolor_app_playstoreProductionReleaseFactory implements Factory<ViewModelProvider.Factory> {
  /**
   * The module instance whose viewModel method does the actual construction; every call goes
   * through this one object.
   */
  private final CompanyContactScreenModule module;

  private final Provider<Context> contextProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompanyContactUseCase> useCaseProvider;

  /**
   * Only stores references; nothing is resolved until get().
   */
  public CompanyContactScreenModule_ViewModel$ralrolor_app_playstoreProductionReleaseFactory(
      CompanyContactScreenModule module, Provider<Context> contextProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompanyContactUseCase> useCaseProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.schedulerProvider = schedulerProvider;
    this.useCaseProvider = useCaseProvider;
  }

  /**
   * Providers resolve in context, scheduler, use case order, matching the module method. All are
   * fetched again on each call, and the result is not cached.
   */
  @Override
  public ViewModelProvider.Factory get() {
    return viewModel$ralrolor_app_playstoreProductionRelease(module, contextProvider.get(), schedulerProvider.get(), useCaseProvider.get());
  }

  public static CompanyContactScreenModule_ViewModel$ralrolor_app_playstoreProductionReleaseFactory create(
      CompanyContactScreenModule module, Provider<Context> contextProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompanyContactUseCase> useCaseProvider) {
    return new CompanyContactScreenModule_ViewModel$ralrolor_app_playstoreProductionReleaseFactory(module, contextProvider, schedulerProvider, useCaseProvider);
  }

  @SuppressWarnings("unchecked")
  public static ViewModelProvider.Factory viewModel$ralrolor_app_playstoreProductionRelease(
      CompanyContactScreenModule instance, Context context, SchedulerProvider schedulerProvider,
      CompanyContactUseCase useCase) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null, rather
    // than handing a null factory to the caller.
    return Preconditions.checkNotNullFromProvides(instance.viewModel$ralrolor_app_playstoreProductionRelease(context, schedulerProvider, useCase));
  }
}
