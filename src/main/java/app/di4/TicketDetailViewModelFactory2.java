package app.di4;

import androidx.lifecycle.ViewModelProvider;

import org.greenrobot.eventbus.EventBus;

public final class TicketDetailViewModelFactory2 implements javax.inject.Provider<ViewModelProvider.Factory> {
  private final TicketDetailModule module;

  private final javax.inject.Provider<EventBus> userProvider;

  public TicketDetailViewModelFactory2(TicketDetailModule module,
      javax.inject.Provider<EventBus> userProvider) {
    this.module = module;
    this.userProvider = userProvider;
  }

  /**
   * Each get() reads the user provider and builds a new view-model factory. The actions list
   * reaches it through the module's cast, so it must be an ArrayList.
   */
  @Override
  public ViewModelProvider.Factory get() {
    return provideViewModel(module, userProvider.get());
  }

  public static ViewModelProvider.Factory provideViewModel(TicketDetailModule instance,
      EventBus user) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(
        instance.provideViewModel(user));
  }

  public static TicketDetailViewModelFactory2 create(TicketDetailModule module,
      javax.inject.Provider<EventBus> userProvider) {
    return new TicketDetailViewModelFactory2(module, userProvider);
  }
}
