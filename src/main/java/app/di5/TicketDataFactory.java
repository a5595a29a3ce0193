/*
 * Supplies an ErrorUiState on each get by calling the module's createEventHandler, and throws
 * NullPointerException through checkNotNull if that returns null.
 */
package app.di5;

import dagger.internal.Preconditions;
import com.bralelio.errors.ErrorUiState;
import javax.inject.Provider;

/**
 * Provider of {@link ErrorUiState}, created by {@link TicketDetailModule}.
 */
public final class TicketDataFactory implements Provider {
  private final app.di5.TicketDetailModule module;

  public TicketDataFactory(app.di5.TicketDetailModule module) {
    this.module = module;
  }

  public static TicketDataFactory create(app.di5.TicketDetailModule module) {
    return new TicketDataFactory(module);
  }

  /**
   * Static, so a value can be built without a factory instance; get delegates here with the stored
   * module.
   */
  public static ErrorUiState provideInstance(app.di5.TicketDetailModule module) {
    return Preconditions.checkNotNull(module.createEventHandler());
  }

  @Override
  public ErrorUiState get() {
    return provideInstance(module);
  }
}
