package app.di4;

import app.errors.ActivityComponent;
import javax.inject.Provider;
import dagger.internal.Preconditions;

/**
 * Each get() returns a new ActivityComponent from the module. A null one is rejected.
 */
public final class SolutionRepositoryFactory implements Provider<ActivityComponent> {

  private final SolutionModule module;

  public SolutionRepositoryFactory(SolutionModule module) {
    this.module = module;
  }

  public static SolutionRepositoryFactory create(SolutionModule module) {
    return new SolutionRepositoryFactory(module);
  }

  public static ActivityComponent provideSolutionRepository(
      SolutionModule instance) {
    return Preconditions.checkNotNull(instance.createRepository());
  }

  @Override
  public ActivityComponent get() {
    return provideSolutionRepository(module);
  }
}
