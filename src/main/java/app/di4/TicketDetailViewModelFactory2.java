package app.di4;

import androidx.lifecycle.ViewModelProvider;

import org.greenrobot.eventbus.EventBus;

public final class TicketDetailViewModelFactory2 implements javax.inject.Provider<ViewModelProvider.Factory> {
  private final TicketDetailModule module;

  private final javax.inject.Provider<EventBus> eventBusProvider;

  public TicketDetailViewModelFactory2(TicketDetailModule module,
      javax.inject.Provider<EventBus> eventBusProvider) {
    this.module = module;
    this.eventBusProvider = eventBusProvider;
  }

  /**
   * Each get() reads the eventBus provider and builds a new view-model factory. The actions list
   * reaches it through the module's cast, so it must be an ArrayList.
   */
  @Override
  public ViewModelProvider.Factory get() {
    return provideViewModel(module, eventBusProvider.get());
  }

  public static ViewModelProvider.Factory provideViewModel(TicketDetailModule instance,
      EventBus eventBus) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(
        instance.provideViewModel(eventBus));
  }

  public static TicketDetailViewModelFactory2 create(TicketDetailModule module,
      javax.inject.Provider<EventBus> eventBusProvider) {
    return new TicketDetailViewModelFactory2(module, eventBusProvider);
  }
}
