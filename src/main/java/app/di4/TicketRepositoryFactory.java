/*
 * Exposes TicketReplyModule.createRepository as javax.inject's Provider of ErrorUiState. The
 * instance get() and the static provideTicketRepository run the same checked call.
 */
package app.di4;

import com.bralelio.errors.ErrorUiState;
import javax.inject.Provider;
import dagger.internal.Preconditions;

/**
 * Each get() returns a new ErrorUiState from the module. A null one is rejected.
 */
public final class TicketRepositoryFactory implements Provider<ErrorUiState> {

  /**
   * Fixed at construction; every get() builds from this module's single retry handler.
   */
  private final TicketReplyModule module;

  public TicketRepositoryFactory(TicketReplyModule module) {
    this.module = module;
  }

  public static TicketRepositoryFactory create(TicketReplyModule module) {
    return new TicketRepositoryFactory(module);
  }

  public static ErrorUiState provideTicketRepository(
      TicketReplyModule instance) {
    return Preconditions.checkNotNull(instance.createRepository());
  }

  @Override
  public ErrorUiState get() {
    return provideTicketRepository(module);
  }
}
