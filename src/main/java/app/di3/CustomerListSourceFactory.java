/*
 * Exposes CustomerListModule.provideListSource as a Provider so the list screen's ErrorUiState can
 * be injected, with create as a static constructor.
 */
package app.di3;

import com.bralelio.errors.ErrorUiState;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Provider over the module. Each get builds a new ErrorUiState around the same handler.
 */
public final class CustomerListSourceFactory implements Provider {
  private final CustomerListModule module;

  public CustomerListSourceFactory(CustomerListModule module) {
    this.module = module;
  }

  @Override
  public ErrorUiState get() {
    return provideListSource(module);
  }

  public static CustomerListSourceFactory create(CustomerListModule module) {
    return new CustomerListSourceFactory(module);
  }

  /**
   * Dagger's checkNotNullFromProvides throws NullPointerException if the module ever returns null,
   * so callers of get never see null.
   */
  public static ErrorUiState provideListSource(CustomerListModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideListSource());
  }
}
