/*
 * Provider for the profile screen's ObservableFlag: get calls the static
 * provideProfileProgressHandler, which asks CustomerProfileModule for a new flag and throws
 * through Dagger's checkNotNullFromProvides on null.
 */
package app.di3;

import com.ralrolor.helpdesk.presentation.common.ObservableFlag;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProfileProgressHandlerFactory implements Provider {
  private final CustomerProfileModule module;

  public ProfileProgressHandlerFactory(CustomerProfileModule module) {
    this.module = module;
  }

  @Override
  public ObservableFlag get() {
    return provideProfileProgressHandler(module);
  }

  public static ProfileProgressHandlerFactory create(CustomerProfileModule module) {
    return new ProfileProgressHandlerFactory(module);
  }

  /**
   * A distinct flag per call; state set on one is not seen through another.
   */
  public static ObservableFlag provideProfileProgressHandler(CustomerProfileModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideProfileProgressHandler());
  }
}
