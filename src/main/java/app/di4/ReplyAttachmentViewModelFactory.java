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

/**
 * Supplies the ViewModelProvider.Factory from ReplyAttachmentModule. Each get() resolves eight
 * providers, and the module builds a new uploader and a new Factory.
 */
public final class ReplyAttachmentViewModelFactory implements Provider<ViewModelProvider.Factory> {
    private final ReplyAttachmentModule module;
    private final Provider<Context> contextProvider;
    private final Provider<EventBus> sessionProvider;
    private final Provider<FdClient> clientProvider;
    private final Provider<AttachmentController> controllerProvider;
    private final Provider<SchedulerProvider> executorProvider;
    private final Provider<ResponseRepository> responseRepositoryProvider;
    private final Provider<RecipientMapper> presenterProvider;
    private final Provider<AgentType> agentTypeProvider;

    /**
     * The providers are only stored. None is resolved until get().
     */
    public ReplyAttachmentViewModelFactory(ReplyAttachmentModule ticketModule,
                                           Provider<Context> contextProvider,
                                           Provider<EventBus> sessionProvider,
                                           Provider<FdClient> clientProvider,
                                           Provider<AttachmentController> controllerProvider,
                                           Provider<SchedulerProvider> executorProvider,
                                           Provider<ResponseRepository> responseRepositoryProvider,
                                           Provider<RecipientMapper> presenterProvider,
                                           Provider<AgentType> agentTypeProvider) {
        this.module = ticketModule;
        this.contextProvider = contextProvider;
        this.sessionProvider = sessionProvider;
        this.clientProvider = clientProvider;
        this.controllerProvider = controllerProvider;
        this.executorProvider = executorProvider;
        this.responseRepositoryProvider = responseRepositoryProvider;
        this.presenterProvider = presenterProvider;
        this.agentTypeProvider = agentTypeProvider;
    }

    /**
     * Static equivalent of the constructor, with the same argument order.
     */
    public static ReplyAttachmentViewModelFactory create(ReplyAttachmentModule ticketModule,
                                                         Provider<Context> contextProvider,
                                                         Provider<EventBus> sessionProvider,
                                                         Provider<FdClient> clientProvider,
                                                         Provider<AttachmentController> controllerProvider,
                                                         Provider<SchedulerProvider> executorProvider,
                                                         Provider<ResponseRepository> responseRepositoryProvider,
                                                         Provider<RecipientMapper> presenterProvider,
                                                         Provider<AgentType> agentTypeProvider) {

        return new ReplyAttachmentViewModelFactory(ticketModule, contextProvider, sessionProvider,
                clientProvider, controllerProvider, executorProvider, responseRepositoryProvider, presenterProvider, agentTypeProvider);
    }

    /**
     * Here the response repository comes before the RecipientMapper, matching createViewModel's
     * parameter order. The module's result goes through checkNotNull before it is returned.
     */
    public static ViewModelProvider.Factory provideInstance(ReplyAttachmentModule ticketModule, Context context,
                                          EventBus session, FdClient client, AttachmentController controller,
                                          SchedulerProvider executor, ResponseRepository responseRepository,
                                          RecipientMapper recipientMapper, AgentType agentType) {
        return Preconditions.checkNotNull(ticketModule.createViewModel(context, session, client, controller, executor, responseRepository, recipientMapper, agentType));
    }


    @Override
    public ViewModelProvider.Factory get() {
        // Providers resolve left to right, context first and agent type last, on every call.
        return provideInstance(module, contextProvider.get(), sessionProvider.get(), clientProvider.get(), controllerProvider.get(),
                executorProvider.get(), responseRepositoryProvider.get(), presenterProvider.get(), agentTypeProvider.get());
    }
}
