package app.di2;

import app.state.IntHolder;

public final class BackendModuleHelperFactory
    implements ig.a_2<IntHolder> {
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

  public static IntHolder proxyProvideHelper(BackendModule instance) {
    return if_.b_2.c(instance.provideHelper());
  }
}
