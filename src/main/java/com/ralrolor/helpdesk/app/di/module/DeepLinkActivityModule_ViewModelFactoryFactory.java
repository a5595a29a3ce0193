/*
 * Supplies the deep-link screen's ViewModelProvider.Factory by resolving an EventBus,
 * SchedulerProvider, UserSession and FdClient and passing them to
 * DeepLinkActivityModule.viewModelFactory, which adds its own Context. The constructor and
 * create() only keep references, so dependencies are resolved when get() runs. The static
 * viewModelFactory method can be called directly with values already in hand.
 */
package com.ralrolor.helpdesk.app.di.module;

import androidx.lifecycle.ViewModelProvider;

import com.ralrolor.helpdesk.app.UserSession;
import com.dorvalin.ralrolor.backend.FdClient;
import com.dorvalin.rx.scheduler.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DeepLinkActivityModule_ViewModelFactoryFactory implements Factory<ViewModelProvider.Factory> {
  private final DeepLinkActivityModule module;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  // Supplies a UserSession, which the module receives under the parameter name userManager.
  private final Provider<UserSession> userManagerProvider;

  private final Provider<FdClient> fdClientProvider;

  public DeepLinkActivityModule_ViewModelFactoryFactory(DeepLinkActivityModule module,
      Provider<EventBus> eventBusProvider, Provider<SchedulerProvider> schedulerProvider,
      Provider<UserSession> userManagerProvider,
      Provider<FdClient> fdClientProvider) {
    this.module = module;
    this.eventBusProvider = eventBusProvider;
    this.schedulerProvider = schedulerProvider;
    this.userManagerProvider = userManagerProvider;
    this.fdClientProvider = fdClientProvider;
  }

  @Override
  public ViewModelProvider.Factory get() {
    // Providers are asked left to right on every call, so a failure in the event bus provider
    // stops the other three from being asked.
    return viewModelFactory(module, eventBusProvider.get(), schedulerProvider.get(), userManagerProvider.get(), fdClientProvider.get());
  }

  public static DeepLinkActivityModule_ViewModelFactoryFactory create(DeepLinkActivityModule module,
      Provider<EventBus> eventBusProvider, Provider<SchedulerProvider> schedulerProvider,
      Provider<UserSession> userManagerProvider,
      Provider<FdClient> fdClientProvider) {
    return new DeepLinkActivityModule_ViewModelFactoryFactory(module, eventBusProvider, schedulerProvider, userManagerProvider, fdClientProvider);
  }

  public static ViewModelProvider.Factory viewModelFactory(DeepLinkActivityModule instance,
      EventBus eventBus, SchedulerProvider schedulerProvider, UserSession userManager,
      FdClient fdClient) {
    // The returned factory is null-checked, so a module that returns null fails here with a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.viewModelFactory(eventBus, schedulerProvider, userManager, fdClient));
  }
}
