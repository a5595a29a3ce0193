package app.di4;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import com.dorvalin.ralrolor.backend.FdClient;
import com.dorvalin.ralrolor.backend.solution.SolutionUseCase;

import com.dorvalin.rx.scheduler.SchedulerProvider;

/**
 * A factory for creating solution article view model factories.
 *
 * <p>Each {@link #get()} call delegates to {@link SolutionArticleModule#createViewModel}.
 */
public final class SolutionViewModelFactory2 implements javax.inject.Provider<ViewModelProvider.Factory> {
  /**
   * Every dependency below is held as a provider and resolved on each get(), so nothing from an
   * earlier call is reused.
   */
  private final SolutionArticleModule module;

  private final javax.inject.Provider<Context> contextProvider;
  private final javax.inject.Provider<org.greenrobot.eventbus.EventBus> configProvider;
  /**
   * Supplies the FdClient passed third to createViewModel, after context and config.
   */
  private final javax.inject.Provider<FdClient> clientProvider;
  private final javax.inject.Provider<SchedulerProvider> userProvider;
  private final javax.inject.Provider<SolutionUseCase> useCaseProvider;

  public SolutionViewModelFactory2(SolutionArticleModule module, javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<org.greenrobot.eventbus.EventBus> configProvider, javax.inject.Provider<FdClient> clientProvider,
      javax.inject.Provider<SchedulerProvider> userProvider,
      javax.inject.Provider<SolutionUseCase> useCaseProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.configProvider = configProvider;
    this.clientProvider = clientProvider;
    this.userProvider = userProvider;
    this.useCaseProvider = useCaseProvider;
  }

  public static SolutionViewModelFactory2 create(SolutionArticleModule module,
      javax.inject.Provider<Context> contextProvider, javax.inject.Provider<org.greenrobot.eventbus.EventBus> configProvider,
      javax.inject.Provider<FdClient> clientProvider, javax.inject.Provider<SchedulerProvider> userProvider,
      javax.inject.Provider<SolutionUseCase> useCaseProvider) {
    return new SolutionViewModelFactory2(module, contextProvider, configProvider, clientProvider,
        userProvider, useCaseProvider);
  }

  /**
   * Proxies {@link SolutionArticleModule#createViewModel}.
   */
  public static ViewModelProvider.Factory proxyProvideSolutionViewModel(SolutionArticleModule module,
      Context context, org.greenrobot.eventbus.EventBus config, FdClient client, SchedulerProvider user,
      SolutionUseCase useCase) {
    // Arguments are forwarded in createViewModel's order: context, config, client, user, use case.
    return dagger.internal.Preconditions.checkNotNullFromProvides(module.createViewModel(context, config, client, user, useCase));
  }

  @Override
  public ViewModelProvider.Factory get() {
    // Java evaluates these provider calls left to right, from contextProvider to useCaseProvider.
    // If one throws, the later providers and the module are not reached.
    return proxyProvideSolutionViewModel(module, contextProvider.get(), configProvider.get(),
        clientProvider.get(), userProvider.get(), useCaseProvider.get());
  }
}
