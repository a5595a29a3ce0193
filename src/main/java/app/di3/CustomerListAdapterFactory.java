/*
 * Provider for the customer list adapter: get passes the module to the static provideListAdapter,
 * which asks the module for a new CustomerListAdapter and throws if the module returns null.
 */
package app.di3;

import com.ralrolor.helpdesk.ui.customer.adapter.CustomerListAdapter;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CustomerListAdapterFactory implements Provider {
  private final CustomerListModule module;

  public CustomerListAdapterFactory(CustomerListModule module) {
    this.module = module;
  }

  @Override
  public CustomerListAdapter get() {
    return provideListAdapter(module);
  }

  /**
   * Each call yields a separate adapter instance.
   */
  public static CustomerListAdapter provideListAdapter(CustomerListModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideListAdapter());
  }

  public static CustomerListAdapterFactory create(CustomerListModule module) {
    return new CustomerListAdapterFactory(module);
  }
}
