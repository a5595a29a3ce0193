/*
 * Exposes the detail screen module's taskDetailListViewUiState method as a Dagger Factory. It
 * needs only the module instance, since the provider method takes no arguments.
 */
package com.ralrolor.helpdesk.app.di.module.user.servicetask;

import com.ralrolor.helpdesk.presentation.servicetask.uistate.TaskDetailListViewUiState;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ServiceTaskDetailScreenModule_TaskDetailListViewUiStateFactory implements Factory<TaskDetailListViewUiState> {
  private final ServiceTaskDetailScreenModule module;

  public ServiceTaskDetailScreenModule_TaskDetailListViewUiStateFactory(
      ServiceTaskDetailScreenModule module) {
    this.module = module;
  }

  @Override
  public TaskDetailListViewUiState get() {
    // No caching, so every call returns a separate TaskDetailListViewUiState.
    return taskDetailListViewUiState(module);
  }

  public static ServiceTaskDetailScreenModule_TaskDetailListViewUiStateFactory create(
      ServiceTaskDetailScreenModule module) {
    return new ServiceTaskDetailScreenModule_TaskDetailListViewUiStateFactory(module);
  }

  public static TaskDetailListViewUiState taskDetailListViewUiState(
      ServiceTaskDetailScreenModule instance) {
    // Throws a NullPointerException when the module returns null, keeping null out of the graph.
    return Preconditions.checkNotNullFromProvides(instance.taskDetailListViewUiState());
  }
}
