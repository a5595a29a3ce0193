/*
 * Provides a new CurrentAgentViewModel on each get by calling the static
 * ServiceTaskListPresenterModule.provideHelper, so no module instance is needed.
 */
package servicetask.factory;

import agent.CurrentAgentViewModel;

import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class ListHelperProvider implements Provider {
  public static ListHelperProvider create() {
    // Returns the one shared instance. The holder class is loaded, and the instance built, on the
    // first call to create.
    return InstanceHolder.INSTANCE;
  }

  public static CurrentAgentViewModel provideHelper() {
    return Preconditions.checkNotNull(ServiceTaskListPresenterModule.provideHelper());
  }

  @Override
  public CurrentAgentViewModel get() {
    return provideHelper();
  }

  // Lazily created shared instance.
  private static final class InstanceHolder {
    private static final ListHelperProvider INSTANCE = new ListHelperProvider();
  }
}
