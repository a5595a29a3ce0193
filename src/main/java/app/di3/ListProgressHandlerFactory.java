/*
 * Provider for the list screen's ObservableFlag: get calls the static provideListProgressHandler,
 * which takes a new flag from CustomerListModule and throws through Dagger's
 * checkNotNullFromProvides if it is null.
 */
package app.di3;

import com.ralrolor.helpdesk.presentation.common.ObservableFlag;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ListProgressHandlerFactory implements Provider {
  private final CustomerListModule module;

  public ListProgressHandlerFactory(CustomerListModule module) {
    this.module = module;
  }

  @Override
  public ObservableFlag get() {
    return provideListProgressHandler(module);
  }

  public static ListProgressHandlerFactory create(CustomerListModule module) {
    return new ListProgressHandlerFactory(module);
  }

  /**
   * Each call yields a separate flag.
   */
  public static ObservableFlag provideListProgressHandler(CustomerListModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideListProgressHandler());
  }
}
