package app.di4;

import androidx.lifecycle.ViewModelProvider;

import app.events.EventBus;
import com.dorvalin.rx.scheduler.SchedulerProvider;

public final class TicketMergeViewModelFactory implements ig.a_2<ViewModelProvider.Factory> {
  private final TicketMergeModule module;

  private final ig.a_2<EventBus> userProvider;

  private final ig.a_2<SchedulerProvider> sessionProvider;

  public TicketMergeViewModelFactory(TicketMergeModule module, ig.a_2<EventBus> userProvider,
      ig.a_2<SchedulerProvider> sessionProvider) {
    this.module = module;
    this.userProvider = userProvider;
    this.sessionProvider = sessionProvider;
  }

  /**
   * Both providers are read on every get(), so each call builds a new view-model factory from what
   * they return at that moment.
   */
  @Override
  public ViewModelProvider.Factory get() {
    return provideViewModel(module, userProvider.get(), sessionProvider.get());
  }

  /**
   * Static, so it can be called without building a factory instance. The module's result passes
   * through if_.b_2.c before it is returned.
   */
  public static ViewModelProvider.Factory provideViewModel(TicketMergeModule instance,
      EventBus user, SchedulerProvider session) {
    return if_.b_2.c(
        instance.provideViewModel(user, session));
  }

  public static TicketMergeViewModelFactory create(TicketMergeModule module,
      ig.a_2<EventBus> userProvider, ig.a_2<SchedulerProvider> sessionProvider) {
    return new TicketMergeViewModelFactory(module, userProvider, sessionProvider);
  }
}
