/*
 * Exposes BackendModule.provideHelper through javax.inject.Provider; each get() hands out a fresh
 * IntHolder.
 */
package app.di2;

import app.state.IntHolder;

public final class BackendModuleHelperFactory
    implements javax.inject.Provider<IntHolder> {
  private final BackendModule module;

  public BackendModuleHelperFactory(BackendModule module) {
    this.module = module;
  }

  @Override
  public IntHolder get() {
    return proxyProvideHelper(module);
  }

  public static BackendModuleHelperFactory create(BackendModule module) {
    return new BackendModuleHelperFactory(module);
  }

  /**
   * Throws NullPointerException through Dagger's check if the module returns null.
   */
  public static IntHolder proxyProvideHelper(BackendModule instance) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideHelper());
  }
}
