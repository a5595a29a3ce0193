package app.di4;

import com.bralelio.errors.ErrorUiState;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Provider that calls ChildTicketModule.createStore on every get() and returns its
 * ErrorUiState.
 */
public final class RepositoryStoreFactory implements Provider<ErrorUiState> {
  private final ChildTicketModule module;

  public RepositoryStoreFactory(ChildTicketModule module) {
    this.module = module;
  }

  @Override
  public ErrorUiState get() {
    return provideStore(module);
  }

  public static RepositoryStoreFactory create(ChildTicketModule module) {
    return new RepositoryStoreFactory(module);
  }

  public static ErrorUiState provideStore(ChildTicketModule instance) {
    return Preconditions.checkNotNull(instance.createStore());
  }
}
