/*
 * Wraps BackendModule.provideAgent as a javax.inject.Provider. Every get() returns the same Agent
 * the module was constructed with.
 */
package app.di2;

import com.dorvalin.ralrolor.backend.Agent;

public final class BackendModuleAgentFactory implements javax.inject.Provider<Agent> {
  private final BackendModule module;

  public BackendModuleAgentFactory(BackendModule module) {
    this.module = module;
  }

  @Override
  public Agent get() {
    return proxyProvideAgent(module);
  }

  public static BackendModuleAgentFactory create(BackendModule module) {
    return new BackendModuleAgentFactory(module);
  }

  /**
   * Dagger's null check throws NullPointerException here if the module was built with a null
   * agent.
   */
  public static Agent proxyProvideAgent(BackendModule instance) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideAgent());
  }
}
