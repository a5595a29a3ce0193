/*
 * Dagger Factory that yields the ViewModelProvider.Factory for the notification schedule screen.
 * It keeps the module and providers for FdClient and Context. Each get() resolves both providers
 * and forwards the values to the module's provides method through the static helper, which rejects
 * a null result. create builds a new factory over the same module and providers.
 */
package com.ralrolor.helpdesk.notifications.schedule;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import com.dorvalin.ralrolor.backend.FdClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NotificationScheduleScreenModule_ProvidesNotificationScheduleViewModel$ralrolor_app_playstoreProductionReleaseFactory implements Factory<ViewModelProvider.Factory> {
  private final NotificationScheduleScreenModule module;

  private final Provider<FdClient> fdClientProvider;

  private final Provider<Context> contextProvider;

  public NotificationScheduleScreenModule_ProvidesNotificationScheduleViewModel$ralrolor_app_playstoreProductionReleaseFactory(
      NotificationScheduleScreenModule module, Provider<FdClient> fdClientProvider,
      Provider<Context> contextProvider) {
    this.module = module;
    this.fdClientProvider = fdClientProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public ViewModelProvider.Factory get() {
    // Both providers are queried on every call and nothing is cached here, so repeated get() calls
    // build the result again from whatever the providers return.
    return providesNotificationScheduleViewModel$ralrolor_app_playstoreProductionRelease(module, fdClientProvider.get(), contextProvider.get());
  }

  public static NotificationScheduleScreenModule_ProvidesNotificationScheduleViewModel$ralrolor_app_playstoreProductionReleaseFactory create(
      NotificationScheduleScreenModule module, Provider<FdClient> fdClientProvider,
      Provider<Context> contextProvider) {
    return new NotificationScheduleScreenModule_ProvidesNotificationScheduleViewModel$ralrolor_app_playstoreProductionReleaseFactory(module, fdClientProvider, contextProvider);
  }

  public static ViewModelProvider.Factory providesNotificationScheduleViewModel$ralrolor_app_playstoreProductionRelease(
      NotificationScheduleScreenModule instance, FdClient client, Context context) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so callers
    // get either a non-null factory or an exception.
    return Preconditions.checkNotNullFromProvides(instance.providesNotificationScheduleViewModel$ralrolor_app_playstoreProductionRelease(client, context));
  }
}
