/*
 * Supplies watcher view model factories: each get() resolves a Context, EventBus,
 * SchedulerProvider and TicketController from their providers and forwards them, with the stored
 * WatcherModule, to provideWatcherViewModel via the static proxy. The module passes them on in the
 * same order to WatchersViewModel.Factory, so the positional order is kept end to end. Nothing is
 * cached, so every call builds a new ViewModelProvider.Factory.
 */
package app.di4;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import com.dorvalin.ralrolor.backend.ticket.controller.TicketController;

import com.dorvalin.rx.scheduler.SchedulerProvider;

/**
 * A factory for creating watcher view model factories.
 *
 * <p>Each {@link #get()} call delegates to {@link WatcherModule#provideWatcherViewModel(Context,
 * org.greenrobot.eventbus.EventBus, SchedulerProvider, TicketController)}.
 */
public final class WatcherViewModelFactory implements javax.inject.Provider<ViewModelProvider.Factory> {
  private final WatcherModule module;

  private final javax.inject.Provider<Context> contextProvider;

  /**
   * Supplies the org.greenrobot.eventbus.EventBus that the module receives as its bus parameter.
   */
  private final javax.inject.Provider<org.greenrobot.eventbus.EventBus> eventBusProvider;

  /**
   * The SchedulerProvider it yields is passed third, after the EventBus.
   */
  private final javax.inject.Provider<SchedulerProvider> schedulerProvider;

  /**
   * Supplies the TicketController passed last to the module.
   */
  private final javax.inject.Provider<TicketController> controllerProvider;

  /**
   * Constructor parameters follow the module's argument order, and create mirrors them exactly.
   */
  public WatcherViewModelFactory(WatcherModule module, javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<org.greenrobot.eventbus.EventBus> eventBusProvider, javax.inject.Provider<SchedulerProvider> schedulerProvider,
      javax.inject.Provider<TicketController> controllerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.eventBusProvider = eventBusProvider;
    this.schedulerProvider = schedulerProvider;
    this.controllerProvider = controllerProvider;
  }

  public static WatcherViewModelFactory create(WatcherModule module,
      javax.inject.Provider<Context> contextProvider, javax.inject.Provider<org.greenrobot.eventbus.EventBus> eventBusProvider,
      javax.inject.Provider<SchedulerProvider> schedulerProvider, javax.inject.Provider<TicketController> controllerProvider) {
    return new WatcherViewModelFactory(module, contextProvider, eventBusProvider, schedulerProvider,
        controllerProvider);
  }

  /**
   * Proxies {@link WatcherModule#provideWatcherViewModel(Context, org.greenrobot.eventbus.EventBus, SchedulerProvider,
   * TicketController)}.
   */
  public static ViewModelProvider.Factory proxyProvideWatcherViewModel(WatcherModule module, Context context,
      org.greenrobot.eventbus.EventBus eventBus, SchedulerProvider schedulerProvider, TicketController controller) {
    // Arguments are forwarded in the module's order: context, eventBus, schedulerProvider, controller.
    return dagger.internal.Preconditions.checkNotNullFromProvides(module.provideWatcherViewModel(context, eventBus, schedulerProvider, controller));
  }

  @Override
  public ViewModelProvider.Factory get() {
    // Arguments evaluate left to right, so the four providers are asked in order. If one throws,
    // the remaining ones are not called and the module is never reached.
    return proxyProvideWatcherViewModel(module, contextProvider.get(), eventBusProvider.get(),
        schedulerProvider.get(), controllerProvider.get());
  }
}
