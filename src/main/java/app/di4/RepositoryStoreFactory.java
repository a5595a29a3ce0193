/*
 * Supplies the ErrorUiState for the child ticket list through
 * ChildTicketListModule.providesErrorUIState; the module is the only state this class holds.
 */
package app.di4;

import com.bralelio.errors.ErrorUiState;
import com.ralrolor.helpdesk.app.di.module.user.ticket.ChildTicketListModule;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Provider that calls ChildTicketListModule.providesErrorUIState on every get() and returns its
 * ErrorUiState.
 */
public final class RepositoryStoreFactory implements Provider<ErrorUiState> {
  private final ChildTicketListModule module;

  public RepositoryStoreFactory(ChildTicketListModule module) {
    this.module = module;
  }

  @Override
  public ErrorUiState get() {
    return provideStore(module);
  }

  public static RepositoryStoreFactory create(ChildTicketListModule module) {
    return new RepositoryStoreFactory(module);
  }

  public static ErrorUiState provideStore(ChildTicketListModule instance) {
    // Preconditions.checkNotNull turns a null from the module into a NullPointerException, so
    // callers of get() can rely on a non-null ErrorUiState.
    return Preconditions.checkNotNull(instance.providesErrorUIState());
  }
}
