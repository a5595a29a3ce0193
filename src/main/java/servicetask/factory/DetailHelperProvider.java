/*
 * Wraps ServiceTaskDetailModule.provideHelper as a Provider. Every get returns a new
 * TaskDetailListViewUiState, checked by Preconditions.checkNotNull, which throws
 * NullPointerException on null.
 */
package servicetask.factory;

import app.taskdetail.TaskDetailListViewUiState;

import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class DetailHelperProvider implements Provider {
  private final ServiceTaskDetailModule module;

  public DetailHelperProvider(ServiceTaskDetailModule module) {
    this.module = module;
  }

  public static DetailHelperProvider create(ServiceTaskDetailModule module) {
    return new DetailHelperProvider(module);
  }

  public static TaskDetailListViewUiState provideHelper(ServiceTaskDetailModule instance) {
    return Preconditions.checkNotNull(instance.provideHelper());
  }

  @Override
  public TaskDetailListViewUiState get() {
    // No instance is cached, so two calls to get give two separate states.
    return provideHelper(module);
  }
}
