/*
 * Fills the factory field of an FsmSearchFragment with a ViewModelProvider.Factory taken from the
 * held Provider. injectMembers asks the provider once per call and hands the result to the static
 * injectFactory, which can also be called directly with a chosen factory.
 */
package com.ralrolor.helpdesk.search;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FsmSearchFragment_MembersInjector implements MembersInjector<FsmSearchFragment> {
  private final Provider<ViewModelProvider.Factory> factoryProvider;

  public FsmSearchFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<FsmSearchFragment> create(
      Provider<ViewModelProvider.Factory> factoryProvider) {
    return new FsmSearchFragment_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(FsmSearchFragment instance) {
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFactory(FsmSearchFragment instance,
      ViewModelProvider.Factory factory) {
    // Assigns the field directly, so factory must not be private in FsmSearchFragment.
    instance.factory = factory;
  }
}
