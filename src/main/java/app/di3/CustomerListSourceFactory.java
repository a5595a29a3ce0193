package app.di3;

import app.errors.ActivityComponent;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Provider over the module. Each get builds a new ActivityComponent around the same handler.
 */
public final class CustomerListSourceFactory implements Provider {
  private final CustomerListModule module;

  public CustomerListSourceFactory(CustomerListModule module) {
    this.module = module;
  }

  @Override
  public ActivityComponent get() {
    return provideListSource(module);
  }

  public static CustomerListSourceFactory create(CustomerListModule module) {
    return new CustomerListSourceFactory(module);
  }

  public static ActivityComponent provideListSource(CustomerListModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideListSource());
  }
}
