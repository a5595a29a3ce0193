package app.di4;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import com.dorvalin.ralrolor.backend.scenario.ScenarioUseCase;

import com.dorvalin.rx.scheduler.SchedulerProvider;

/**
 * A factory for creating scenario view model factories.
 *
 * <p>Each {@link #get()} call delegates to {@link ScenarioModule#provideScenarioViewModel(Context,
 * wh.c_2, SchedulerProvider, ScenarioUseCase)}.
 */
public final class ScenarioViewModelFactory implements ig.a_2<ViewModelProvider.Factory> {
  private final ScenarioModule module;

  private final ig.a_2<Context> contextProvider;

  private final ig.a_2<wh.c_2> configProvider;

  private final ig.a_2<SchedulerProvider> userProvider;

  /**
   * Supplies the ScenarioUseCase passed last to provideScenarioViewModel.
   */
  private final ig.a_2<ScenarioUseCase> ticketActionUseCaseProvider;

  public ScenarioViewModelFactory(ScenarioModule module,
                                  ig.a_2<Context> contextProvider,
                                  ig.a_2<wh.c_2> configProvider,
                                  ig.a_2<SchedulerProvider> userProvider,
                                  ig.a_2<ScenarioUseCase> ticketActionUseCaseProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.configProvider = configProvider;
    this.userProvider = userProvider;
    this.ticketActionUseCaseProvider = ticketActionUseCaseProvider;
  }

  public static ScenarioViewModelFactory create(ScenarioModule module,
      ig.a_2<Context> contextProvider,
      ig.a_2<wh.c_2> configProvider,
      ig.a_2<SchedulerProvider> userProvider,
      ig.a_2<ScenarioUseCase> ticketActionUseCaseProvider) {
    return new ScenarioViewModelFactory(module, contextProvider, configProvider, userProvider,
            ticketActionUseCaseProvider);
  }

  /**
   * Proxies {@link ScenarioModule#provideScenarioViewModel(Context, wh.c_2, SchedulerProvider,
   * ScenarioUseCase)}.
   */
  public static ViewModelProvider.Factory proxyProvideScenarioViewModel(ScenarioModule module,
      Context context, wh.c_2 config, SchedulerProvider user,
                                                                        ScenarioUseCase scenarioUseCase) {
      // Forwarded in the module's order: context, config, user, use case. The module then inserts
      // its stored labels between bus and user.
      return if_.b_2.c(module.provideScenarioViewModel(context, config, user, scenarioUseCase));
  }

  @Override
  public ViewModelProvider.Factory get() {
    // Providers are resolved left to right on every get(). If one throws, the later providers and
    // the module are not called.
    return proxyProvideScenarioViewModel(module, contextProvider.get(), configProvider.get(), userProvider.get(),
            ticketActionUseCaseProvider.get());
  }
}
