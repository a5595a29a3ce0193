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

    private final Provider<SchedulerProvider> preferencesProvider;

    private final Provider<AttachmentController> controllerProvider;

    /**
     * agentProvider supplies the RecipientMapper argument, the fourth one passed to the module.
     */
    private final Provider<RecipientMapper> agentProvider;

    private final Provider<ResponseRepository> repositoryProvider;

    /**
     * Constructor with arguments.
     *  @param module module contains the provide method.
     * @param contextProvider {@link Provider} to handle provided class
     * {@link Context}.
     * @param preferencesProvider {@link Provider} to handle provided class
     * {@link SchedulerProvider}.
     * @param controllerProvider {@link Provider} to handle provided class
     * {@link AttachmentController}.
     * @param agentProvider {@link Provider} to handle provided class
     * {@link RecipientMapper}.
     * @param repositoryProvider {@link Provider} to handle provided class
     * {@link ResponseRepository}.
     */
    public ResponseViewModelFactory(WhatsAppReplyViewModelFactory module,
                                    Provider<Context> contextProvider,
                                    Provider<SchedulerProvider> preferencesProvider,
                                    Provider<AttachmentController> controllerProvider,
                                    Provider<RecipientMapper> agentProvider,
                                    Provider<ResponseRepository> repositoryProvider) {
        // None of the providers is queried or null-checked here; a null provider fails only on the
        // first get(), with a NullPointerException.
        this.moduleRef = module;
        this.contextProvider = contextProvider;
        this.preferencesProvider = preferencesProvider;
        this.controllerProvider = controllerProvider;
        this.agentProvider = agentProvider;
        this.repositoryProvider = repositoryProvider;
    }

    /**
     * {@link ViewModelProvider.Factory} factory accepting module and arguments.
     * @param module module contains the provided method.
     * @param contextProvider {@link Provider} to handle provided class
     * {@link Context}.
     * @param preferencesProvider {@link Provider} to handle provided class
     * {@link SchedulerProvider}.
     * @param controllerProvider {@link Provider} to handle provided class
     * {@link AttachmentController}.
     * @param agentProvider {@link Provider} to handle provided class
     * {@link RecipientMapper}.
     * @param repositoryProvider {@link Provider} to handle provided class
     * {@link ResponseRepository}.
     * @return Provider of {@link ViewModelProvider.Factory}
     */
    public static ResponseViewModelFactory create(WhatsAppReplyViewModelFactory module,
                                                  Provider<Context> contextProvider,
                                                  Provider<SchedulerProvider> preferencesProvider,
                                                  Provider<AttachmentController> controllerProvider,
                                                  Provider<RecipientMapper> agentProvider,
                                                  Provider<ResponseRepository> repositoryProvider) {
        // Same as calling the constructor; nothing is cached between create calls.
        return new ResponseViewModelFactory(module, contextProvider, preferencesProvider,
                controllerProvider, agentProvider, repositoryProvider);
    }

    /**
     * Proxy to support features of dagger provides methods in non static module.
     *  @param module module contains the provided method.
     * @param context the provided {@link Context} argument.
     * @param preferences the provided {@link SchedulerProvider} argument.
     * @param controller the provided {@link AttachmentController} argument.
     * @param agent the provided {@link RecipientMapper} argument.
     * @param repository the provided {@link ResponseRepository} argument.
     * @return provided {@link ViewModelProvider.Factory} value.
     */
    public static ViewModelProvider.Factory proxyCreateWhatsAppReplyViewModelFactory(WhatsAppReplyViewModelFactory
                                                                                       module,
                                                                               Context context,
                                                                               SchedulerProvider
                                                                                     preferences,
                                                                               AttachmentController
                                                                                      controller,
                                                                               RecipientMapper agent,
                                                                               ResponseRepository repository) {
        // The factory returned by createWhatsAppReplyViewModelFactory passes through
        // Preconditions.checkNotNull before it is handed back.
        return
                Preconditions.checkNotNull(module.createWhatsAppReplyViewModelFactory(context, preferences, controller, agent, repository));
    }

    @Override
    public  ViewModelProvider.Factory get() {
        // Every call fetches all five values again and calls the module anew. Java evaluates the
        // arguments left to right: context, scheduler, controller, mapper, then repository.
        // Whether a new factory results depends on the module and the providers.
        return proxyCreateWhatsAppReplyViewModelFactory(moduleRef, contextProvider.get(),
                preferencesProvider.get(), controllerProvider.get(), agentProvider.get(),
                repositoryProvider.get());
    }
}
