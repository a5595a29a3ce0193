package app.di3;

import app.errors.ActivityComponent;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Provider over the module. Each get builds a new ActivityComponent around the same handler.
 */
public final class CustomerProfileSourceFactory implements Provider {
  private final CustomerProfileModule module;

  public CustomerProfileSourceFactory(CustomerProfileModule module) {
    this.module = module;
  }

  @Override
  public ActivityComponent get() {
    return provideProfileSource(module);
  }

  public static CustomerProfileSourceFactory create(CustomerProfileModule module) {
    return new CustomerProfileSourceFactory(module);
  }

  public static ActivityComponent provideProfileSource(CustomerProfileModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideProfileSource());
  }
}
