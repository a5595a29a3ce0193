package app.di2;

import com.dorvalin.ralrolor.backend.Agent;

public final class BackendModuleAgentFactory implements ig.a_2<Agent> {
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

  public static Agent proxyProvideAgent(BackendModule instance) {
    return if_.b_2.c(instance.provideAgent());
  }
}
