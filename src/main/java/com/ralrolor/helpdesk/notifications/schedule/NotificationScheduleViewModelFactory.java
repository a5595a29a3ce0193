package com.ralrolor.helpdesk.notifications.schedule;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import com.dorvalin.ralrolor.backend.notification.usecase.NotificationScheduleUseCase;

import if_.b_2;

import ig.a_2;

/**
 * Builds a new ViewModelProvider.Factory on every get(). The use case and context are fetched at
 * that moment.
 */
public final class NotificationScheduleViewModelFactory implements a_2<ViewModelProvider.Factory> {
  private final NotificationScheduleFactoryProvider module;

  private final a_2<NotificationScheduleUseCase> useCaseProvider;

  private final a_2<Context> contextProvider;

  public NotificationScheduleViewModelFactory(NotificationScheduleFactoryProvider module,
      a_2<NotificationScheduleUseCase> useCaseProvider, a_2<Context> contextProvider) {
    this.module = module;
    this.useCaseProvider = useCaseProvider;
    this.contextProvider = contextProvider;
  }

  public static NotificationScheduleViewModelFactory create(
      NotificationScheduleFactoryProvider module, a_2<NotificationScheduleUseCase> useCaseProvider, a_2<Context> contextProvider
  ) {
    return new NotificationScheduleViewModelFactory(module, useCaseProvider, contextProvider);
  }

  public static ViewModelProvider.Factory newInstance(
      NotificationScheduleFactoryProvider instance, NotificationScheduleUseCase useCase, Context context
  ) {
    // Construction is handed to the module, and its result passes through b_2.c before it is
    // returned.
    return b_2.c(instance.newViewModelFactory(useCase, context));
  }

  @Override
  public ViewModelProvider.Factory get() {
    // Both sources are asked again on each call, so nothing is cached here.
    return newInstance(module, useCaseProvider.get(), contextProvider.get());
  }
}
