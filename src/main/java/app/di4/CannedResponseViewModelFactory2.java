package app.di4;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import com.dorvalin.ralrolor.backend.ticketResponse.cannedResponse.usecase.CannedResponseUseCase;

import com.dorvalin.rx.scheduler.SchedulerProvider;

/**
 * A factory for creating canned response view model factories.
 *
 * <p>Each {@link #get()} call delegates to
 * {@link CannedResponseModule3#provideCannedResponseViewModel(Context, SchedulerProvider, org.greenrobot.eventbus.EventBus,
 * CannedResponseUseCase)}.
 */
public final class CannedResponseViewModelFactory2 implements javax.inject.Provider<ViewModelProvider.Factory> {
  private final CannedResponseModule3 module;

  private final javax.inject.Provider<Context> contextProvider;

  /**
   * Declared in the module's parameter order: context, schedulerProvider, eventBus, use case. This puts
   * SchedulerProvider before org.greenrobot.eventbus.EventBus, unlike the other modules.
   */
  private final javax.inject.Provider<SchedulerProvider> schedulerProvider;

  private final javax.inject.Provider<org.greenrobot.eventbus.EventBus> eventBusProvider;

  private final javax.inject.Provider<CannedResponseUseCase> useCaseProvider;

  public CannedResponseViewModelFactory2(CannedResponseModule3 module,
      javax.inject.Provider<Context> contextProvider, javax.inject.Provider<SchedulerProvider> schedulerProvider,
      javax.inject.Provider<org.greenrobot.eventbus.EventBus> eventBusProvider, javax.inject.Provider<CannedResponseUseCase> useCaseProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.schedulerProvider = schedulerProvider;
    this.eventBusProvider = eventBusProvider;
    this.useCaseProvider = useCaseProvider;
  }

  /**
   * Proxies {@link CannedResponseModule3#provideCannedResponseViewModel(Context, SchedulerProvider,
   * org.greenrobot.eventbus.EventBus, CannedResponseUseCase)}.
   */
  public static ViewModelProvider.Factory proxyProvideCannedResponseViewModel(CannedResponseModule3 module,
                                                                              Context context, SchedulerProvider schedulerProvider, org.greenrobot.eventbus.EventBus eventBus,
                                                                              CannedResponseUseCase useCase) {
    // The module's signature takes SchedulerProvider before org.greenrobot.eventbus.EventBus, and this call keeps that
    // order.
    return dagger.internal.Preconditions.checkNotNullFromProvides(module.provideCannedResponseViewModel(context, schedulerProvider, eventBus, useCase));
  }

  public static CannedResponseViewModelFactory2 create(CannedResponseModule3 module,
      javax.inject.Provider<Context> contextProvider, javax.inject.Provider<SchedulerProvider> schedulerProvider,
      javax.inject.Provider<org.greenrobot.eventbus.EventBus> eventBusProvider, javax.inject.Provider<CannedResponseUseCase> useCaseProvider) {
    // create() passes the providers in the same order as the constructor declares them.
    return new CannedResponseViewModelFactory2(module, contextProvider, schedulerProvider,
        eventBusProvider, useCaseProvider);
  }

  @Override
  public ViewModelProvider.Factory get() {
    // Providers are resolved left to right on each get(): context, schedulerProvider, eventBus, then use case. A
    // failure stops the later lookups.
    return proxyProvideCannedResponseViewModel(module, contextProvider.get(), schedulerProvider.get(),
        eventBusProvider.get(), useCaseProvider.get());
  }
}
