/*
 * Supplies ChangeEmailActivityViewModelImpl.Factory by resolving an IActivateEmailAPI, a
 * SchedulerProvider and a UserStore and handing them to
 * ChangeEmailModule.providesViewModelFactory. Both ChangeEmailModule and OBActivateEmailModule in
 * this package offer IActivateEmailAPI, so the component that wires this factory decides which
 * binding feeds it. Nothing is cached here; the static providesViewModelFactory method does the
 * work.
 */
package com.ralrolor.helpdesk.app.di.module;

import com.ralrolor.helpdesk.presentation.mobileonboarding.ChangeEmailActivityViewModelImpl;
import com.dorvalin.ralrolor.backend.login.data.UserStore;
import com.dorvalin.ralrolor.backend.mobileonboarding.IActivateEmailAPI;
import com.dorvalin.rx.scheduler.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ChangeEmailModule_ProvidesViewModelFactoryFactory implements Factory<ChangeEmailActivityViewModelImpl.Factory> {
  private final ChangeEmailModule module;

  // Yields the IActivateEmailAPI that becomes the module method's api argument.
  private final Provider<IActivateEmailAPI> controllerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<UserStore> userStoreProvider;

  public ChangeEmailModule_ProvidesViewModelFactoryFactory(ChangeEmailModule module,
      Provider<IActivateEmailAPI> controllerProvider,
      Provider<SchedulerProvider> schedulerProvider, Provider<UserStore> userStoreProvider) {
    this.module = module;
    this.controllerProvider = controllerProvider;
    this.schedulerProvider = schedulerProvider;
    this.userStoreProvider = userStoreProvider;
  }

  @Override
  public ChangeEmailActivityViewModelImpl.Factory get() {
    // All three providers are asked on every call, in argument order: API, then scheduler, then
    // user store.
    return providesViewModelFactory(module, controllerProvider.get(), schedulerProvider.get(), userStoreProvider.get());
  }

  public static ChangeEmailModule_ProvidesViewModelFactoryFactory create(ChangeEmailModule module,
      Provider<IActivateEmailAPI> controllerProvider,
      Provider<SchedulerProvider> schedulerProvider, Provider<UserStore> userStoreProvider) {
    return new ChangeEmailModule_ProvidesViewModelFactoryFactory(module, controllerProvider, schedulerProvider, userStoreProvider);
  }

  public static ChangeEmailActivityViewModelImpl.Factory providesViewModelFactory(
      ChangeEmailModule instance, IActivateEmailAPI api, SchedulerProvider schedulerProvider,
      UserStore userStore) {
    // A null result from the module becomes a NullPointerException here rather than being
    // injected.
    return Preconditions.checkNotNullFromProvides(instance.providesViewModelFactory(api, schedulerProvider, userStore));
  }
}
