/*
 * Wraps ServiceTaskListPresenterModule.provideCommon as a Provider. Each get builds a new
 * ObservableFlag, so flags are not shared between callers.
 */
package servicetask.factory;

import com.ralrolor.helpdesk.presentation.common.ObservableFlag;

import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class ListCommonProvider implements Provider {
  private final ServiceTaskListPresenterModule module;

  public ListCommonProvider(ServiceTaskListPresenterModule module) {
    this.module = module;
  }

  public static ListCommonProvider create(ServiceTaskListPresenterModule module) {
    return new ListCommonProvider(module);
  }

  public static ObservableFlag provideCommon(ServiceTaskListPresenterModule instance) {
    // checkNotNull throws NullPointerException if the module ever returns null.
    return Preconditions.checkNotNull(instance.provideCommon());
  }

  @Override
  public ObservableFlag get() {
    return provideCommon(module);
  }
}
