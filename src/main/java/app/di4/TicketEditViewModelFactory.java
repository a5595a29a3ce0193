package app.di4;

import android.content.Context;
import androidx.lifecycle.ViewModelProvider;

import app.events.EventBus;
import com.dorvalin.rx.scheduler.SchedulerProvider;
import com.ralrolor.helpdesk.presentation.common.RecipientMapper;
import com.dorvalin.ralrolor.backend.FdClient;
import com.dorvalin.ralrolor.backend.home.HomeController;
import com.dorvalin.ralrolor.backend.ticketResponse.repository.ResponseRepository;

/**
 * Bridges seven providers to TicketEditModule.provideViewModel. The module supplies ticketId,
 * threadId, source and isAgent itself.
 */
public final class TicketEditViewModelFactory implements ig.a_2<ViewModelProvider.Factory> {
  private final TicketEditModule module;

  private final ig.a_2<Context> contextProvider;

  private final ig.a_2<EventBus> userProvider;

  private final ig.a_2<HomeController> homeControllerProvider;

  private final ig.a_2<FdClient> clientProvider;

  private final ig.a_2<SchedulerProvider> sessionProvider;

  private final ig.a_2<ResponseRepository> responseRepositoryProvider;

  private final ig.a_2<RecipientMapper> presenterProvider;

  public TicketEditViewModelFactory(TicketEditModule module, ig.a_2<Context> contextProvider,
      ig.a_2<EventBus> userProvider, ig.a_2<HomeController> homeControllerProvider,
      ig.a_2<FdClient> clientProvider, ig.a_2<SchedulerProvider> sessionProvider,
      ig.a_2<ResponseRepository> responseRepositoryProvider,
      ig.a_2<RecipientMapper> presenterProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.userProvider = userProvider;
    this.homeControllerProvider = homeControllerProvider;
    this.clientProvider = clientProvider;
    this.sessionProvider = sessionProvider;
    this.responseRepositoryProvider = responseRepositoryProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * All seven providers are read on each get(), in the order provideViewModel lists its
   * parameters. Each call therefore yields a new view-model factory built from current values.
   */
  @Override
  public ViewModelProvider.Factory get() {
    return provideViewModel(module, contextProvider.get(), userProvider.get(), homeControllerProvider.get(), clientProvider.get(), sessionProvider.get(), responseRepositoryProvider.get(), presenterProvider.get());
  }

  /**
   * Keeps the module method's parameter order, with home before fdClient. The module itself
   * reorders them when building TwitterReplyViewModel.Factory.
   */
  public static ViewModelProvider.Factory provideViewModel(TicketEditModule instance,
      Context context, EventBus user, HomeController home, FdClient fdClient,
      SchedulerProvider session, ResponseRepository repository, RecipientMapper presenter) {
    return if_.b_2.c(
        instance.provideViewModel(context, user, home, fdClient, session, repository, presenter));
  }

  /**
   * Takes the same providers in the same order as the constructor.
   */
  public static TicketEditViewModelFactory create(TicketEditModule module,
      ig.a_2<Context> contextProvider, ig.a_2<EventBus> userProvider,
      ig.a_2<HomeController> homeControllerProvider, ig.a_2<FdClient> clientProvider,
      ig.a_2<SchedulerProvider> sessionProvider,
      ig.a_2<ResponseRepository> responseRepositoryProvider,
      ig.a_2<RecipientMapper> presenterProvider) {
    return new TicketEditViewModelFactory(module, contextProvider, userProvider, homeControllerProvider, clientProvider, sessionProvider, responseRepositoryProvider, presenterProvider);
  }
}
