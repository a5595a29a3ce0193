package servicetask.factory;

import app.errors.ActivityComponent;

import javax.inject.Provider;
import dagger.internal.Preconditions;

/**
 * Each get yields a new ActivityComponent around the module's actions handler; instances are not
 * shared.
 */
public final class ListPresenterProvider implements Provider  {
  private final ServiceTaskListPresenterModule module;

  public ListPresenterProvider(ServiceTaskListPresenterModule module) {
    this.module = module;
  }

  public static ListPresenterProvider create(ServiceTaskListPresenterModule module) {
    return new ListPresenterProvider(module);
  }

  public static ActivityComponent providePresenter(ServiceTaskListPresenterModule instance) {
    return Preconditions.checkNotNull(instance.providePresenter());
  }

  @Override
  public ActivityComponent get() {
    return providePresenter(module);
  }
}
