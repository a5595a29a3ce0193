/*
 * Supplies the customer list screen's ViewModelProvider.Factory. It resolves six dependencies from
 * their providers and passes them, with the stored module, to CustomerListScreenModule.viewModel.
 * The module adds the starting filter id itself, so only objects shared across the graph arrive
 * through providers. Each get() resolves every provider again and produces a new factory object.
 */
package com.ralrolor.helpdesk.app.di.module.user.customer;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import com.dorvalin.ralrolor.backend.customer.usecase.CustomerActionUseCase;
import com.dorvalin.ralrolor.backend.customer.usecase.CustomerListUseCase;
import com.dorvalin.ralrolor.backend.customer.usecase.CustomerViewsUseCase;
import com.dorvalin.rx.scheduler.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class CustomerListScreenModule_ViewModelFactory implements Factory<ViewModelProvider.Factory> {
  private final CustomerListScreenModule module;

  /**
   * Providers are held instead of values, so each dependency is resolved only when get() runs, not
   * when this factory is built.
   */
  private final Provider<Context> contextProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CustomerActionUseCase> actionUseCaseProvider;

  private final Provider<CustomerViewsUseCase> viewsUseCaseProvider;

  private final Provider<CustomerListUseCase> listUseCaseProvider;

  /**
   * The constructor only stores the providers and calls none of them, so building this factory has
   * no side effects on the graph.
   */
  public CustomerListScreenModule_ViewModelFactory(CustomerListScreenModule module,
      Provider<Context> contextProvider, Provider<EventBus> eventBusProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CustomerActionUseCase> actionUseCaseProvider,
      Provider<CustomerViewsUseCase> viewsUseCaseProvider,
      Provider<CustomerListUseCase> listUseCaseProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.eventBusProvider = eventBusProvider;
    this.schedulerProvider = schedulerProvider;
    this.actionUseCaseProvider = actionUseCaseProvider;
    this.viewsUseCaseProvider = viewsUseCaseProvider;
    this.listUseCaseProvider = listUseCaseProvider;
  }

  @Override
  public ViewModelProvider.Factory get() {
    // The six providers are read in the same order as the viewModel parameters: context, event
    // bus, scheduler provider, then the action, views and list use cases. All six types differ, so
    // putting them in the wrong order fails to compile.
    return viewModel(module, contextProvider.get(), eventBusProvider.get(), schedulerProvider.get(), actionUseCaseProvider.get(), viewsUseCaseProvider.get(), listUseCaseProvider.get());
  }

  /**
   * create and the constructor take the same arguments in the same order; create only wraps the
   * constructor.
   */
  public static CustomerListScreenModule_ViewModelFactory create(CustomerListScreenModule module,
      Provider<Context> contextProvider, Provider<EventBus> eventBusProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CustomerActionUseCase> actionUseCaseProvider,
      Provider<CustomerViewsUseCase> viewsUseCaseProvider,
      Provider<CustomerListUseCase> listUseCaseProvider) {
    return new CustomerListScreenModule_ViewModelFactory(module, contextProvider, eventBusProvider, schedulerProvider, actionUseCaseProvider, viewsUseCaseProvider, listUseCaseProvider);
  }

  /**
   * Callers that already hold resolved dependencies can build the factory directly without any
   * providers.
   */
  public static ViewModelProvider.Factory viewModel(CustomerListScreenModule instance,
      Context context, EventBus eventBus, SchedulerProvider schedulerProvider,
      CustomerActionUseCase actionUseCase, CustomerViewsUseCase viewsUseCase,
      CustomerListUseCase listUseCase) {
    // If the module method returns null, a NullPointerException is raised so that no caller
    // receives a null factory.
    return Preconditions.checkNotNullFromProvides(instance.viewModel(context, eventBus, schedulerProvider, actionUseCase, viewsUseCase, listUseCase));
  }
}
