/*
 * Builds a PlaybackPlayerController on each get() around whatever AudioStore storeProvider yields
 * at that call. The static methods let callers skip creating an instance.
 */
package app.di2;

import com.dorvalin.ralrolor.backend.ticket.controller.PlaybackPlayerController;
import com.dorvalin.ralrolor.backend.ticket.controller.data.AudioStore;

public final class BackendModulePlaybackFactory
    implements javax.inject.Provider<PlaybackPlayerController> {
  private final BackendModule module;

  /**
   * Whether controllers share audio data depends on this provider. A provider that builds a new
   * store each time gives each controller its own store.
   */
  private final javax.inject.Provider<AudioStore> storeProvider;

  public BackendModulePlaybackFactory(BackendModule module,
      javax.inject.Provider<AudioStore> storeProvider) {
    this.module = module;
    this.storeProvider = storeProvider;
  }

  @Override
  public PlaybackPlayerController get() {
    return proxyProvidePlaybackPlayer(module, storeProvider.get());
  }

  public static BackendModulePlaybackFactory create(BackendModule module,
      javax.inject.Provider<AudioStore> storeProvider) {
    return new BackendModulePlaybackFactory(module, storeProvider);
  }

  /**
   * The result passes through Dagger's null check, which throws NullPointerException on null.
   */
  public static PlaybackPlayerController proxyProvidePlaybackPlayer(
      BackendModule instance, AudioStore store) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.providePlaybackPlayer(store));
  }
}
