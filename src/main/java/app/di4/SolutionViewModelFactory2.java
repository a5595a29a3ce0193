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
public final class SolutionViewModelFactory2 implements ig.a_2<ViewModelProvider.Factory> {
  /**
   * Every dependency below is held as a provider and resolved on each get(), so nothing from an
   * earlier call is reused.
   */
  private final SolutionArticleModule module;

  private final ig.a_2<Context> contextProvider;
  private final ig.a_2<wh.c_2> configProvider;
  /**
   * Supplies the FdClient passed third to createViewModel, after context and config.
   */
  private final ig.a_2<FdClient> clientProvider;
  private final ig.a_2<SchedulerProvider> userProvider;
  private final ig.a_2<SolutionUseCase> useCaseProvider;

  public SolutionViewModelFactory2(SolutionArticleModule module, ig.a_2<Context> contextProvider,
      ig.a_2<wh.c_2> configProvider, ig.a_2<FdClient> clientProvider,
      ig.a_2<SchedulerProvider> userProvider,
      ig.a_2<SolutionUseCase> useCaseProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.configProvider = configProvider;
    this.clientProvider = clientProvider;
    this.userProvider = userProvider;
    this.useCaseProvider = useCaseProvider;
  }

  public static SolutionViewModelFactory2 create(SolutionArticleModule module,
      ig.a_2<Context> contextProvider, ig.a_2<wh.c_2> configProvider,
      ig.a_2<FdClient> clientProvider, ig.a_2<SchedulerProvider> userProvider,
      ig.a_2<SolutionUseCase> useCaseProvider) {
    return new SolutionViewModelFactory2(module, contextProvider, configProvider, clientProvider,
        userProvider, useCaseProvider);
  }

  /**
   * Proxies {@link SolutionArticleModule#createViewModel}.
   */
  public static ViewModelProvider.Factory proxyProvideSolutionViewModel(SolutionArticleModule module,
      Context context, wh.c_2 config, FdClient client, SchedulerProvider user,
      SolutionUseCase useCase) {
    // Arguments are forwarded in createViewModel's order: context, config, client, user, use case.
    return if_.b_2.c(module.createViewModel(context, config, client, user, useCase));
  }

  @Override
  public ViewModelProvider.Factory get() {
    // Java evaluates these provider calls left to right, from contextProvider to useCaseProvider.
    // If one throws, the later providers and the module are not reached.
    return proxyProvideSolutionViewModel(module, contextProvider.get(), configProvider.get(),
        clientProvider.get(), userProvider.get(), useCaseProvider.get());
  }
}
