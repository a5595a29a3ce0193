package app.di3;

import customerstate.LoadMoreUiState;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Provider over the module. Each get builds a new LoadMoreUiState.
 */
public final class ListMapperFactory implements Provider {
  private final CustomerListModule module;

  public ListMapperFactory(CustomerListModule module) {
    this.module = module;
  }

  @Override
  public LoadMoreUiState get() {
    return provideListMapper(module);
  }

  public static ListMapperFactory create(CustomerListModule module) {
    return new ListMapperFactory(module);
  }

  public static LoadMoreUiState provideListMapper(CustomerListModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideListMapper());
  }
}
