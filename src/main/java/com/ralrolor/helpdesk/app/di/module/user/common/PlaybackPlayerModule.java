/*
 * Dagger module that builds a PlaybackPlayerViewModel from an injected controller, session and
 * scheduler, plus a recording URL fixed when the module is constructed.
 */
package com.ralrolor.helpdesk.app.di.module.user.common;

import com.ralrolor.helpdesk.app.UserSession;
import com.ralrolor.helpdesk.presentation.common.PlaybackPlayerViewModel;
import com.dorvalin.ralrolor.backend.ticket.controller.PlaybackPlayerController;
import com.dorvalin.rx.scheduler.SchedulerProvider;

import dagger.Module;
import dagger.Provides;

@Module
public class PlaybackPlayerModule {

    /**
     * Set once per module instance, so every view model this module provides gets the same
     * recording URL.
     */
    private final String recordingUrl;

    public PlaybackPlayerModule(String recordingUrl) {
        this.recordingUrl = recordingUrl;
    }

    @Provides
    PlaybackPlayerViewModel viewModel(
            PlaybackPlayerController playbackPlayerController,
            UserSession userManager,
            SchedulerProvider schedulerProvider) {
        return new PlaybackPlayerViewModel(playbackPlayerController, userManager, schedulerProvider, recordingUrl);
    }
}
