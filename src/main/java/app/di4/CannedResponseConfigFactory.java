/*
 * Exposes CannedResponseModule3's EventBus builder as a Provider with no inputs. Because the
 * module builds a new bus on every call, each get() returns a separate EventBus.
 */
package app.di4;

/**
 * A factory for creating {@link org.greenrobot.eventbus.EventBus} instances.
 *
 * <p>Each {@link #get()} call delegates to
 * {@link CannedResponseModule3#provideCannedResponseConfig()}.
 */
public final class CannedResponseConfigFactory implements javax.inject.Provider<org.greenrobot.eventbus.EventBus> {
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
  public static org.greenrobot.eventbus.EventBus proxyProvideCannedResponseConfig(CannedResponseModule3 module) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(module.provideCannedResponseConfig());
  }

  @Override
  public org.greenrobot.eventbus.EventBus get() {
    // Two get() calls give two buses, so a subscriber registered on one never receives events
    // posted to the other; sharing requires keeping one instance.
    return proxyProvideCannedResponseConfig(module);
  }
}
