package app.di4;

import androidx.lifecycle.ViewModelProvider;

import org.greenrobot.eventbus.EventBus;
import com.dorvalin.rx.scheduler.SchedulerProvider;

public final class TicketMergeViewModelFactory implements javax.inject.Provider<ViewModelProvider.Factory> {
  private final TicketMergeModule module;

  private final javax.inject.Provider<EventBus> userProvider;

  private final javax.inject.Provider<SchedulerProvider> sessionProvider;

  public TicketMergeViewModelFactory(TicketMergeModule module, javax.inject.Provider<EventBus> userProvider,
      javax.inject.Provider<SchedulerProvider> sessionProvider) {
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
   * through dagger.internal.Preconditions.c before it is returned.
   */
  public static ViewModelProvider.Factory provideViewModel(TicketMergeModule instance,
      EventBus user, SchedulerProvider session) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(
        instance.provideViewModel(user, session));
  }

  public static TicketMergeViewModelFactory create(TicketMergeModule module,
      javax.inject.Provider<EventBus> userProvider, javax.inject.Provider<SchedulerProvider> sessionProvider) {
    return new TicketMergeViewModelFactory(module, userProvider, sessionProvider);
  }
}
