/*
 * Provider that yields the customer profile ViewModelProvider.Factory. On each get it resolves the
 * context, event bus and scheduler Providers and passes them with the module to the static
 * provideProfileViewModel. That method delegates to the module and rejects a null result through
 * Dagger's checkNotNullFromProvides.
 */
package app.di3;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import com.dorvalin.rx.scheduler.SchedulerProvider;

import org.greenrobot.eventbus.EventBus;

public final class CustomerProfileViewModelFactory implements Provider {
  private final CustomerProfileModule module;

  private final Provider<Context> contextProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  /**
   * Only stores the Providers; none is called before get.
   */
  public CustomerProfileViewModelFactory(
      CustomerProfileModule module,
      Provider<Context> contextProvider,
      Provider<EventBus> eventBusProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.eventBusProvider = eventBusProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public ViewModelProvider.Factory get() {
    // The providers are queried in this order: context, eventBus, schedulerProvider. This matches the
    // module's parameter order.
    return provideProfileViewModel(
        module,
        contextProvider.get(),
        eventBusProvider.get(),
        schedulerProvider.get());
  }

  /**
   * Static counterpart of the constructor with the same argument order.
   */
  public static CustomerProfileViewModelFactory create(
      CustomerProfileModule module,
      Provider<Context> contextProvider,
      Provider<EventBus> eventBusProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    return new CustomerProfileViewModelFactory(module, contextProvider, eventBusProvider, schedulerProvider);
  }

  /**
   * Usable with already-resolved values; the module's retry handler plays no part here, so only
   * these three arguments shape the factory.
   */
  public static ViewModelProvider.Factory provideProfileViewModel(
      CustomerProfileModule instance,
      Context context,
      EventBus eventBus,
      SchedulerProvider schedulerProvider) {
    return Preconditions.checkNotNullFromProvides(instance.provideProfileViewModel(context, eventBus, schedulerProvider));
  }
}
