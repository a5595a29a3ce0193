/*
 * Exposes CustomerListModule.provideListMapper as a Provider, with create as a static shorthand
 * for the constructor.
 */
package app.di3;

import com.ralrolor.helpdesk.presentation.customer.uistate.HomeCustomerListUiState;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Provider over the module. Each get builds a new HomeCustomerListUiState.
 */
public final class ListMapperFactory implements Provider {
  private final CustomerListModule module;

  public ListMapperFactory(CustomerListModule module) {
    this.module = module;
  }

  @Override
  public HomeCustomerListUiState get() {
    return provideListMapper(module);
  }

  public static ListMapperFactory create(CustomerListModule module) {
    return new ListMapperFactory(module);
  }

  /**
   * Dagger's checkNotNullFromProvides throws NullPointerException when the module returns null, so
   * get never hands out null.
   */
  public static HomeCustomerListUiState provideListMapper(CustomerListModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideListMapper());
  }
}
