/*
 * Wraps MoreOptionScreenModule.provideFactory as a Dagger Factory so the component can obtain the
 * screen's ViewModelProvider.Factory on demand. The constructor stores the module and six
 * dependency providers without resolving any of them. get() resolves all six at that moment and
 * hands them to the static provideFactory helper, which calls the module and rejects a null
 * result. create is the static way to build this wrapper from the same arguments.
 */
package com.ralrolor.helpdesk.app.di.module.user.moreoption;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import com.dorvalin.ralrolor.backend.FdClient;
import com.dorvalin.ralrolor.backend.common.domain.DomainController;
import com.dorvalin.ralrolor.backend.home.HomeController;
import com.dorvalin.ralrolor.backend.settings.SettingsController;
import com.dorvalin.rx.scheduler.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MoreOptionScreenModule_ProvideFactoryFactory implements Factory<ViewModelProvider.Factory> {
  private final MoreOptionScreenModule module;

  private final Provider<Context> contextProvider;

  private final Provider<SettingsController> settingsControllerProvider;

  private final Provider<DomainController> domainControllerProvider;

  private final Provider<HomeController> homeControllerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<FdClient> clientProvider;

  public MoreOptionScreenModule_ProvideFactoryFactory(MoreOptionScreenModule module,
      Provider<Context> contextProvider, Provider<SettingsController> settingsControllerProvider,
      Provider<DomainController> domainControllerProvider,
      Provider<HomeController> homeControllerProvider,
      Provider<SchedulerProvider> schedulerProvider, Provider<FdClient> clientProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.settingsControllerProvider = settingsControllerProvider;
    this.domainControllerProvider = domainControllerProvider;
    this.homeControllerProvider = homeControllerProvider;
    this.schedulerProvider = schedulerProvider;
    this.clientProvider = clientProvider;
  }

  @Override
  public ViewModelProvider.Factory get() {
    // Argument order must match the module method's parameters: context, settings controller,
    // domain controller, home controller, scheduler, client. Each provider is resolved on every
    // call, not once at construction.
    return provideFactory(module, contextProvider.get(), settingsControllerProvider.get(), domainControllerProvider.get(), homeControllerProvider.get(), schedulerProvider.get(), clientProvider.get());
  }

  public static MoreOptionScreenModule_ProvideFactoryFactory create(
      MoreOptionScreenModule module, Provider<Context> contextProvider,
      Provider<SettingsController> settingsControllerProvider,
      Provider<DomainController> domainControllerProvider,
      Provider<HomeController> homeControllerProvider,
      Provider<SchedulerProvider> schedulerProvider, Provider<FdClient> clientProvider) {
    // Takes the same seven arguments as the constructor, in the same order, and adds no extra
    // work.
    return new MoreOptionScreenModule_ProvideFactoryFactory(module, contextProvider, settingsControllerProvider, domainControllerProvider, homeControllerProvider, schedulerProvider, clientProvider);
  }

  public static ViewModelProvider.Factory provideFactory(MoreOptionScreenModule instance,
      Context context, SettingsController settingsController,
      DomainController domainController, HomeController homeController,
      SchedulerProvider schedulerProvider, FdClient client) {
    // Throws a NullPointerException when the module returns null. The shown module body always
    // returns a new object, so this check passes as the module stands.
    return Preconditions.checkNotNullFromProvides(instance.provideFactory(context, settingsController, domainController, homeController, schedulerProvider, client));
  }
}
