/*
 * Adapts BackendModule.provideCommonUtils to javax.inject.Provider, creating a new RecipientMapper
 * on every get().
 */
package app.di2;

import com.ralrolor.helpdesk.presentation.common.RecipientMapper;

public final class BackendModuleCommonUtilsFactory implements javax.inject.Provider<RecipientMapper> {
  private final BackendModule module;

  public BackendModuleCommonUtilsFactory(BackendModule module) {
    this.module = module;
  }

  @Override
  public RecipientMapper get() {
    return proxyProvideCommonUtils(module);
  }

  public static BackendModuleCommonUtilsFactory create(BackendModule module) {
    return new BackendModuleCommonUtilsFactory(module);
  }

  /**
   * Static route for callers that hold a module but no Provider. Dagger's check throws
   * NullPointerException if null comes back.
   */
  public static RecipientMapper proxyProvideCommonUtils(BackendModule instance) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideCommonUtils());
  }
}
