/*
 * Supplies an ErrorUiState from TicketResponseModule.provideDetail, on the module fixed at
 * construction. The static provideSearchRepository and get() share one path.
 */
package app.di4;

import com.bralelio.errors.ErrorUiState;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class SearchRepositoryFactory implements Provider<ErrorUiState> {

  private final TicketResponseModule module;

  public SearchRepositoryFactory(TicketResponseModule module) {
    this.module = module;
  }

  public static SearchRepositoryFactory create(TicketResponseModule module) {
    return new SearchRepositoryFactory(module);
  }

  public static ErrorUiState provideSearchRepository(
      TicketResponseModule instance) {
    // Dagger's checkNotNull throws NullPointerException when the module returns null.
    return Preconditions.checkNotNull(instance.provideDetail());
  }

  @Override
  public ErrorUiState get() {
    return provideSearchRepository(module);
  }
}
