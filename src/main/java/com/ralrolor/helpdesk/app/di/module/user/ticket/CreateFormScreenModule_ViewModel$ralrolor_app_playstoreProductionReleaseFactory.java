/*
 * Exposes CreateFormScreenModule.viewModel$ralrolor_app_playstoreProductionRelease to Dagger as a
 * Factory<ViewModelProvider.Factory>. It keeps the module and four Provider handles and resolves
 * them only when get() runs. get() hands the resolved SchedulerProvider, Context,
 * AttachmentController and FdClient to the static method in that order, which must match the
 * module method's positional parameters. The static method calls the module and passes the result
 * through Preconditions.checkNotNullFromProvides, which throws if the module returned null.
 */
package com.ralrolor.helpdesk.app.di.module.user.ticket;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import com.dorvalin.ralrolor.backend.FdClient;
import com.dorvalin.ralrolor.backend.ticket.controller.AttachmentController;
import com.dorvalin.rx.scheduler.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CreateFormScreenModule_ViewModel$ralrolor_app_playstoreProductionReleaseFactory implements Factory<ViewModelProvider.Factory> {
  /**
   * The static method calls an instance method on this module, so a null module fails with a
   * NullPointerException on get().
   */
  private final CreateFormScreenModule module;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<Context> contextProvider;

  private final Provider<AttachmentController> attachmentControllerProvider;

  private final Provider<FdClient> fdClientProvider;

  public CreateFormScreenModule_ViewModel$ralrolor_app_playstoreProductionReleaseFactory(
      CreateFormScreenModule module, Provider<SchedulerProvider> schedulerProvider,
      Provider<Context> contextProvider,
      Provider<AttachmentController> attachmentControllerProvider,
      Provider<FdClient> fdClientProvider) {
    this.module = module;
    this.schedulerProvider = schedulerProvider;
    this.contextProvider = contextProvider;
    this.attachmentControllerProvider = attachmentControllerProvider;
    this.fdClientProvider = fdClientProvider;
  }

  /**
   * Resolves all four providers on every call. Whether they return shared or fresh objects depends
   * on how their bindings are scoped in the component.
   */
  @Override
  public ViewModelProvider.Factory get() {
    return viewModel$ralrolor_app_playstoreProductionRelease(module, schedulerProvider.get(), contextProvider.get(), attachmentControllerProvider.get(), fdClientProvider.get());
  }

  public static CreateFormScreenModule_ViewModel$ralrolor_app_playstoreProductionReleaseFactory create(
      CreateFormScreenModule module, Provider<SchedulerProvider> schedulerProvider,
      Provider<Context> contextProvider,
      Provider<AttachmentController> attachmentControllerProvider,
      Provider<FdClient> fdClientProvider) {
    return new CreateFormScreenModule_ViewModel$ralrolor_app_playstoreProductionReleaseFactory(module, schedulerProvider, contextProvider, attachmentControllerProvider, fdClientProvider);
  }

  /**
   * Lets a caller with already-resolved dependencies bypass the Provider fields while keeping the
   * non-null check on the module's result.
   */
  public static ViewModelProvider.Factory viewModel$ralrolor_app_playstoreProductionRelease(
      CreateFormScreenModule instance, SchedulerProvider schedulerProvider, Context context,
      AttachmentController attachmentController, FdClient fdClient) {
    return Preconditions.checkNotNullFromProvides(instance.viewModel$ralrolor_app_playstoreProductionRelease(schedulerProvider, context, attachmentController, fdClient));
  }
}
