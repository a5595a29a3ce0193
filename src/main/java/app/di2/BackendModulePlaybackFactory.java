package app.di2;

import com.dorvalin.ralrolor.backend.ticket.controller.PlaybackPlayerController;
import com.dorvalin.ralrolor.backend.ticket.controller.data.AudioStore;

public final class BackendModulePlaybackFactory
    implements ig.a_2<PlaybackPlayerController> {
  private final BackendModule module;

  private final ig.a_2<AudioStore> storeProvider;

  public BackendModulePlaybackFactory(BackendModule module,
      ig.a_2<AudioStore> storeProvider) {
    this.module = module;
    this.storeProvider = storeProvider;
  }

  @Override
  public PlaybackPlayerController get() {
    return proxyProvidePlaybackPlayer(module, storeProvider.get());
  }

  public static BackendModulePlaybackFactory create(BackendModule module,
      ig.a_2<AudioStore> storeProvider) {
    return new BackendModulePlaybackFactory(module, storeProvider);
  }

  public static PlaybackPlayerController proxyProvidePlaybackPlayer(
      BackendModule instance, AudioStore store) {
    return if_.b_2.c(instance.providePlaybackPlayer(store));
  }
}
