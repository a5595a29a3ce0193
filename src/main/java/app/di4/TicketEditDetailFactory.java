package app.di4;

import com.bralelio.errors.ErrorUiState;

public final class TicketEditDetailFactory implements javax.inject.Provider<ErrorUiState> {
  private final TicketEditModule module;

  public TicketEditDetailFactory(TicketEditModule module) {
    this.module = module;
  }

  /**
   * Each get() builds a new ErrorUiState, and all of them wrap the one builder held by the
   * module.
   */
  @Override
  public ErrorUiState get() {
    return provideDetail(module);
  }

  public static ErrorUiState provideDetail(TicketEditModule instance) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(
        instance.provideDetail());
  }

  public static TicketEditDetailFactory create(TicketEditModule module) {
    return new TicketEditDetailFactory(module);
  }
}
