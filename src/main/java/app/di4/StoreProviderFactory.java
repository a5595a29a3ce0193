package app.di4;

import com.bralelio.errors.ErrorUiState;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Provider that calls TicketViewModelModule.createStore on every get(). That method builds a new
 * ErrorUiState each time.
 */
public final class StoreProviderFactory implements Provider<ErrorUiState> {
  private final TicketViewModelModule module;

  public StoreProviderFactory(TicketViewModelModule module) {
    this.module = module;
  }

  @Override
  public ErrorUiState get() {
    return provideStore(module);
  }

  public static StoreProviderFactory create(TicketViewModelModule module) {
    return new StoreProviderFactory(module);
  }

  /**
   * Static form that reaches the same module method without a factory instance.
   */
  public static ErrorUiState provideStore(TicketViewModelModule instance) {
    return Preconditions.checkNotNull(instance.createStore());
  }
}
