/*
 * Dagger MembersInjector that gives ForgotHelpDeskURLActivity its ViewModelProvider.Factory. The
 * provider is stored at construction, and each injectMembers call fetches a factory and writes it
 * into the activity's factory field.
 */
package com.ralrolor.helpdesk.ui.onboarding.activity;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ForgotHelpDeskURLActivity_MembersInjector implements MembersInjector<ForgotHelpDeskURLActivity> {
  private final Provider<ViewModelProvider.Factory> factoryProvider;

  public ForgotHelpDeskURLActivity_MembersInjector(
      Provider<ViewModelProvider.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<ForgotHelpDeskURLActivity> create(
      Provider<ViewModelProvider.Factory> factoryProvider) {
    return new ForgotHelpDeskURLActivity_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(ForgotHelpDeskURLActivity instance) {
    // The provider is asked once per injection, so each activity gets whatever factory the binding
    // yields at that moment.
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFactory(ForgotHelpDeskURLActivity instance,
      ViewModelProvider.Factory factory) {
    instance.factory = factory;
  }
}
