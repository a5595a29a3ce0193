/*
 * Adapts FilterViewModelModule to a Provider. get fetches an EventBus from the injected provider
 * and passes it through provideViewModel, which asks the module for a factory and throws
 * NullPointerException via checkNotNull if it gets null.
 */
package servicetask.factory;

import androidx.lifecycle.ViewModelProvider;

import javax.inject.Provider;
import dagger.internal.Preconditions;
import org.greenrobot.eventbus.EventBus;

public final class FilterViewModelProvider implements Provider {
  private final FilterViewModelModule module;

  private final Provider<EventBus> eventBusProvider;

  public FilterViewModelProvider(
      FilterViewModelModule module,
      Provider<EventBus> eventBusProvider) {
    this.module = module;
    this.eventBusProvider = eventBusProvider;
  }

  public static FilterViewModelProvider create(
      FilterViewModelModule module,
      Provider<EventBus> eventBusProvider) {
    return new FilterViewModelProvider(module, eventBusProvider);
  }

  public static ViewModelProvider.Factory provideViewModel(
      FilterViewModelModule instance,
      EventBus eventBus
  ) {
    return Preconditions.checkNotNull(
        instance.createViewModel(eventBus));
  }

  @Override
  public ViewModelProvider.Factory get() {
    // The bus is fetched on every call, so each factory gets whatever EventBus the provider
    // returns at that moment.
    return provideViewModel(module, eventBusProvider.get());
  }
}
