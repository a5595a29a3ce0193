/*
 * Presents BackendModule.provideAudioStore as a javax.inject.Provider; each get() returns a new,
 * separate AudioStore.
 */
package app.di2;

import com.dorvalin.ralrolor.backend.ticket.controller.data.AudioStore;

public final class BackendModuleAudioStoreFactory
    implements javax.inject.Provider<AudioStore> {
  private final BackendModule module;

  public BackendModuleAudioStoreFactory(BackendModule module) {
    this.module = module;
  }

  @Override
  public AudioStore get() {
    return proxyProvideAudioStore(module);
  }

  public static BackendModuleAudioStoreFactory create(BackendModule module) {
    return new BackendModuleAudioStoreFactory(module);
  }

  /**
   * Wraps the module call in checkNotNullFromProvides, which throws NullPointerException on null
   * and otherwise returns the store unchanged.
   */
  public static AudioStore proxyProvideAudioStore(BackendModule instance) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideAudioStore());
  }
}
