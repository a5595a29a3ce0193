/*
 * Fills the factory field of a SolutionSearchSectionFragment with a ViewModelProvider.Factory
 * taken from the held Provider. injectMembers asks the provider once per call and hands the result
 * to the static injectFactory, which can also be called directly with a chosen factory.
 */
package com.ralrolor.helpdesk.search.section.ui;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SolutionSearchSectionFragment_MembersInjector implements MembersInjector<SolutionSearchSectionFragment> {
  private final Provider<ViewModelProvider.Factory> factoryProvider;

  public SolutionSearchSectionFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<SolutionSearchSectionFragment> create(
      Provider<ViewModelProvider.Factory> factoryProvider) {
    return new SolutionSearchSectionFragment_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(SolutionSearchSectionFragment instance) {
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFactory(SolutionSearchSectionFragment instance,
      ViewModelProvider.Factory factory) {
    // Assigns the field directly, so factory must not be private in SolutionSearchSectionFragment.
    instance.factory = factory;
  }
}
