package app.di4;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import com.dorvalin.ralrolor.backend.ticket.controller.TicketController;

import com.dorvalin.rx.scheduler.SchedulerProvider;

/**
 * A factory for creating watcher view model factories.
 *
 * <p>Each {@link #get()} call delegates to {@link WatcherModule#provideWatcherViewModel(Context,
 * wh.c_2, SchedulerProvider, TicketController)}.
 */
public final class WatcherViewModelFactory implements ig.a_2<ViewModelProvider.Factory> {
  private final WatcherModule module;

  private final ig.a_2<Context> contextProvider;

  /**
   * Supplies the wh.c_2 that the module receives as its bus parameter.
   */
  private final ig.a_2<wh.c_2> configProvider;

  private final ig.a_2<SchedulerProvider> userProvider;

  /**
   * Supplies the TicketController passed last to provideWatcherViewModel.
   */
  private final ig.a_2<TicketController> controllerProvider;

  public WatcherViewModelFactory(WatcherModule module, ig.a_2<Context> contextProvider,
      ig.a_2<wh.c_2> configProvider, ig.a_2<SchedulerProvider> userProvider,
      ig.a_2<TicketController> controllerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.configProvider = configProvider;
    this.userProvider = userProvider;
    this.controllerProvider = controllerProvider;
  }

  public static WatcherViewModelFactory create(WatcherModule module,
      ig.a_2<Context> contextProvider, ig.a_2<wh.c_2> configProvider,
      ig.a_2<SchedulerProvider> userProvider, ig.a_2<TicketController> controllerProvider) {
    return new WatcherViewModelFactory(module, contextProvider, configProvider, userProvider,
        controllerProvider);
  }

  /**
   * Proxies {@link WatcherModule#provideWatcherViewModel(Context, wh.c_2, SchedulerProvider,
   * TicketController)}.
   */
  public static ViewModelProvider.Factory proxyProvideWatcherViewModel(WatcherModule module, Context context,
      wh.c_2 config, SchedulerProvider user, TicketController controller) {
    // Arguments are forwarded in the module's order: context, config, user, controller.
    return if_.b_2.c(module.provideWatcherViewModel(context, config, user, controller));
  }

  @Override
  public ViewModelProvider.Factory get() {
    // Providers are resolved left to right on every get(). If one throws, the later providers and
    // the module are not called.
    return proxyProvideWatcherViewModel(module, contextProvider.get(), configProvider.get(),
        userProvider.get(), controllerProvider.get());
  }
}
