/*
 * Builds scenario view model factories on demand: get() pulls a Context, EventBus,
 * SchedulerProvider and ScenarioUseCase from four providers and passes them through the static
 * proxy to ScenarioModule.provideScenarioViewModel. The module adds its stored labels list, so
 * callers never supply labels. Every get() yields a new ViewModelProvider.Factory, and nothing is
 * cached between calls.
 */
package app.di4;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import com.dorvalin.ralrolor.backend.scenario.ScenarioUseCase;

import com.dorvalin.rx.scheduler.SchedulerProvider;

/**
 * A factory for creating scenario view model factories.
 *
 * <p>Each {@link #get()} call delegates to {@link ScenarioModule#provideScenarioViewModel(Context,
 * org.greenrobot.eventbus.EventBus, SchedulerProvider, ScenarioUseCase)}.
 */
public final class ScenarioViewModelFactory implements javax.inject.Provider<ViewModelProvider.Factory> {
  private final ScenarioModule module;

  private final javax.inject.Provider<Context> contextProvider;

  /**
   * Whatever EventBus it returns is passed straight through; this class does not choose which bus
   * the view model uses.
   */
  private final javax.inject.Provider<org.greenrobot.eventbus.EventBus> eventBusProvider;

  private final javax.inject.Provider<SchedulerProvider> schedulerProvider;

  /**
   * Supplies the ScenarioUseCase, the fourth argument handed to the module.
   */
  private final javax.inject.Provider<ScenarioUseCase> ticketActionUseCaseProvider;

  /**
   * The parameter order matches the module's argument order, which keeps create and get() aligned
   * as context, eventBus, schedulerProvider, use case.
   */
  public ScenarioViewModelFactory(ScenarioModule module,
                                  javax.inject.Provider<Context> contextProvider,
                                  javax.inject.Provider<org.greenrobot.eventbus.EventBus> eventBusProvider,
                                  javax.inject.Provider<SchedulerProvider> schedulerProvider,
                                  javax.inject.Provider<ScenarioUseCase> ticketActionUseCaseProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.eventBusProvider = eventBusProvider;
    this.schedulerProvider = schedulerProvider;
    this.ticketActionUseCaseProvider = ticketActionUseCaseProvider;
  }

  public static ScenarioViewModelFactory create(ScenarioModule module,
      javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<org.greenrobot.eventbus.EventBus> eventBusProvider,
      javax.inject.Provider<SchedulerProvider> schedulerProvider,
      javax.inject.Provider<ScenarioUseCase> ticketActionUseCaseProvider) {
    // A static alias for the constructor with the same parameter order.
    return new ScenarioViewModelFactory(module, contextProvider, eventBusProvider, schedulerProvider,
            ticketActionUseCaseProvider);
  }

  /**
   * Proxies {@link ScenarioModule#provideScenarioViewModel(Context, org.greenrobot.eventbus.EventBus, SchedulerProvider,
   * ScenarioUseCase)}.
   */
  public static ViewModelProvider.Factory proxyProvideScenarioViewModel(ScenarioModule module,
      Context context, org.greenrobot.eventbus.EventBus eventBus, SchedulerProvider schedulerProvider,
                                                                        ScenarioUseCase scenarioUseCase) {
      // Forwarded in the module's order: context, eventBus, schedulerProvider, use case. The module then inserts
      // its stored labels between bus and schedulerProvider.
      return dagger.internal.Preconditions.checkNotNullFromProvides(module.provideScenarioViewModel(context, eventBus, schedulerProvider, scenarioUseCase));
  }

  @Override
  public ViewModelProvider.Factory get() {
    // Java evaluates these arguments left to right, so the providers are asked in the order
    // context, eventBus, schedulerProvider, use case. If one throws, the later ones are never
    // asked.
    return proxyProvideScenarioViewModel(module, contextProvider.get(), eventBusProvider.get(), schedulerProvider.get(),
            ticketActionUseCaseProvider.get());
  }
}
