package app.di2;

import app.errors.ActivityComponent;

public final class ActivityModuleServiceFactory
    implements javax.inject.Provider<ActivityComponent> {
  private final ActivityModule module;

  public ActivityModuleServiceFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public ActivityComponent get() {
    return proxyProvideService(module);
  }

  public static ActivityModuleServiceFactory create(ActivityModule module) {
    return new ActivityModuleServiceFactory(module);
  }

  public static ActivityComponent proxyProvideService(ActivityModule instance) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideService());
  }
}
