/*
 * Supplies PlaybackPlayerViewModel instances by resolving a PlaybackPlayerController, a
 * UserSession and a SchedulerProvider from providers and passing them to
 * PlaybackPlayerModule.viewModel, which adds the module's recording URL. get() delegates to the
 * static viewModel helper. create builds the factory from a module and providers without resolving
 * anything yet.
 */
package com.ralrolor.helpdesk.app.di.module.user.common;

import com.ralrolor.helpdesk.app.UserSession;
import com.ralrolor.helpdesk.presentation.common.PlaybackPlayerViewModel;
import com.dorvalin.ralrolor.backend.ticket.controller.PlaybackPlayerController;
import com.dorvalin.rx.scheduler.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PlaybackPlayerModule_ViewModelFactory implements Factory<PlaybackPlayerViewModel> {
  /**
   * Holds the recording URL used for every view model this factory supplies.
   */
  private final PlaybackPlayerModule module;

  private final Provider<PlaybackPlayerController> controllerProvider;

  private final Provider<UserSession> userManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public PlaybackPlayerModule_ViewModelFactory(PlaybackPlayerModule module,
      Provider<PlaybackPlayerController> controllerProvider,
      Provider<UserSession> userManagerProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    this.module = module;
    this.controllerProvider = controllerProvider;
    this.userManagerProvider = userManagerProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public PlaybackPlayerViewModel get() {
    // Providers are resolved on each call, so every get() builds a new view model through the
    // module.
    return viewModel(module, controllerProvider.get(), userManagerProvider.get(), schedulerProvider.get());
  }

  public static PlaybackPlayerModule_ViewModelFactory create(PlaybackPlayerModule module,
      Provider<PlaybackPlayerController> controllerProvider,
      Provider<UserSession> userManagerProvider, Provider<SchedulerProvider> schedulerProvider) {
    return new PlaybackPlayerModule_ViewModelFactory(module, controllerProvider, userManagerProvider, schedulerProvider);
  }

  @SuppressWarnings("unchecked")
  public static PlaybackPlayerViewModel viewModel(PlaybackPlayerModule instance,
      PlaybackPlayerController playbackPlayerController, UserSession userManager,
      SchedulerProvider schedulerProvider) {
    // A null return from the module method makes checkNotNullFromProvides throw a
    // NullPointerException instead of injecting null.
    return Preconditions.checkNotNullFromProvides(instance.viewModel(playbackPlayerController, userManager, schedulerProvider));
  }
}
