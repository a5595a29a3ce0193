package app.di4;

import app.settings.StringEventHub;

/**
 * A factory for creating {@link StringEventHub} instances.
 *
 * <p>Each {@link #get()} call delegates to {@link WatcherModule#provideWatcherData()}.
 */
public final class WatcherDataFactory implements javax.inject.Provider<StringEventHub> {
  /**
   * The module whose provideWatcherData() backs every get().
   */
  private final WatcherModule module;

  public WatcherDataFactory(WatcherModule module) {
    this.module = module;
  }

  public static WatcherDataFactory create(WatcherModule module) {
    return new WatcherDataFactory(module);
  }

  /**
   * Proxies {@link WatcherModule#provideWatcherData()}.
   */
  public static StringEventHub proxyProvideWatcherData(WatcherModule module) {
    // provideWatcherData builds a new StringEventHub per call, so state is not shared between
    // get() results.
    return dagger.internal.Preconditions.checkNotNullFromProvides(module.provideWatcherData());
  }

  @Override
  public StringEventHub get() {
    return proxyProvideWatcherData(module);
  }
}
