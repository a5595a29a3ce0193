/*
 * Supplies the ViewModelProvider.Factory of TicketReplyModule. get() resolves the Context,
 * EventBus, FdClient, AttachmentController, SchedulerProvider, RecipientMapper and
 * ResponseRepository, and provideInstance passes them with the stored module to createViewModel,
 * then null-checks the result. Nothing is cached, so each get() resolves all seven Providers and
 * asks the module again. Its dependency list matches ReplyAttachmentViewModelFactory's, except
 * that it has no AgentType and RecipientMapper comes before ResponseRepository.
 */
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

public final class TicketAttachmentViewModelFactory implements Provider<ViewModelProvider.Factory> {
    /**
     * The only field that is not a Provider; the same TicketReplyModule is used for every get().
     */
    private final TicketReplyModule module;
    private final Provider<Context> contextProvider;
    private final Provider<EventBus> eventBusProvider;
    private final Provider<FdClient> clientProvider;
    /**
     * Resolved once per get(), after the client and before the scheduler, and passed on as
     * createViewModel's fourth argument after context.
     */
    private final Provider<AttachmentController> attachmentControllerProvider;
    private final Provider<SchedulerProvider> schedulerProvider;
    /**
     * Resolved before responseRepositoryProvider on each get(), the reverse of the order in
     * ReplyAttachmentViewModelFactory.
     */
    private final Provider<RecipientMapper> recipientMapperProvider;
    private final Provider<ResponseRepository> responseRepositoryProvider;

    public TicketAttachmentViewModelFactory(TicketReplyModule ticketReplyModule,
                                            Provider<Context> contextProvider,
                                            Provider<EventBus> eventBusProvider,
                                            Provider<FdClient> clientProvider,
                                            Provider<AttachmentController> attachmentControllerProvider,
                                            Provider<SchedulerProvider> schedulerProvider,
                                            Provider<RecipientMapper> recipientMapperProvider,
                                            Provider<ResponseRepository> responseRepositoryProvider
                                            ) {
        this.module = ticketReplyModule;
        this.contextProvider = contextProvider;
        this.eventBusProvider = eventBusProvider;
        this.clientProvider = clientProvider;
        this.attachmentControllerProvider = attachmentControllerProvider;
        this.schedulerProvider = schedulerProvider;
        this.recipientMapperProvider = recipientMapperProvider;
        this.responseRepositoryProvider = responseRepositoryProvider;
    }

    public static TicketAttachmentViewModelFactory create(TicketReplyModule ticketReplyModule,
                                                          Provider<Context> contextProvider,
                                                          Provider<EventBus> eventBusProvider,
                                                          Provider<FdClient> clientProvider,
                                                          Provider<AttachmentController> attachmentControllerProvider,
                                                          Provider<SchedulerProvider> schedulerProvider,
                                                          Provider<RecipientMapper> recipientMapperProvider,
                                                          Provider<ResponseRepository> responseRepositoryProvider
    ) {
        // Wraps the constructor; no Provider is asked for a value until get().
        return new TicketAttachmentViewModelFactory(ticketReplyModule,
                contextProvider, eventBusProvider, clientProvider, attachmentControllerProvider, schedulerProvider, recipientMapperProvider
        , responseRepositoryProvider);
    }

    /**
     * Arguments reach createViewModel in the same order as the fields. The module's result goes through checkNotNull before it is
     * returned.
     */
    public static ViewModelProvider.Factory provideInstance(TicketReplyModule ticketReplyModule, Context context, EventBus eventBus, FdClient client, AttachmentController attachmentController, SchedulerProvider schedulerProvider, RecipientMapper recipientMapper, ResponseRepository responseRepository) {
        // A null result from the module becomes a NullPointerException here.
        return Preconditions.checkNotNull(ticketReplyModule.createViewModel(context,eventBus, client, attachmentController, schedulerProvider, recipientMapper, responseRepository));
    }

    @Override
    public ViewModelProvider.Factory get() {
        // Java evaluates these get() calls left to right, so the context is resolved first and the
        // repository last; a Provider that throws leaves the later ones unresolved.
        return provideInstance(module,
                contextProvider.get(), eventBusProvider.get(),
                clientProvider.get(), attachmentControllerProvider.get(), schedulerProvider.get(), recipientMapperProvider.get(),
                responseRepositoryProvider.get());
    }
}
