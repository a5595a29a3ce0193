package app.di4;

import androidx.lifecycle.ViewModelProvider;

import app.events.EventBus;

public final class TicketDetailViewModelFactory2 implements ig.a_2<ViewModelProvider.Factory> {
  private final TicketDetailModule module;

  private final ig.a_2<EventBus> userProvider;

  public TicketDetailViewModelFactory2(TicketDetailModule module,
      ig.a_2<EventBus> userProvider) {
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
    return if_.b_2.c(
        instance.provideViewModel(user));
  }

  public static TicketDetailViewModelFactory2 create(TicketDetailModule module,
      ig.a_2<EventBus> userProvider) {
    return new TicketDetailViewModelFactory2(module, userProvider);
  }
}
