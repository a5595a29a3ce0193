package app.di2;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import com.ralrolor.helpdesk.presentation.common.RecipientMapper;
import com.dorvalin.ralrolor.backend.ticket.controller.AttachmentController;
import com.dorvalin.ralrolor.backend.ticketResponse.repository.ResponseRepository;

import com.dorvalin.rx.scheduler.SchedulerProvider;

import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * {@link Provider} to handle interface
 * {@link ViewModelProvider.Factory} with proxy call to provide methods
 * in module.
 */
public final class ResponseViewModelFactory
        implements Provider<ViewModelProvider.Factory> {

    /**
     * The module and all five providers are fixed at construction and shared by every get() call.
     */
    private final WhatsAppReplyViewModelFactory moduleRef;

    private final Provider<Context> contextProvider;

    private final Provider<SchedulerProvider> schedulerProvider;

    private final Provider<AttachmentController> controllerProvider;

    /**
     * Supplies the RecipientMapper argument, the fourth one passed to the module.
     */
    private final Provider<RecipientMapper> recipientMapperProvider;

    private final Provider<ResponseRepository> repositoryProvider;

    /**
     * Constructor with arguments.
     *  @param module module contains the provide method.
     * @param contextProvider {@link Provider} to handle provided class
     * {@link Context}.
     * @param schedulerProvider {@link Provider} to handle provided class
     * {@link SchedulerProvider}.
     * @param controllerProvider {@link Provider} to handle provided class
     * {@link AttachmentController}.
     * @param recipientMapperProvider {@link Provider} to handle provided class
     * {@link RecipientMapper}.
     * @param repositoryProvider {@link Provider} to handle provided class
     * {@link ResponseRepository}.
     */
    public ResponseViewModelFactory(WhatsAppReplyViewModelFactory module,
                                    Provider<Context> contextProvider,
                                    Provider<SchedulerProvider> schedulerProvider,
                                    Provider<AttachmentController> controllerProvider,
                                    Provider<RecipientMapper> recipientMapperProvider,
                                    Provider<ResponseRepository> repositoryProvider) {
        // None of the providers is queried or null-checked here; a null provider fails only on the
        // first get(), with a NullPointerException.
        this.moduleRef = module;
        this.contextProvider = contextProvider;
        this.schedulerProvider = schedulerProvider;
        this.controllerProvider = controllerProvider;
        this.recipientMapperProvider = recipientMapperProvider;
        this.repositoryProvider = repositoryProvider;
    }

    /**
     * {@link ViewModelProvider.Factory} factory accepting module and arguments.
     * @param module module contains the provided method.
     * @param contextProvider {@link Provider} to handle provided class
     * {@link Context}.
     * @param schedulerProvider {@link Provider} to handle provided class
     * {@link SchedulerProvider}.
     * @param controllerProvider {@link Provider} to handle provided class
     * {@link AttachmentController}.
     * @param recipientMapperProvider {@link Provider} to handle provided class
     * {@link RecipientMapper}.
     * @param repositoryProvider {@link Provider} to handle provided class
     * {@link ResponseRepository}.
     * @return Provider of {@link ViewModelProvider.Factory}
     */
    public static ResponseViewModelFactory create(WhatsAppReplyViewModelFactory module,
                                                  Provider<Context> contextProvider,
                                                  Provider<SchedulerProvider> schedulerProvider,
                                                  Provider<AttachmentController> controllerProvider,
                                                  Provider<RecipientMapper> recipientMapperProvider,
                                                  Provider<ResponseRepository> repositoryProvider) {
        // Same as calling the constructor; nothing is cached between create calls.
        return new ResponseViewModelFactory(module, contextProvider, schedulerProvider,
                controllerProvider, recipientMapperProvider, repositoryProvider);
    }

    /**
     * Proxy to support features of dagger provides methods in non static module.
     *  @param module module contains the provided method.
     * @param context the provided {@link Context} argument.
     * @param schedulerProvider the provided {@link SchedulerProvider} argument.
     * @param controller the provided {@link AttachmentController} argument.
     * @param recipientMapper the provided {@link RecipientMapper} argument.
     * @param repository the provided {@link ResponseRepository} argument.
     * @return provided {@link ViewModelProvider.Factory} value.
     */
    public static ViewModelProvider.Factory proxyCreateWhatsAppReplyViewModelFactory(WhatsAppReplyViewModelFactory
                                                                                       module,
                                                                               Context context,
                                                                               SchedulerProvider
                                                                                     schedulerProvider,
                                                                               AttachmentController
                                                                                      controller,
                                                                               RecipientMapper recipientMapper,
                                                                               ResponseRepository repository) {
        // The factory returned by createWhatsAppReplyViewModelFactory passes through
        // Preconditions.checkNotNull before it is handed back.
        return
                Preconditions.checkNotNull(module.createWhatsAppReplyViewModelFactory(context, schedulerProvider, controller, recipientMapper, repository));
    }

    @Override
    public  ViewModelProvider.Factory get() {
        // Every call fetches all five values again and calls the module anew. Java evaluates the
        // arguments left to right: context, scheduler, controller, mapper, then repository.
        // Whether a new factory results depends on the module and the providers.
        return proxyCreateWhatsAppReplyViewModelFactory(moduleRef, contextProvider.get(),
                schedulerProvider.get(), controllerProvider.get(), recipientMapperProvider.get(),
                repositoryProvider.get());
    }
}
