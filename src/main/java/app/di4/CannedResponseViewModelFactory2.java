package app.di4;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import com.dorvalin.ralrolor.backend.ticketResponse.cannedResponse.usecase.CannedResponseUseCase;

import com.dorvalin.rx.scheduler.SchedulerProvider;

/**
 * A factory for creating canned response view model factories.
 *
 * <p>Each {@link #get()} call delegates to
 * {@link CannedResponseModule3#provideCannedResponseViewModel(Context, SchedulerProvider, wh.c_2,
 * CannedResponseUseCase)}.
 */
public final class CannedResponseViewModelFactory2 implements ig.a_2<ViewModelProvider.Factory> {
  private final CannedResponseModule3 module;

  private final ig.a_2<Context> contextProvider;

  /**
   * Declared in the module's parameter order: context, user, config, use case. This puts
   * SchedulerProvider before wh.c_2, unlike the other modules.
   */
  private final ig.a_2<SchedulerProvider> userProvider;

  private final ig.a_2<wh.c_2> configProvider;

  private final ig.a_2<CannedResponseUseCase> useCaseProvider;

  public CannedResponseViewModelFactory2(CannedResponseModule3 module,
      ig.a_2<Context> contextProvider, ig.a_2<SchedulerProvider> userProvider,
      ig.a_2<wh.c_2> configProvider, ig.a_2<CannedResponseUseCase> useCaseProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.userProvider = userProvider;
    this.configProvider = configProvider;
    this.useCaseProvider = useCaseProvider;
  }

  /**
   * Proxies {@link CannedResponseModule3#provideCannedResponseViewModel(Context, SchedulerProvider,
   * wh.c_2, CannedResponseUseCase)}.
   */
  public static ViewModelProvider.Factory proxyProvideCannedResponseViewModel(CannedResponseModule3 module,
                                                                              Context context, SchedulerProvider user, wh.c_2 config,
                                                                              CannedResponseUseCase useCase) {
    // The module's signature takes SchedulerProvider before wh.c_2, and this call keeps that
    // order.
    return if_.b_2.c(module.provideCannedResponseViewModel(context, user, config, useCase));
  }

  public static CannedResponseViewModelFactory2 create(CannedResponseModule3 module,
      ig.a_2<Context> contextProvider, ig.a_2<SchedulerProvider> userProvider,
      ig.a_2<wh.c_2> configProvider, ig.a_2<CannedResponseUseCase> useCaseProvider) {
    // create() passes the providers in the same order as the constructor declares them.
    return new CannedResponseViewModelFactory2(module, contextProvider, userProvider,
        configProvider, useCaseProvider);
  }

  @Override
  public ViewModelProvider.Factory get() {
    // Providers are resolved left to right on each get(): context, user, config, then use case. A
    // failure stops the later lookups.
    return proxyProvideCannedResponseViewModel(module, contextProvider.get(), userProvider.get(),
        configProvider.get(), useCaseProvider.get());
  }
}
