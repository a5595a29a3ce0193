/*
 * Builds PlaybackPlayerController objects for Dagger from the module and an AudioStore provider.
 * Each get() asks that provider for a store and wraps it in a new PlaybackPlayerControllerImpl via
 * the static playbackPlayerController().
 */
package com.ralrolor.helpdesk.app.di.module.user;

import com.dorvalin.ralrolor.backend.ticket.controller.PlaybackPlayerController;
import com.dorvalin.ralrolor.backend.ticket.controller.data.AudioStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoggedInModule_PlaybackPlayerControllerFactory implements Factory<PlaybackPlayerController> {
    private final LoggedInModule module;
    private final Provider<AudioStore> audioStoreProvider;

    public LoggedInModule_PlaybackPlayerControllerFactory(LoggedInModule module,
                                                          Provider<AudioStore> audioStoreProvider) {
        this.module = module;
        this.audioStoreProvider = audioStoreProvider;
    }

    /**
     * When the provider is the module's unscoped audioStore binding, each controller receives a
     * store no other caller holds.
     */
    @Override
    public PlaybackPlayerController get() {
        return playbackPlayerController(module, this.audioStoreProvider.get());
    }

    public static LoggedInModule_PlaybackPlayerControllerFactory create(LoggedInModule module,
                                                                        Provider<AudioStore> audioStoreProvider) {
        return new LoggedInModule_PlaybackPlayerControllerFactory(module, audioStoreProvider);
    }

    /**
     * The module's result passes through checkNotNullFromProvides, so a null becomes a
     * NullPointerException.
     */
    public static PlaybackPlayerController playbackPlayerController(LoggedInModule instance,
            AudioStore audioStore) {
        return Preconditions.checkNotNullFromProvides(
                instance.playbackPlayerController(audioStore));
    }
}
