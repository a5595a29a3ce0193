/*
 * Adapts CustomerDetailModule.provideDetailUseCase to a Provider: get delegates to the static
 * provideDetailUseCase, which calls the module and throws through Dagger's
 * checkNotNullFromProvides if the module returns null.
 */
package app.di3;

import customerstate.CustomerDetailUiState;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CustomerDetailUseCaseFactory implements Provider {
  private final CustomerDetailModule module;

  public CustomerDetailUseCaseFactory(CustomerDetailModule module) {
    this.module = module;
  }

  @Override
  public CustomerDetailUiState get() {
    return provideDetailUseCase(module);
  }

  public static CustomerDetailUseCaseFactory create(CustomerDetailModule module) {
    return new CustomerDetailUseCaseFactory(module);
  }

  public static CustomerDetailUiState provideDetailUseCase(CustomerDetailModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideDetailUseCase());
  }
}
