/*
 * Supplies the ViewModelProvider.Factory built by TicketViewModelModule.createViewModel, which
 * returns a NoteComposeViewModel.Factory. Nine inputs come from providers: Context, EventBus,
 * FdClient, AttachmentController, SchedulerProvider, ResponseRepository, RecipientMapper,
 * AgentType and Agent. The module adds the ticket fields it was built with. get() reads each
 * provider once and hands the values to the static provideViewModel, which forwards them to the
 * module.
 */
package app.di4;

import android.content.Context;

import com.ralrolor.helpdesk.presentation.common.AgentType;
import com.ralrolor.helpdesk.presentation.common.RecipientMapper;
import com.dorvalin.ralrolor.backend.Agent;
import com.dorvalin.ralrolor.backend.FdClient;
import com.dorvalin.ralrolor.backend.ticket.controller.AttachmentController;
import com.dorvalin.ralrolor.backend.ticketResponse.repository.ResponseRepository;
import com.dorvalin.rx.scheduler.SchedulerProvider;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import org.greenrobot.eventbus.EventBus;
import androidx.lifecycle.ViewModelProvider;

public final class TicketViewModelFactory implements Provider<ViewModelProvider.Factory> {
  private final TicketViewModelModule module;

  private final Provider<Context> contextProvider;

  private final Provider<EventBus> eventBusProvider;

  /**
   * controllerProvider yields an FdClient; the value is forwarded as the controller argument of
   * createViewModel and from there to the view model factory.
   */
  private final Provider<FdClient> controllerProvider;

  /**
   * The AttachmentController is not passed to the view model factory directly; the module wraps
   * it, together with the Context and SchedulerProvider, in a new AttachmentUploaderImpl on each
   * call.
   */
  private final Provider<AttachmentController> attachmentControllerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<ResponseRepository> responseRepositoryProvider;

  private final Provider<RecipientMapper> recipientMapperProvider;

  private final Provider<AgentType> agentTypeProvider;

  private final Provider<Agent> agentProvider;

  public TicketViewModelFactory(TicketViewModelModule module, Provider<Context> contextProvider,
      Provider<EventBus> eventBusProvider, Provider<FdClient> controllerProvider,
      Provider<AttachmentController> attachmentControllerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<ResponseRepository> responseRepositoryProvider,
      Provider<RecipientMapper> recipientMapperProvider, Provider<AgentType> agentTypeProvider,
      Provider<Agent> agentProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.eventBusProvider = eventBusProvider;
    this.controllerProvider = controllerProvider;
    this.attachmentControllerProvider = attachmentControllerProvider;
    this.schedulerProvider = schedulerProvider;
    this.responseRepositoryProvider = responseRepositoryProvider;
    this.recipientMapperProvider = recipientMapperProvider;
    this.agentTypeProvider = agentTypeProvider;
    this.agentProvider = agentProvider;
  }

  @Override
  public ViewModelProvider.Factory get() {
    // Each get() reads all nine providers and, through the module, builds a new uploader and a new
    // NoteComposeViewModel.Factory; nothing is reused between calls.
    return provideViewModel(module, contextProvider.get(), eventBusProvider.get(), controllerProvider.get(), attachmentControllerProvider.get(), schedulerProvider.get(), responseRepositoryProvider.get(), recipientMapperProvider.get(), agentTypeProvider.get(), agentProvider.get());
  }

  public static TicketViewModelFactory create(TicketViewModelModule module,
      Provider<Context> contextProvider, Provider<EventBus> eventBusProvider,
      Provider<FdClient> controllerProvider,
      Provider<AttachmentController> attachmentControllerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<ResponseRepository> responseRepositoryProvider,
      Provider<RecipientMapper> recipientMapperProvider, Provider<AgentType> agentTypeProvider,
      Provider<Agent> agentProvider) {
    // Each Provider parameter has a distinct type argument, so swapping two of them in a call
    // fails to compile.
    return new TicketViewModelFactory(module, contextProvider, eventBusProvider, controllerProvider, attachmentControllerProvider, schedulerProvider, responseRepositoryProvider, recipientMapperProvider, agentTypeProvider, agentProvider);
  }

  public static ViewModelProvider.Factory provideViewModel(TicketViewModelModule instance,
      Context context, EventBus eventBus, FdClient controller,
      AttachmentController attachmentController, SchedulerProvider schedulerProvider,
      ResponseRepository responseRepository, RecipientMapper recipientMapper, AgentType agentType,
      Agent agent) {
    // A null from the module becomes a NullPointerException.
    return Preconditions.checkNotNull(instance.createViewModel(context, eventBus, controller, attachmentController, schedulerProvider, responseRepository, recipientMapper, agentType, agent));
  }
}
