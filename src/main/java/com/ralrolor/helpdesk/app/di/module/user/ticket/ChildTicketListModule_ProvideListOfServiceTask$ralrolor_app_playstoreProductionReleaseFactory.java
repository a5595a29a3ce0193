/*
 * Supplies the ViewModelProvider.Factory for the child ticket list screen by calling
 * provideListOfServiceTask on a stored ChildTicketListModule with a Context, SchedulerProvider,
 * TicketController and FdClient. The four dependencies sit behind providers and are resolved only
 * when get runs, so constructing this factory does no work. Unlike the stateless UI state and
 * adapter factories beside it, this one needs a module instance, so create builds a new object
 * every time instead of sharing one.
 */
package com.ralrolor.helpdesk.app.di.module.user.ticket;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import com.dorvalin.ralrolor.backend.FdClient;
import com.dorvalin.ralrolor.backend.ticket.controller.TicketController;
import com.dorvalin.rx.scheduler.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ChildTicketListModule_ProvideListOfServiceTask$ralrolor_app_playstoreProductionReleaseFactory implements Factory<ViewModelProvider.Factory> {
  // The module is held directly rather than through a Provider, so every get call goes to the same
  // module instance.
  private final ChildTicketListModule module;

  private final Provider<Context> contextProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<TicketController> controllerProvider;

  private final Provider<FdClient> fdClientProvider;

  public ChildTicketListModule_ProvideListOfServiceTask$ralrolor_app_playstoreProductionReleaseFactory(
      ChildTicketListModule module, Provider<Context> contextProvider,
      Provider<SchedulerProvider> schedulerProvider, Provider<TicketController> controllerProvider,
      Provider<FdClient> fdClientProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.schedulerProvider = schedulerProvider;
    this.controllerProvider = controllerProvider;
    this.fdClientProvider = fdClientProvider;
  }

  @Override
  public ViewModelProvider.Factory get() {
    // All four providers are read on each get, and the module method is called each time. This
    // class keeps none of its results between calls.
    return provideListOfServiceTask$ralrolor_app_playstoreProductionRelease(module, contextProvider.get(), schedulerProvider.get(), controllerProvider.get(), fdClientProvider.get());
  }

  public static ChildTicketListModule_ProvideListOfServiceTask$ralrolor_app_playstoreProductionReleaseFactory create(
      ChildTicketListModule module, Provider<Context> contextProvider,
      Provider<SchedulerProvider> schedulerProvider, Provider<TicketController> controllerProvider,
      Provider<FdClient> fdClientProvider) {
    return new ChildTicketListModule_ProvideListOfServiceTask$ralrolor_app_playstoreProductionReleaseFactory(module, contextProvider, schedulerProvider, controllerProvider, fdClientProvider);
  }

  public static ViewModelProvider.Factory provideListOfServiceTask$ralrolor_app_playstoreProductionRelease(
      ChildTicketListModule instance, Context context, SchedulerProvider schedulerProvider,
      TicketController controller, FdClient fdClient) {
    // Static form of the same call for callers who already hold the values. A null from the module
    // method raises an exception instead of being returned.
    return Preconditions.checkNotNullFromProvides(instance.provideListOfServiceTask$ralrolor_app_playstoreProductionRelease(context, schedulerProvider, controller, fdClient));
  }
}
