package app.di4;

/**
 * A factory for creating {@link org.greenrobot.eventbus.EventBus} instances.
 *
 * <p>Each {@link #get()} call delegates to {@link SolutionArticleModule#buildSession()}.
 */
public final class ConfigFactory implements javax.inject.Provider<org.greenrobot.eventbus.EventBus> {
  /**
   * The module whose buildSession() backs every get().
   */
  private final SolutionArticleModule module;

  public ConfigFactory(SolutionArticleModule module) {
    this.module = module;
  }

  public static ConfigFactory create(SolutionArticleModule m) {
    return new ConfigFactory(m);
  }

  /**
   * Proxies {@link SolutionArticleModule#buildSession()}.
   */
  public static org.greenrobot.eventbus.EventBus proxyProvideConfig(SolutionArticleModule m) {
    // buildSession() is invoked again on each call, so repeated get() calls do not reuse an
    // earlier result.
    return dagger.internal.Preconditions.checkNotNullFromProvides(m.buildSession());
  }

  @Override
  public org.greenrobot.eventbus.EventBus get() {
    return proxyProvideConfig(module);
  }
}
