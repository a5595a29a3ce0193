/*
 * Builds the forward-conversation screen's ViewModelProvider.Factory for injection. It keeps the
 * TicketAttachmentModule plus one provider per service. Each get() reads all nine providers in a
 * fixed order and hands the values to the static provideViewModel, which forwards them to the
 * module and rejects a null result. The static create takes the same arguments as the constructor.
 */
package app.di4;

import android.content.Context;
import androidx.lifecycle.ViewModelProvider;

import org.greenrobot.eventbus.EventBus;
import com.dorvalin.rx.scheduler.SchedulerProvider;
import com.ralrolor.helpdesk.presentation.common.AgentType;
import com.ralrolor.helpdesk.presentation.common.RecipientMapper;
import com.dorvalin.ralrolor.backend.FdClient;
import com.dorvalin.ralrolor.backend.common.ThreadResponseCache;
import com.dorvalin.ralrolor.backend.threads.repository.ThreadsRepository;
import com.dorvalin.ralrolor.backend.ticket.controller.AttachmentController;

public final class TicketAttachmentViewModelFactory2 implements javax.inject.Provider<ViewModelProvider.Factory> {
  private final TicketAttachmentModule module;

  /**
   * The module uses this Context both for the uploader it builds and for the view-model factory.
   */
  private final javax.inject.Provider<Context> contextProvider;

  private final javax.inject.Provider<EventBus> eventBusProvider;

  /**
   * Resolved on each get(); the module wraps the controller in a new AttachmentUploaderImpl.
   */
  private final javax.inject.Provider<AttachmentController> attachmentControllerProvider;

  /**
   * Its get() yields the SchedulerProvider that goes to the module as the fourth service argument.
   */
  private final javax.inject.Provider<SchedulerProvider> schedulerProvider;

  private final javax.inject.Provider<RecipientMapper> recipientMapperProvider;

  private final javax.inject.Provider<AgentType> agentTypeProvider;

  private final javax.inject.Provider<ThreadsRepository> threadsRepositoryProvider;

  private final javax.inject.Provider<FdClient> clientProvider;

  /**
   * The cache is handed through to the view-model factory as its last argument.
   */
  private final javax.inject.Provider<ThreadResponseCache> responseCacheProvider;

  /**
   * Stores the providers without calling them, so no dependency is resolved until get() runs.
   */
  public TicketAttachmentViewModelFactory2(TicketAttachmentModule module,
      javax.inject.Provider<Context> contextProvider, javax.inject.Provider<EventBus> eventBusProvider,
      javax.inject.Provider<AttachmentController> attachmentControllerProvider,
      javax.inject.Provider<SchedulerProvider> schedulerProvider, javax.inject.Provider<RecipientMapper> recipientMapperProvider,
      javax.inject.Provider<AgentType> agentTypeProvider, javax.inject.Provider<ThreadsRepository> threadsRepositoryProvider,
      javax.inject.Provider<FdClient> clientProvider, javax.inject.Provider<ThreadResponseCache> responseCacheProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.eventBusProvider = eventBusProvider;
    this.attachmentControllerProvider = attachmentControllerProvider;
    this.schedulerProvider = schedulerProvider;
    this.recipientMapperProvider = recipientMapperProvider;
    this.agentTypeProvider = agentTypeProvider;
    this.threadsRepositoryProvider = threadsRepositoryProvider;
    this.clientProvider = clientProvider;
    this.responseCacheProvider = responseCacheProvider;
  }

  @Override
  public ViewModelProvider.Factory get() {
    // Every call resolves all nine providers afresh and builds a new factory. Nothing from an
    // earlier call is kept by this class; whether the services themselves are shared depends on
    // the providers passed in.
    return provideViewModel(module, contextProvider.get(), eventBusProvider.get(), attachmentControllerProvider.get(), schedulerProvider.get(), recipientMapperProvider.get(), agentTypeProvider.get(), threadsRepositoryProvider.get(), clientProvider.get(), responseCacheProvider.get());
  }

  /**
   * Parameters follow TicketAttachmentModule.provideViewModel in order. The result passes through
   * dagger.internal.Preconditions.c before it is returned.
   */
  public static ViewModelProvider.Factory provideViewModel(TicketAttachmentModule instance,
      Context context, EventBus eventBus, AttachmentController controller, SchedulerProvider schedulerProvider,
      RecipientMapper recipientMapper, AgentType agentType, ThreadsRepository repository,
      FdClient fdClient, ThreadResponseCache cache) {
    // If the module returns null, checkNotNullFromProvides throws NullPointerException instead of
    // handing null to the caller.
    return dagger.internal.Preconditions.checkNotNullFromProvides(
        instance.provideViewModel(context, eventBus, controller, schedulerProvider, recipientMapper, agentType, repository, fdClient, cache));
  }

  /**
   * Same as the constructor, with the same arguments in the same order.
   */
  public static TicketAttachmentViewModelFactory2 create(TicketAttachmentModule module,
      javax.inject.Provider<Context> contextProvider, javax.inject.Provider<EventBus> eventBusProvider,
      javax.inject.Provider<AttachmentController> attachmentControllerProvider,
      javax.inject.Provider<SchedulerProvider> schedulerProvider, javax.inject.Provider<RecipientMapper> recipientMapperProvider,
      javax.inject.Provider<AgentType> agentTypeProvider, javax.inject.Provider<ThreadsRepository> threadsRepositoryProvider,
      javax.inject.Provider<FdClient> clientProvider, javax.inject.Provider<ThreadResponseCache> responseCacheProvider) {
    return new TicketAttachmentViewModelFactory2(module, contextProvider, eventBusProvider, attachmentControllerProvider, schedulerProvider, recipientMapperProvider, agentTypeProvider, threadsRepositoryProvider, clientProvider, responseCacheProvider);
  }
}
