/*
 * Supplies a ChildTicketRepository by passing a ChildTicketApi from apiProvider to
 * ChildTicketModule.createRepository. With an api provider built over ChildTicketApiFactory, the
 * chain runs Retrofit to api to repository. This class caches nothing, so each get() calls
 * apiProvider.get() and createRepository again.
 */
package app.di4;

import com.dorvalin.ralrolor.backend.ticket.api.ChildTicketApi;
import com.dorvalin.ralrolor.backend.ticket.repository.ChildTicketRepository;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ChildTicketRepositoryFactory implements Provider<ChildTicketRepository> {
  private final ChildTicketModule module;

  private final Provider<ChildTicketApi> apiProvider;

  public ChildTicketRepositoryFactory(ChildTicketModule module,
      Provider<ChildTicketApi> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public ChildTicketRepository get() {
    // The api is fetched before createRepository runs, so a failure in apiProvider stops the call
    // before the module is reached.
    return provideRepository(module, apiProvider.get());
  }

  public static ChildTicketRepositoryFactory create(ChildTicketModule module,
      Provider<ChildTicketApi> apiProvider) {
    return new ChildTicketRepositoryFactory(module, apiProvider);
  }

  public static ChildTicketRepository provideRepository(ChildTicketModule instance,
      ChildTicketApi api) {
    return Preconditions.checkNotNull(instance.createRepository(api));
  }
}
