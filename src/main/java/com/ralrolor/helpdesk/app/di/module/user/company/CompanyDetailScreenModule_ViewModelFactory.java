/*
 * Supplies Dagger with the ViewModelProvider.Factory that CompanyDetailScreenModule.viewModel
 * builds, using a Context, a CompanyController and a SchedulerProvider taken from their providers.
 * The constructor and create only store the module and the three providers, so no dependency is
 * fetched until get runs. get resolves the three providers in that order and hands them to the
 * static viewModel, which calls the module method and rejects a null result.
 */
package com.ralrolor.helpdesk.app.di.module.user.company;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import com.dorvalin.ralrolor.backend.company.CompanyController;
import com.dorvalin.rx.scheduler.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CompanyDetailScreenModule_ViewModelFactory implements Factory<ViewModelProvider.Factory> {
  private final CompanyDetailScreenModule module;

  private final Provider<Context> contextProvider;

  private final Provider<CompanyController> controllerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public CompanyDetailScreenModule_ViewModelFactory(CompanyDetailScreenModule module,
      Provider<Context> contextProvider, Provider<CompanyController> controllerProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.controllerProvider = controllerProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public ViewModelProvider.Factory get() {
    // Every call asks each provider again and calls the module again; this class keeps no result,
    // so any reuse depends on how the module and the providers behave.
    return viewModel(module, contextProvider.get(), controllerProvider.get(), schedulerProvider.get());
  }

  /**
   * Does the same as the constructor, storing the references without resolving any of them.
   */
  public static CompanyDetailScreenModule_ViewModelFactory create(CompanyDetailScreenModule module,
      Provider<Context> contextProvider, Provider<CompanyController> controllerProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    return new CompanyDetailScreenModule_ViewModelFactory(module, contextProvider, controllerProvider, schedulerProvider);
  }

  public static ViewModelProvider.Factory viewModel(CompanyDetailScreenModule module,
      Context context, CompanyController controller, SchedulerProvider schedulerProvider) {
    // checkNotNullFromProvides throws a NullPointerException if module.viewModel returns null, so
    // a null never reaches the place being injected.
    return Preconditions.checkNotNullFromProvides(module.viewModel(context, controller, schedulerProvider));
  }
}
