package app.di4;

/**
 * A factory for creating {@link wh.c_2} instances.
 *
 * <p>Each {@link #get()} call delegates to
 * {@link CannedResponseModule3#provideCannedResponseConfig()}.
 */
public final class CannedResponseConfigFactory implements ig.a_2<wh.c_2> {
  /**
   * The module whose provideCannedResponseConfig() backs every get().
   */
  private final CannedResponseModule3 module;

  public CannedResponseConfigFactory(CannedResponseModule3 module) {
    this.module = module;
  }

  public static CannedResponseConfigFactory create(CannedResponseModule3 module) {
    return new CannedResponseConfigFactory(module);
  }

  /**
   * Proxies {@link CannedResponseModule3#provideCannedResponseConfig()}.
   */
  public static wh.c_2 proxyProvideCannedResponseConfig(CannedResponseModule3 module) {
    // provideCannedResponseConfig takes no input and is called again on each get(), so no value is
    // kept between calls here.
    return if_.b_2.c(module.provideCannedResponseConfig());
  }

  @Override
  public wh.c_2 get() {
    return proxyProvideCannedResponseConfig(module);
  }
}
