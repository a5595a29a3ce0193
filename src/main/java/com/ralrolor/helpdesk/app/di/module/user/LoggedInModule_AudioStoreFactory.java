/*
 * Dagger factory for AudioStore: each get() calls the module's audioStore(), so callers receive a
 * new store per call.
 */
package com.ralrolor.helpdesk.app.di.module.user;

import com.dorvalin.ralrolor.backend.ticket.controller.data.AudioStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoggedInModule_AudioStoreFactory implements Factory<AudioStore> {
  private final LoggedInModule module;

  public LoggedInModule_AudioStoreFactory(LoggedInModule module) {
    this.module = module;
  }

  @Override
  public AudioStore get() {
    return audioStore(module);
  }

  public static LoggedInModule_AudioStoreFactory create(LoggedInModule module) {
    return new LoggedInModule_AudioStoreFactory(module);
  }

  /**
   * Throws NullPointerException if the module returns null, and otherwise returns its object
   * unchanged.
   */
  public static AudioStore audioStore(LoggedInModule instance) {
    return Preconditions.checkNotNullFromProvides(
        instance.audioStore());
  }
}
