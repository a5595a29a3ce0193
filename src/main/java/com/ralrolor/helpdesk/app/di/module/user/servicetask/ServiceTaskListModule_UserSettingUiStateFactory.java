/*
 * Supplies UserSettingUiState from the module's static userSettingUiState(), so no module instance
 * is needed. One shared factory object serves every caller, while each get() still calls the
 * module method again.
 */
package com.ralrolor.helpdesk.app.di.module.user.servicetask;

import com.ralrolor.helpdesk.presentation.settings.uistate.UserSettingUiState;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ServiceTaskListModule_UserSettingUiStateFactory implements Factory<UserSettingUiState> {
  @Override
  public UserSettingUiState get() {
    return userSettingUiState();
  }

  public static ServiceTaskListModule_UserSettingUiStateFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UserSettingUiState userSettingUiState() {
    return Preconditions.checkNotNullFromProvides(ServiceTaskListModule.userSettingUiState());
  }

  /**
   * Lazy holder: INSTANCE is built when create() first touches this class, and JVM class
   * initialisation makes that thread-safe.
   */
  private static final class InstanceHolder {
    private static final ServiceTaskListModule_UserSettingUiStateFactory INSTANCE = new ServiceTaskListModule_UserSettingUiStateFactory();
  }
}
