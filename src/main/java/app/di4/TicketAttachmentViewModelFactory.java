package app.di4;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;
import com.ralrolor.helpdesk.presentation.common.RecipientMapper;
import com.dorvalin.ralrolor.backend.FdClient;
import com.dorvalin.ralrolor.backend.ticket.controller.AttachmentController;
import com.dorvalin.ralrolor.backend.ticketResponse.repository.ResponseRepository;
import javax.inject.Provider;
import dagger.internal.Preconditions;
import com.dorvalin.rx.scheduler.SchedulerProvider;
import org.greenrobot.eventbus.EventBus;

/**
 * Supplies the ViewModelProvider.Factory that TicketReplyModule builds. Nothing is cached between
 * calls, so each get() resolves all seven providers and calls the module again.
 */
public final class TicketAttachmentViewModelFactory implements Provider<ViewModelProvider.Factory> {
    private final TicketReplyModule module;
    private final Provider<Context> contextProvider;
    private final Provider<EventBus> sessionProvider;
    private final Provider<FdClient> clientProvider;
    private final Provider<AttachmentController> attachmentControllerProvider;
    private final Provider<SchedulerProvider> executorProvider;
    private final Provider<RecipientMapper> presenterProvider;
    private final Provider<ResponseRepository> responseRepositoryProvider;

    /**
     * The providers are only stored. None is resolved until get().
     */
    public TicketAttachmentViewModelFactory(TicketReplyModule ticketReplyModule,
                                            Provider<Context> contextProvider,
                                            Provider<EventBus> sessionProvider,
                                            Provider<FdClient> clientProvider,
                                            Provider<AttachmentController> attachmentControllerProvider,
                                            Provider<SchedulerProvider> executorProvider,
                                            Provider<RecipientMapper> presenterProvider,
                                            Provider<ResponseRepository> responseRepositoryProvider
                                            ) {
        this.module = ticketReplyModule;
        this.contextProvider = contextProvider;
        this.sessionProvider = sessionProvider;
        this.clientProvider = clientProvider;
        this.attachmentControllerProvider = attachmentControllerProvider;
        this.executorProvider = executorProvider;
        this.presenterProvider = presenterProvider;
        this.responseRepositoryProvider = responseRepositoryProvider;
    }

    /**
     * Static equivalent of the constructor, with the same argument order.
     */
    public static TicketAttachmentViewModelFactory create(TicketReplyModule ticketReplyModule,
                                                          Provider<Context> contextProvider,
                                                          Provider<EventBus> sessionProvider,
                                                          Provider<FdClient> clientProvider,
                                                          Provider<AttachmentController> attachmentControllerProvider,
                                                          Provider<SchedulerProvider> executorProvider,
                                                          Provider<RecipientMapper> presenterProvider,
                                                          Provider<ResponseRepository> responseRepositoryProvider
    ) {
        return new TicketAttachmentViewModelFactory(ticketReplyModule,
                contextProvider, sessionProvider, clientProvider, attachmentControllerProvider, executorProvider, presenterProvider
        , responseRepositoryProvider);
    }

    /**
     * Arguments reach createViewModel in the same order as the fields, and the RecipientMapper
     * travels under the name presenter. The module's result goes through checkNotNull before it is
     * returned.
     */
    public static ViewModelProvider.Factory provideInstance(TicketReplyModule ticketReplyModule, Context context, EventBus session, FdClient client, AttachmentController attachmentController, SchedulerProvider executor, RecipientMapper presenter, ResponseRepository responseRepository) {
        return Preconditions.checkNotNull(ticketReplyModule.createViewModel(context,session, client, attachmentController, executor, presenter, responseRepository));
    }

    @Override
    public ViewModelProvider.Factory get() {
        // Providers resolve left to right, context first and response repository last, on every
        // call.
        return provideInstance(module,
                contextProvider.get(), sessionProvider.get(),
                clientProvider.get(), attachmentControllerProvider.get(), executorProvider.get(), presenterProvider.get(),
                responseRepositoryProvider.get());
    }
}
