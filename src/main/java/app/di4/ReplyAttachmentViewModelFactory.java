/*
 * Builds the ViewModelProvider.Factory of ReplyAttachmentModule. get() resolves eight Providers in
 * declaration order, and provideInstance forwards them to createViewModel. createViewModel makes a
 * new AttachmentUploaderImpl from the controller, context and scheduler, and passes the module's
 * ticketId and source to ForwardViewModel's factory. Nothing is cached between calls.
 */
package app.di4;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;
import com.ralrolor.helpdesk.presentation.common.AgentType;
import com.ralrolor.helpdesk.presentation.common.RecipientMapper;
import com.dorvalin.ralrolor.backend.FdClient;
import com.dorvalin.ralrolor.backend.ticket.controller.AttachmentController;
import com.dorvalin.ralrolor.backend.ticketResponse.repository.ResponseRepository;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import com.dorvalin.rx.scheduler.SchedulerProvider;
import org.greenrobot.eventbus.EventBus;

public final class ReplyAttachmentViewModelFactory implements Provider<ViewModelProvider.Factory> {
    private final ReplyAttachmentModule module;
    private final Provider<Context> contextProvider;
    private final Provider<EventBus> eventBusProvider;
    private final Provider<FdClient> clientProvider;
    /**
     * Its AttachmentController is not handed to the ViewModel factory directly; it goes into the
     * new AttachmentUploaderImpl built inside createViewModel.
     */
    private final Provider<AttachmentController> controllerProvider;
    private final Provider<SchedulerProvider> schedulerProvider;
    /**
     * ResponseRepository comes before RecipientMapper here, and that order holds through the
     * constructor, create and provideInstance; the ForwardViewModelFactory call inside
     * createViewModel takes recipientMapper first.
     */
    private final Provider<ResponseRepository> responseRepositoryProvider;
    private final Provider<RecipientMapper> recipientMapperProvider;
    private final Provider<AgentType> agentTypeProvider;

    public ReplyAttachmentViewModelFactory(ReplyAttachmentModule ticketModule,
                                           Provider<Context> contextProvider,
                                           Provider<EventBus> eventBusProvider,
                                           Provider<FdClient> clientProvider,
                                           Provider<AttachmentController> controllerProvider,
                                           Provider<SchedulerProvider> schedulerProvider,
                                           Provider<ResponseRepository> responseRepositoryProvider,
                                           Provider<RecipientMapper> recipientMapperProvider,
                                           Provider<AgentType> agentTypeProvider) {
        this.module = ticketModule;
        this.contextProvider = contextProvider;
        this.eventBusProvider = eventBusProvider;
        this.clientProvider = clientProvider;
        this.controllerProvider = controllerProvider;
        this.schedulerProvider = schedulerProvider;
        this.responseRepositoryProvider = responseRepositoryProvider;
        this.recipientMapperProvider = recipientMapperProvider;
        this.agentTypeProvider = agentTypeProvider;
    }

    public static ReplyAttachmentViewModelFactory create(ReplyAttachmentModule ticketModule,
                                                         Provider<Context> contextProvider,
                                                         Provider<EventBus> eventBusProvider,
                                                         Provider<FdClient> clientProvider,
                                                         Provider<AttachmentController> controllerProvider,
                                                         Provider<SchedulerProvider> schedulerProvider,
                                                         Provider<ResponseRepository> responseRepositoryProvider,
                                                         Provider<RecipientMapper> recipientMapperProvider,
                                                         Provider<AgentType> agentTypeProvider) {

        // create only stores the providers; none of them is asked for a value until get().
        return new ReplyAttachmentViewModelFactory(ticketModule, contextProvider, eventBusProvider,
                clientProvider, controllerProvider, schedulerProvider, responseRepositoryProvider, recipientMapperProvider, agentTypeProvider);
    }

    public static ViewModelProvider.Factory provideInstance(ReplyAttachmentModule ticketModule, Context context,
                                          EventBus eventBus, FdClient client, AttachmentController controller,
                                          SchedulerProvider schedulerProvider, ResponseRepository responseRepository,
                                          RecipientMapper recipientMapper, AgentType agentType) {
        // Parameter order mirrors createViewModel exactly: context, eventBus, client, controller,
        // schedulerProvider, responseRepository, recipientMapper, agentType. If the module returns
        // null, checkNotNull throws a NullPointerException.
        return Preconditions.checkNotNull(ticketModule.createViewModel(context, eventBus, client, controller, schedulerProvider, responseRepository, recipientMapper, agentType));
    }


    @Override
    public ViewModelProvider.Factory get() {
        // All eight Providers are queried on every get(), left to right. Nothing is cached, so
        // each call yields a new Factory with its own new uploader, and a Provider that throws
        // leaves the later ones unresolved.
        return provideInstance(module, contextProvider.get(), eventBusProvider.get(), clientProvider.get(), controllerProvider.get(),
                schedulerProvider.get(), responseRepositoryProvider.get(), recipientMapperProvider.get(), agentTypeProvider.get());
    }
}
