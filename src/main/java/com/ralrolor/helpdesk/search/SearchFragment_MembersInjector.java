/*
 * Fills the factory field of a SearchFragment with a ViewModelProvider.Factory taken from the held
 * Provider. injectMembers asks the provider once per call and hands the result to the static
 * injectFactory, which can also be called directly with a chosen factory.
 */
package com.ralrolor.helpdesk.search;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchFragment_MembersInjector implements MembersInjector<SearchFragment> {
  private final Provider<ViewModelProvider.Factory> factoryProvider;

  public SearchFragment_MembersInjector(Provider<ViewModelProvider.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<SearchFragment> create(
      Provider<ViewModelProvider.Factory> factoryProvider) {
    return new SearchFragment_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(SearchFragment instance) {
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFactory(SearchFragment instance, ViewModelProvider.Factory factory) {
    // Assigns the field directly, so factory must not be private in SearchFragment.
    instance.factory = factory;
  }
}
