/*
 * Exposes ActivityModule.provideService as a javax.inject.Provider. Every get() builds a new
 * ErrorUiState around the module's single retry handler.
 */
package app.di2;

import com.bralelio.errors.ErrorUiState;

public final class ActivityModuleServiceFactory
    implements javax.inject.Provider<ErrorUiState> {
  private final ActivityModule module;

  public ActivityModuleServiceFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public ErrorUiState get() {
    return proxyProvideService(module);
  }

  public static ActivityModuleServiceFactory create(ActivityModule module) {
    return new ActivityModuleServiceFactory(module);
  }

  /**
   * Null-checks the module result with Dagger's checkNotNullFromProvides, which throws
   * NullPointerException on null.
   */
  public static ErrorUiState proxyProvideService(ActivityModule instance) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideService());
  }
}
