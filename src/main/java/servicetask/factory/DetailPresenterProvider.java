package servicetask.factory;

import app.errors.ActivityComponent;

import javax.inject.Provider;
import dagger.internal.Preconditions;

/**
 * Each get yields a new ActivityComponent wrapping the actions handler the module was built with.
 */
public final class DetailPresenterProvider implements Provider {
  private final ServiceTaskDetailModule module;

  public DetailPresenterProvider(ServiceTaskDetailModule module) {
    this.module = module;
  }

  public static DetailPresenterProvider create(ServiceTaskDetailModule module) {
    return new DetailPresenterProvider(module);
  }

  public static ActivityComponent providePresenter(ServiceTaskDetailModule instance) {
    return Preconditions.checkNotNull(instance.providePresenter());
  }

  @Override
  public ActivityComponent get() {
    return providePresenter(module);
  }
}
