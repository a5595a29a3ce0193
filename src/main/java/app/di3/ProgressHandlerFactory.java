/*
 * Provider for the customer detail screen's ObservableFlag, drawn from CustomerDetailModule
 * through the static provideProgressHandler and Dagger's null check.
 */
package app.di3;

import com.ralrolor.helpdesk.presentation.common.ObservableFlag;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProgressHandlerFactory implements Provider {
  private final CustomerDetailModule module;

  public ProgressHandlerFactory(CustomerDetailModule module) {
    this.module = module;
  }

  @Override
  public ObservableFlag get() {
    return provideProgressHandler(module);
  }

  public static ProgressHandlerFactory create(CustomerDetailModule module) {
    return new ProgressHandlerFactory(module);
  }

  /**
   * Every call returns a new flag, since the module builds one each time.
   */
  public static ObservableFlag provideProgressHandler(CustomerDetailModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideProgressHandler());
  }
}
