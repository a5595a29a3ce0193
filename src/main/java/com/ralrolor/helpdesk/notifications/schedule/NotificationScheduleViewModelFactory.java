/*
 * Produces a ViewModelProvider.Factory for the notification schedule screen by handing a use case
 * and a context to the module's newViewModelFactory. get pulls both values from their providers on
 * every call, so each call asks the module for a new factory and nothing is cached here.
 */
package com.ralrolor.helpdesk.notifications.schedule;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import com.dorvalin.ralrolor.backend.notification.usecase.NotificationScheduleUseCase;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NotificationScheduleViewModelFactory implements Provider<ViewModelProvider.Factory> {
  private final NotificationScheduleFactoryProvider module;

  private final Provider<NotificationScheduleUseCase> useCaseProvider;

  private final Provider<Context> contextProvider;

  public NotificationScheduleViewModelFactory(NotificationScheduleFactoryProvider module,
      Provider<NotificationScheduleUseCase> useCaseProvider, Provider<Context> contextProvider) {
    this.module = module;
    this.useCaseProvider = useCaseProvider;
    this.contextProvider = contextProvider;
  }

  /**
   * Equivalent to calling the constructor; it only forwards the module and both providers.
   */
  public static NotificationScheduleViewModelFactory create(
      NotificationScheduleFactoryProvider module, Provider<NotificationScheduleUseCase> useCaseProvider, Provider<Context> contextProvider
  ) {
    return new NotificationScheduleViewModelFactory(module, useCaseProvider, contextProvider);
  }

  public static ViewModelProvider.Factory newInstance(
      NotificationScheduleFactoryProvider instance, NotificationScheduleUseCase useCase, Context context
  ) {
    // Construction is handed to the module, and its result passes through Preconditions.c before it is
    // returned.
    return Preconditions.checkNotNullFromProvides(instance.newViewModelFactory(useCase, context));
  }

  /**
   * If the module returns null, Preconditions.checkNotNullFromProvides throws NullPointerException
   * here, so a null factory is never handed out.
   */
  @Override
  public ViewModelProvider.Factory get() {
    return newInstance(module, useCaseProvider.get(), contextProvider.get());
  }
}
