/*
 * Provider that assembles the customer detail ViewModelProvider.Factory. It holds the module plus
 * one Provider per dependency and resolves all five anew on every get. It hands them to the static
 * provideDetailViewModel, which calls the module and turns a null result into a
 * NullPointerException through Dagger's checkNotNullFromProvides.
 */
package app.di3;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import com.dorvalin.ralrolor.backend.FdClient;
import com.dorvalin.ralrolor.backend.UserAbilities;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import com.dorvalin.rx.scheduler.SchedulerProvider;

import org.greenrobot.eventbus.EventBus;

public final class CustomerDetailViewModelFactory implements Provider {
  /**
   * Supplies the Customer and the construction logic; it is never replaced after the constructor.
   */
  private final CustomerDetailModule module;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<Context> contextProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<FdClient> clientProvider;

  private final Provider<UserAbilities> abilitiesProvider;

  public CustomerDetailViewModelFactory(
      CustomerDetailModule module,
      Provider<EventBus> eventBusProvider,
      Provider<Context> contextProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<FdClient> clientProvider,
      Provider<UserAbilities> abilitiesProvider) {
    this.module = module;
    this.eventBusProvider = eventBusProvider;
    this.contextProvider = contextProvider;
    this.schedulerProvider = schedulerProvider;
    this.clientProvider = clientProvider;
    this.abilitiesProvider = abilitiesProvider;
  }

  @Override
  public ViewModelProvider.Factory get() {
    // The providers are queried in this order on every call: eventBus, context, schedulerProvider, client,
    // abilities.
    return provideDetailViewModel(
        module,
        eventBusProvider.get(),
        contextProvider.get(),
        schedulerProvider.get(),
        clientProvider.get(),
        abilitiesProvider.get());
  }

  /**
   * Static counterpart of the constructor; takes the same arguments in the same order.
   */
  public static CustomerDetailViewModelFactory create(
      CustomerDetailModule module,
      Provider<EventBus> eventBusProvider,
      Provider<Context> contextProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<FdClient> clientProvider,
      Provider<UserAbilities> abilitiesProvider) {
    return new CustomerDetailViewModelFactory(
        module, eventBusProvider, contextProvider, schedulerProvider, clientProvider, abilitiesProvider);
  }

  /**
   * Parameter order here follows the module's method. All five parameter types are distinct, so
   * passing a value to the wrong slot fails to compile instead of silently miswiring.
   */
  public static ViewModelProvider.Factory provideDetailViewModel(
      CustomerDetailModule instance,
      EventBus eventBus,
      Context context,
      SchedulerProvider schedulerProvider,
      FdClient client,
      UserAbilities abilities) {
    return Preconditions.checkNotNullFromProvides(instance.provideDetailViewModel(eventBus, context, schedulerProvider, client, abilities));
  }
}
