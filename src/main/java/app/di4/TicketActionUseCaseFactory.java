/*
 * Builds TicketActionUseCase values on request: get() asks repositoryProvider for a
 * TicketActionRepository, and the static proxy hands it to
 * TicketActionModule.provideTicketActionUseCase. The proxy is public and static, so the same call
 * can be made with an explicit repository and no provider.
 */
package app.di4;

import com.dorvalin.ralrolor.backend.ticket.repository.TicketActionRepository;
import com.dorvalin.ralrolor.backend.ticket.usecase.TicketActionUseCase;

/**
 * A factory for creating {@link TicketActionUseCase} instances.
 *
 * <p>Each {@link #get()} call delegates to
 * {@link TicketActionModule#provideTicketActionUseCase(TicketActionRepository)}.
 */
public final class TicketActionUseCaseFactory implements javax.inject.Provider<TicketActionUseCase> {
  private final TicketActionModule module;

  private final javax.inject.Provider<TicketActionRepository> repositoryProvider;

  public TicketActionUseCaseFactory(TicketActionModule module,
      javax.inject.Provider<TicketActionRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  public static TicketActionUseCaseFactory create(TicketActionModule module,
      javax.inject.Provider<TicketActionRepository> repositoryProvider) {
    return new TicketActionUseCaseFactory(module, repositoryProvider);
  }

  /**
   * Proxies {@link TicketActionModule#provideTicketActionUseCase(TicketActionRepository)}.
   */
  public static TicketActionUseCase proxyProvideTicketActionUseCase(TicketActionModule module,
      TicketActionRepository repository) {
    // A null from the module is turned into a NullPointerException by checkNotNullFromProvides
    // rather than returned.
    return dagger.internal.Preconditions.checkNotNullFromProvides(module.provideTicketActionUseCase(repository));
  }

  @Override
  public TicketActionUseCase get() {
    // The repository is looked up again on every call.
    return proxyProvideTicketActionUseCase(module, repositoryProvider.get());
  }
}
