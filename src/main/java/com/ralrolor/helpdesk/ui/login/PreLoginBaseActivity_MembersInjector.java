/*
 * Injects the user manager and scheduler provider into a PreLoginBaseActivity from two Dagger
 * providers. The injectors of ForgotPasswordActivity, LoginCredentialsActivity,
 * LoginDomainActivity and LoginSsoActivity also call its static setters, so those two fields are
 * set the same way for all of them.
 */
package com.ralrolor.helpdesk.ui.login;

import com.ralrolor.helpdesk.app.UserManager;
import com.dorvalin.rx.scheduler.SchedulerProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PreLoginBaseActivity_MembersInjector implements MembersInjector<PreLoginBaseActivity> {
  private final Provider<UserManager> userManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public PreLoginBaseActivity_MembersInjector(Provider<UserManager> userManagerProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    this.userManagerProvider = userManagerProvider;
    this.schedulerProvider = schedulerProvider;
  }

  public static MembersInjector<PreLoginBaseActivity> create(
      Provider<UserManager> userManagerProvider, Provider<SchedulerProvider> schedulerProvider) {
    return new PreLoginBaseActivity_MembersInjector(userManagerProvider, schedulerProvider);
  }

  @Override
  public void injectMembers(PreLoginBaseActivity instance) {
    injectUserManager(instance, userManagerProvider.get());
    injectSchedulerProvider(instance, schedulerProvider.get());
  }

  /**
   * Takes the base type, so it accepts any subclass instance, which is how the other injectors
   * reuse it; a null argument is stored as is.
   */
  public static void injectUserManager(PreLoginBaseActivity instance, UserManager userManager) {
    instance.userManager = userManager;
  }

  public static void injectSchedulerProvider(PreLoginBaseActivity instance,
      SchedulerProvider schedulerProvider) {
    instance.schedulerProvider = schedulerProvider;
  }
}
