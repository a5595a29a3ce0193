/*
 * Fills the factory field of a TicketSearchSectionFragment with a ViewModelProvider.Factory taken
 * from the held Provider. injectMembers asks the provider once per call and hands the result to
 * the static injectFactory, which can also be called directly with a chosen factory.
 */
package com.ralrolor.helpdesk.search.section.ui;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TicketSearchSectionFragment_MembersInjector implements MembersInjector<TicketSearchSectionFragment> {
  private final Provider<ViewModelProvider.Factory> factoryProvider;

  public TicketSearchSectionFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<TicketSearchSectionFragment> create(
      Provider<ViewModelProvider.Factory> factoryProvider) {
    return new TicketSearchSectionFragment_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(TicketSearchSectionFragment instance) {
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFactory(TicketSearchSectionFragment instance,
      ViewModelProvider.Factory factory) {
    // Assigns the field directly, so factory must not be private in TicketSearchSectionFragment.
    instance.factory = factory;
  }
}
