/*
 * Supplies a ViewModelProvider.Factory for the signature screen by passing a Context, a
 * SignatureController and a SchedulerProvider to SignatureModule's provide method. get() resolves
 * the three providers in that order on every call and hands them, with the held module, to the
 * static method, which does the work. The static form lets callers build the factory from values
 * they already hold, without wrapping them in providers.
 */
package com.ralrolor.helpdesk.ui.servicetask.signature;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import com.dorvalin.rx.scheduler.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SignatureModule_ProvideViewModelFactory$ralrolor_app_playstoreProductionReleaseFactory implements Factory<ViewModelProvider.Factory> {
  private final SignatureModule module;

  private final Provider<Context> contextProvider;

  private final Provider<SignatureController> controllerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public SignatureModule_ProvideViewModelFactory$ralrolor_app_playstoreProductionReleaseFactory(
      SignatureModule module, Provider<Context> contextProvider,
      Provider<SignatureController> controllerProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.controllerProvider = controllerProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public ViewModelProvider.Factory get() {
    // Nothing is cached here: every get() call invokes the module method again, with the
    // dependencies requested again from their providers.
    return provideViewModelFactory$ralrolor_app_playstoreProductionRelease(module, contextProvider.get(), controllerProvider.get(), schedulerProvider.get());
  }

  public static SignatureModule_ProvideViewModelFactory$ralrolor_app_playstoreProductionReleaseFactory create(
      SignatureModule module, Provider<Context> contextProvider,
      Provider<SignatureController> controllerProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    return new SignatureModule_ProvideViewModelFactory$ralrolor_app_playstoreProductionReleaseFactory(module, contextProvider, controllerProvider, schedulerProvider);
  }

  public static ViewModelProvider.Factory provideViewModelFactory$ralrolor_app_playstoreProductionRelease(
      SignatureModule instance, Context context, SignatureController controller,
      SchedulerProvider schedulerProvider) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null factory is never handed on.
    return Preconditions.checkNotNullFromProvides(instance.provideViewModelFactory$ralrolor_app_playstoreProductionRelease(context, controller, schedulerProvider));
  }
}
