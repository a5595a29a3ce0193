package app.di4;

import android.content.Context;
import androidx.lifecycle.ViewModelProvider;

import app.events.EventBus;
import com.dorvalin.rx.scheduler.SchedulerProvider;
import com.ralrolor.helpdesk.presentation.common.AgentType;
import com.ralrolor.helpdesk.presentation.common.RecipientMapper;
import com.dorvalin.ralrolor.backend.FdClient;
import com.dorvalin.ralrolor.backend.common.ThreadResponseCache;
import com.dorvalin.ralrolor.backend.threads.repository.ThreadsRepository;
import com.dorvalin.ralrolor.backend.ticket.controller.AttachmentController;

/**
 * Bridges nine providers to TicketAttachmentModule.provideViewModel. The module supplies the ids,
 * source, isAgent and threadItem itself.
 */
public final class TicketAttachmentViewModelFactory2 implements ig.a_2<ViewModelProvider.Factory> {
  private final TicketAttachmentModule module;

  private final ig.a_2<Context> contextProvider;

  private final ig.a_2<EventBus> userProvider;

  private final ig.a_2<AttachmentController> attachmentControllerProvider;

  private final ig.a_2<SchedulerProvider> sessionProvider;

  private final ig.a_2<RecipientMapper> presenterProvider;

  private final ig.a_2<AgentType> agentTypeProvider;

  private final ig.a_2<ThreadsRepository> threadsRepositoryProvider;

  private final ig.a_2<FdClient> clientProvider;

  private final ig.a_2<ThreadResponseCache> responseCacheProvider;

  public TicketAttachmentViewModelFactory2(TicketAttachmentModule module,
      ig.a_2<Context> contextProvider, ig.a_2<EventBus> userProvider,
      ig.a_2<AttachmentController> attachmentControllerProvider,
      ig.a_2<SchedulerProvider> sessionProvider, ig.a_2<RecipientMapper> presenterProvider,
      ig.a_2<AgentType> agentTypeProvider, ig.a_2<ThreadsRepository> threadsRepositoryProvider,
      ig.a_2<FdClient> clientProvider, ig.a_2<ThreadResponseCache> responseCacheProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.userProvider = userProvider;
    this.attachmentControllerProvider = attachmentControllerProvider;
    this.sessionProvider = sessionProvider;
    this.presenterProvider = presenterProvider;
    this.agentTypeProvider = agentTypeProvider;
    this.threadsRepositoryProvider = threadsRepositoryProvider;
    this.clientProvider = clientProvider;
    this.responseCacheProvider = responseCacheProvider;
  }

  /**
   * All nine providers are read on every get(). Each call therefore builds a new view-model
   * factory, and inside the module a new attachment uploader.
   */
  @Override
  public ViewModelProvider.Factory get() {
    return provideViewModel(module, contextProvider.get(), userProvider.get(), attachmentControllerProvider.get(), sessionProvider.get(), presenterProvider.get(), agentTypeProvider.get(), threadsRepositoryProvider.get(), clientProvider.get(), responseCacheProvider.get());
  }

  /**
   * Parameters follow TicketAttachmentModule.provideViewModel in order. The result passes through
   * if_.b_2.c before it is returned.
   */
  public static ViewModelProvider.Factory provideViewModel(TicketAttachmentModule instance,
      Context context, EventBus user, AttachmentController controller, SchedulerProvider session,
      RecipientMapper presenter, AgentType agentType, ThreadsRepository repository,
      FdClient fdClient, ThreadResponseCache cache) {
    return if_.b_2.c(
        instance.provideViewModel(context, user, controller, session, presenter, agentType, repository, fdClient, cache));
  }

  /**
   * Takes the same providers in the same order as the constructor. The module is kept by
   * reference, not copied.
   */
  public static TicketAttachmentViewModelFactory2 create(TicketAttachmentModule module,
      ig.a_2<Context> contextProvider, ig.a_2<EventBus> userProvider,
      ig.a_2<AttachmentController> attachmentControllerProvider,
      ig.a_2<SchedulerProvider> sessionProvider, ig.a_2<RecipientMapper> presenterProvider,
      ig.a_2<AgentType> agentTypeProvider, ig.a_2<ThreadsRepository> threadsRepositoryProvider,
      ig.a_2<FdClient> clientProvider, ig.a_2<ThreadResponseCache> responseCacheProvider) {
    return new TicketAttachmentViewModelFactory2(module, contextProvider, userProvider, attachmentControllerProvider, sessionProvider, presenterProvider, agentTypeProvider, threadsRepositoryProvider, clientProvider, responseCacheProvider);
  }
}
