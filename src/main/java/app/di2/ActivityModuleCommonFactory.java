/*
 * Adapts ActivityModule.provideCommonHelper to javax.inject.Provider, so each get() yields a new
 * ObservableFlag from the wrapped module.
 */
package app.di2;

import com.ralrolor.helpdesk.presentation.common.ObservableFlag;

public final class ActivityModuleCommonFactory
    implements javax.inject.Provider<ObservableFlag> {
  private final ActivityModule module;

  public ActivityModuleCommonFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public ObservableFlag get() {
    return proxyProvideCommonHelper(module);
  }

  public static ActivityModuleCommonFactory create(ActivityModule module) {
    return new ActivityModuleCommonFactory(module);
  }

  /**
   * Static entry that needs no Provider instance. Dagger's checkNotNullFromProvides throws
   * NullPointerException if the module returns null and otherwise passes the value through.
   */
  public static ObservableFlag proxyProvideCommonHelper(ActivityModule instance) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideCommonHelper());
  }
}
