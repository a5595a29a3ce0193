/*
 * Exposes SolutionModule.createRepository through javax.inject's Provider. The instance get() and
 * the static provideSolutionRepository run the same checked call, so generated code can use
 * either.
 */
package app.di4;

import com.bralelio.errors.ErrorUiState;
import javax.inject.Provider;
import dagger.internal.Preconditions;

/**
 * Each get() returns a new ErrorUiState from the module. A null one is rejected.
 */
public final class SolutionRepositoryFactory implements Provider<ErrorUiState> {

  /**
   * Fixed at construction; every get() builds from this module's single retry handler.
   */
  private final SolutionModule module;

  public SolutionRepositoryFactory(SolutionModule module) {
    this.module = module;
  }

  public static SolutionRepositoryFactory create(SolutionModule module) {
    return new SolutionRepositoryFactory(module);
  }

  public static ErrorUiState provideSolutionRepository(
      SolutionModule instance) {
    return Preconditions.checkNotNull(instance.createRepository());
  }

  @Override
  public ErrorUiState get() {
    return provideSolutionRepository(module);
  }
}
