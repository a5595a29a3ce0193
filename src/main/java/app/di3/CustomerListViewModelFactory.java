/*
 * Provider that produces the customer list ViewModelProvider.Factory. It keeps the
 * CustomerListModule and six dependency Providers, and it resolves each Provider anew on every
 * get. The results go to the static provideListViewModel. That method forwards them to the module,
 * which adds its filter and compact flag. Dagger's checkNotNullFromProvides turns a null result
 * into a NullPointerException.
 */
package app.di3;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import com.dorvalin.ralrolor.backend.customer.usecase.CustomerActionUseCase;
import com.dorvalin.ralrolor.backend.customer.usecase.CustomerListUseCase;
import com.dorvalin.ralrolor.backend.customer.usecase.CustomerViewsUseCase;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import com.dorvalin.rx.scheduler.SchedulerProvider;

import org.greenrobot.eventbus.EventBus;

public final class CustomerListViewModelFactory implements Provider {
  /**
   * Source of the filter and isCompact values the resulting factory is built with.
   */
  private final CustomerListModule module;

  private final Provider<Context> contextProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  /**
   * The action, views and list use cases are distinct types, so the compiler rejects a mix-up
   * between these three slots.
   */
  private final Provider<CustomerActionUseCase> actionUseCaseProvider;

  private final Provider<CustomerViewsUseCase> viewsUseCaseProvider;

  private final Provider<CustomerListUseCase> listUseCaseProvider;

  /**
   * Stores the Providers without calling them; nothing is resolved until get.
   */
  public CustomerListViewModelFactory(
      CustomerListModule module,
      Provider<Context> contextProvider,
      Provider<EventBus> eventBusProvider,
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
    // The providers are queried in this order: context, eventBus, schedulerProvider, action, views, list.
    // This matches the module's parameter order.
    return provideListViewModel(
        module,
        contextProvider.get(),
        eventBusProvider.get(),
        schedulerProvider.get(),
        actionUseCaseProvider.get(),
        viewsUseCaseProvider.get(),
        listUseCaseProvider.get());
  }

  /**
   * Static counterpart of the constructor with an identical argument list.
   */
  public static CustomerListViewModelFactory create(
      CustomerListModule module,
      Provider<Context> contextProvider,
      Provider<EventBus> eventBusProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CustomerActionUseCase> actionUseCaseProvider,
      Provider<CustomerViewsUseCase> viewsUseCaseProvider,
      Provider<CustomerListUseCase> listUseCaseProvider) {
    return new CustomerListViewModelFactory(
        module,
        contextProvider,
        eventBusProvider,
        schedulerProvider,
        actionUseCaseProvider,
        viewsUseCaseProvider,
        listUseCaseProvider);
  }

  /**
   * Static so the factory can be built from already-resolved values without going through the
   * Providers; the actionStore parameter receives the CustomerActionUseCase.
   */
  public static ViewModelProvider.Factory provideListViewModel(
      CustomerListModule instance,
      Context context,
      EventBus eventBus,
      SchedulerProvider schedulerProvider,
      CustomerActionUseCase actionStore,
      CustomerViewsUseCase viewsUseCase,
      CustomerListUseCase listUseCase) {
    // Every call yields a new factory, because the module constructs one each time.
    return Preconditions.checkNotNullFromProvides(instance.provideListViewModel(context, eventBus, schedulerProvider, actionStore, viewsUseCase, listUseCase));
  }
}
