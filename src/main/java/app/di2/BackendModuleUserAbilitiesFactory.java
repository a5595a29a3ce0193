/*
 * Presents BackendModule.provideUserAbilities as a javax.inject.Provider, so every get() returns
 * the single UserAbilities object the module was constructed with.
 */
package app.di2;

import com.dorvalin.ralrolor.backend.UserAbilities;

public final class BackendModuleUserAbilitiesFactory
    implements javax.inject.Provider<UserAbilities> {
  private final BackendModule module;

  public BackendModuleUserAbilitiesFactory(BackendModule module) {
    this.module = module;
  }

  @Override
  public UserAbilities get() {
    return proxyProvideUserAbilities(module);
  }

  public static BackendModuleUserAbilitiesFactory create(BackendModule module) {
    return new BackendModuleUserAbilitiesFactory(module);
  }

  /**
   * Fails with NullPointerException at lookup if the module was given null abilities.
   */
  public static UserAbilities proxyProvideUserAbilities(BackendModule instance) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideUserAbilities());
  }
}
