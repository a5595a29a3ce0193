package app.di4;

/**
 * A factory for creating {@link wh.c_2} instances.
 *
 * <p>Each {@link #get()} call delegates to {@link SolutionArticleModule#buildSession()}.
 */
public final class ConfigFactory implements ig.a_2<wh.c_2> {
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
  public static wh.c_2 proxyProvideConfig(SolutionArticleModule m) {
    // buildSession() is invoked again on each call, so repeated get() calls do not reuse an
    // earlier result.
    return if_.b_2.c(m.buildSession());
  }

  @Override
  public wh.c_2 get() {
    return proxyProvideConfig(module);
  }
}
