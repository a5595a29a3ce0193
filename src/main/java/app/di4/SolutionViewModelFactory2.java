/*
 * Supplies solution article view model factories. On each get() it gathers five inputs (Context,
 * EventBus, FdClient, SchedulerProvider and SolutionUseCase) from providers and forwards them,
 * with the stored SolutionArticleModule, to createViewModel. The static proxy performs the call
 * and rejects a null result, so it can be used without building this class. Nothing is cached:
 * each get() resolves all providers again and builds a new ViewModelProvider.Factory.
 */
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
  private final SolutionArticleModule module;

  private final javax.inject.Provider<Context> contextProvider;
  /**
   * The EventBus it yields is passed second, right after the Context.
   */
  private final javax.inject.Provider<org.greenrobot.eventbus.EventBus> eventBusProvider;
  /**
   * Supplies the FdClient passed third to createViewModel, after context and eventBus.
   */
  private final javax.inject.Provider<FdClient> clientProvider;
  private final javax.inject.Provider<SchedulerProvider> schedulerProvider;
  /**
   * Its SolutionUseCase is the last argument createViewModel receives.
   */
  private final javax.inject.Provider<SolutionUseCase> useCaseProvider;

  /**
   * Parameters are taken in the same order as createViewModel's arguments, which keeps the
   * positional wiring in get() straightforward.
   */
  public SolutionViewModelFactory2(SolutionArticleModule module, javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<org.greenrobot.eventbus.EventBus> eventBusProvider, javax.inject.Provider<FdClient> clientProvider,
      javax.inject.Provider<SchedulerProvider> schedulerProvider,
      javax.inject.Provider<SolutionUseCase> useCaseProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.eventBusProvider = eventBusProvider;
    this.clientProvider = clientProvider;
    this.schedulerProvider = schedulerProvider;
    this.useCaseProvider = useCaseProvider;
  }

  public static SolutionViewModelFactory2 create(SolutionArticleModule module,
      javax.inject.Provider<Context> contextProvider, javax.inject.Provider<org.greenrobot.eventbus.EventBus> eventBusProvider,
      javax.inject.Provider<FdClient> clientProvider, javax.inject.Provider<SchedulerProvider> schedulerProvider,
      javax.inject.Provider<SolutionUseCase> useCaseProvider) {
    return new SolutionViewModelFactory2(module, contextProvider, eventBusProvider, clientProvider,
        schedulerProvider, useCaseProvider);
  }

  /**
   * Proxies {@link SolutionArticleModule#createViewModel}.
   */
  public static ViewModelProvider.Factory proxyProvideSolutionViewModel(SolutionArticleModule module,
      Context context, org.greenrobot.eventbus.EventBus eventBus, FdClient client, SchedulerProvider schedulerProvider,
      SolutionUseCase useCase) {
    // Arguments are forwarded in createViewModel's order: context, eventBus, client, schedulerProvider, use case.
    return dagger.internal.Preconditions.checkNotNullFromProvides(module.createViewModel(context, eventBus, client, schedulerProvider, useCase));
  }

  @Override
  public ViewModelProvider.Factory get() {
    // Arguments evaluate left to right, so the providers run in the order context, eventBus,
    // client, schedulerProvider, use case. If one throws, those after it are never called and no
    // factory is built.
    return proxyProvideSolutionViewModel(module, contextProvider.get(), eventBusProvider.get(),
        clientProvider.get(), schedulerProvider.get(), useCaseProvider.get());
  }
}
