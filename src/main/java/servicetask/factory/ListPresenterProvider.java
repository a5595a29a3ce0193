/*
 * Adapts the ErrorUiState factory method of ServiceTaskListPresenterModule to a Provider, with
 * static create and providePresenter helpers for callers that hold only the module.
 */
package servicetask.factory;

import com.bralelio.errors.ErrorUiState;

import javax.inject.Provider;
import dagger.internal.Preconditions;

/**
 * Each get yields a new ErrorUiState around the module's actions handler; instances are not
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

  public static ErrorUiState providePresenter(ServiceTaskListPresenterModule instance) {
    // checkNotNull turns a null from the module into a NullPointerException.
    return Preconditions.checkNotNull(instance.providePresenter());
  }

  @Override
  public ErrorUiState get() {
    return providePresenter(module);
  }
}
