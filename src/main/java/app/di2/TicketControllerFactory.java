package app.di2;

import com.dorvalin.ralrolor.backend.FdClient;
import com.dorvalin.ralrolor.backend.ticket.controller.TicketController;
import com.dorvalin.ralrolor.backend.ticketlist.usecase.TicketListUseCase;
import com.dorvalin.ralrolor.backend.ticketlist.usecase.TicketViewsUseCase;

import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * {@link Provider} to handle interface {@link TicketController} with
 * proxy calls to non-static module provide methods when there are at least 1 arguments.
 */
public final class TicketControllerFactory
        implements Provider<TicketController> {

  /**
   * The module and the three providers are set once and reused for every get() call.
   */
  private final BackendModule moduleRef;

  private final Provider<FdClient> clientProvider;

  private final Provider<TicketListUseCase> listUseCaseProvider;

  private final Provider<TicketViewsUseCase> viewsUseCaseProvider;

  /**
   * Constructor with arguments.
   *  @param module module contains the provide method.
   * @param clientProvider {@link Provider} to handle provided class
   * {@link FdClient}.
   * @param listUseCaseProvider {@link Provider} to handle provided class
   * {@link TicketListUseCase}.
   * @param viewsUseCaseProvider {@link Provider} to handle provided class
   * {@link TicketViewsUseCase}.
   */
  public TicketControllerFactory(BackendModule module,
                                 Provider<FdClient> clientProvider,
                                 Provider<TicketListUseCase> listUseCaseProvider,
                                 Provider<TicketViewsUseCase> viewsUseCaseProvider) {
    // Nothing is resolved in the constructor; the providers are first queried inside get().
    this.moduleRef = module;
    this.clientProvider = clientProvider;
    this.listUseCaseProvider = listUseCaseProvider;
    this.viewsUseCaseProvider = viewsUseCaseProvider;
  }

  /**
   * {@link TicketController} factory accepting module and arguments.
   * @param module module contains the provided method.
   * @param clientProvider {@link Provider} to handle provided class
   * {@link FdClient}.
   * @param listUseCaseProvider {@link Provider} to handle provided class
   * {@link TicketListUseCase}.
   * @param viewsUseCaseProvider {@link Provider} to handle provided class
   * {@link TicketViewsUseCase}.
   * @return Provider of {@link TicketController}
   */
  public static TicketControllerFactory create(BackendModule module,
                                               Provider<FdClient> clientProvider,
                                               Provider<TicketListUseCase> listUseCaseProvider,
                                               Provider<TicketViewsUseCase> viewsUseCaseProvider) {
    // Same as calling the constructor; nothing is cached between create calls.
    return new TicketControllerFactory(module, clientProvider, listUseCaseProvider,
            viewsUseCaseProvider);
  }

  /**
   * Proxy to support features of dagger provides methods in non static module.
   *  @param module module contains the provided method.
   * @param client the provided {@link FdClient} argument.
   * @param listUseCase the provided {@link TicketListUseCase} argument.
   * @param viewsUseCase the provided {@link TicketViewsUseCase} argument.
   * @return provided {@link TicketController} value.
   */
  public static TicketController proxyProvideTicketController(BackendModule module,
                                                              FdClient client,
                                                              TicketListUseCase listUseCase,
                                                              TicketViewsUseCase viewsUseCase) {
    // The controller returned by provideTicketController passes through Preconditions.checkNotNull
    // before it is handed on.
    return Preconditions.checkNotNull(module.provideTicketController(client, listUseCase, viewsUseCase));
  }

  @Override
  public TicketController get() {
    // Arguments are evaluated left to right, so the client, then the list use case, then the views
    // use case are fetched on every call. The module method runs every time.
    return proxyProvideTicketController(moduleRef, clientProvider.get(), listUseCaseProvider.get(),
            viewsUseCaseProvider.get());
  }
}
