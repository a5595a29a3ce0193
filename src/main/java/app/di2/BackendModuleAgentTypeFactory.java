/*
 * Presents BackendModule.provideAgentType as a javax.inject.Provider, returning the module's
 * stored AgentType on each get().
 */
package app.di2;

import com.ralrolor.helpdesk.presentation.common.AgentType;

public final class BackendModuleAgentTypeFactory
    implements javax.inject.Provider<AgentType> {
  private final BackendModule module;

  public BackendModuleAgentTypeFactory(BackendModule module) {
    this.module = module;
  }

  @Override
  public AgentType get() {
    return proxyProvideAgentType(module);
  }

  public static BackendModuleAgentTypeFactory create(BackendModule module) {
    return new BackendModuleAgentTypeFactory(module);
  }

  /**
   * checkNotNullFromProvides throws NullPointerException when the module holds a null AgentType,
   * so that failure surfaces at injection time.
   */
  public static AgentType proxyProvideAgentType(BackendModule instance) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideAgentType());
  }
}
