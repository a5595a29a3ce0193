/*
 * Exposes CustomerProfileModule.provideProfileSource as a Provider; create is a static shorthand
 * for the constructor.
 */
package app.di3;

import com.bralelio.errors.ErrorUiState;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Provider over the module. Each get builds a new ErrorUiState around the same handler.
 */
public final class CustomerProfileSourceFactory implements Provider {
  /**
   * The only state; the retry handler lives inside it.
   */
  private final CustomerProfileModule module;

  public CustomerProfileSourceFactory(CustomerProfileModule module) {
    this.module = module;
  }

  @Override
  public ErrorUiState get() {
    return provideProfileSource(module);
  }

  public static CustomerProfileSourceFactory create(CustomerProfileModule module) {
    return new CustomerProfileSourceFactory(module);
  }

  /**
   * A null from the module makes Dagger's checkNotNullFromProvides throw NullPointerException, so
   * get never returns null.
   */
  public static ErrorUiState provideProfileSource(CustomerProfileModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideProfileSource());
  }
}
