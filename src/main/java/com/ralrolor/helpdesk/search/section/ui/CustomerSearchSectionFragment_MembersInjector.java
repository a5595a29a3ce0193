/*
 * Fills the factory field of a CustomerSearchSectionFragment with a ViewModelProvider.Factory
 * taken from the held Provider. injectMembers asks the provider once per call and hands the result
 * to the static injectFactory, which can also be called directly with a chosen factory.
 */
package com.ralrolor.helpdesk.search.section.ui;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CustomerSearchSectionFragment_MembersInjector implements MembersInjector<CustomerSearchSectionFragment> {
  private final Provider<ViewModelProvider.Factory> factoryProvider;

  public CustomerSearchSectionFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<CustomerSearchSectionFragment> create(
      Provider<ViewModelProvider.Factory> factoryProvider) {
    return new CustomerSearchSectionFragment_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(CustomerSearchSectionFragment instance) {
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFactory(CustomerSearchSectionFragment instance,
      ViewModelProvider.Factory factory) {
    // Assigns the field directly, so factory must not be private in CustomerSearchSectionFragment.
    instance.factory = factory;
  }
}
