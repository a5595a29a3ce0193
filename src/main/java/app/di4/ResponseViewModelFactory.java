package app.di4;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;
import com.ralrolor.helpdesk.presentation.common.RecipientMapper;
import com.dorvalin.ralrolor.backend.FdClient;
import com.dorvalin.ralrolor.backend.ticketResponse.repository.ResponseRepository;
import javax.inject.Provider;
import dagger.internal.Preconditions;
import com.dorvalin.rx.scheduler.SchedulerProvider;
import org.greenrobot.eventbus.EventBus;

/**
 * Supplies the ViewModelProvider.Factory that TicketReplyViewModelModule builds. Nothing is
 * cached, so each get() resolves six providers and calls the module again.
 */
public final class ResponseViewModelFactory implements Provider<ViewModelProvider.Factory> {
    private final TicketReplyViewModelModule module;
    private final Provider<Context> contextProvider;
    private final Provider<EventBus> sessionProvider;
    private final Provider<FdClient> clientProvider;
    private final Provider<SchedulerProvider> executorProvider;
    private final Provider<RecipientMapper> presenterProvider;
    private final Provider<ResponseRepository> responseRepositoryProvider;

    /**
     * The providers are only stored. None is called until get().
     */
    public ResponseViewModelFactory(TicketReplyViewModelModule ticketModule,
                                    Provider<Context> contextProvider,
                                    Provider<EventBus> sessionProvider,
                                    Provider<FdClient> clientProvider,
                                    Provider<SchedulerProvider> executorProvider,
                                    Provider<RecipientMapper> presenterProvider,
                                    Provider<ResponseRepository> responseRepositoryProvider
    ) {
        this.module = ticketModule;
        this.contextProvider = contextProvider;
        this.sessionProvider = sessionProvider;
        this.clientProvider = clientProvider;
        this.executorProvider = executorProvider;
        this.presenterProvider = presenterProvider;
        this.responseRepositoryProvider = responseRepositoryProvider;
    }

    /**
     * Static equivalent of the constructor, with the same argument order.
     */
    public static ResponseViewModelFactory create(TicketReplyViewModelModule ticketModule,
                                                  Provider<Context> contextProvider,
                                                  Provider<EventBus> sessionProvider,
                                                  Provider<FdClient> clientProvider,
                                                  Provider<SchedulerProvider> executorProvider,
                                                  Provider<RecipientMapper> presenterProvider,
                                                  Provider<ResponseRepository> responseRepositoryProvider
    ) {
        return new ResponseViewModelFactory(ticketModule, contextProvider, sessionProvider, clientProvider, executorProvider, presenterProvider, responseRepositoryProvider);
    }

    /**
     * The RecipientMapper comes from the field named presenterProvider. The module's result goes
     * through checkNotNull before it is returned.
     */
    public static ViewModelProvider.Factory provideInstance(TicketReplyViewModelModule ticketModule, Context context, EventBus session, FdClient client, SchedulerProvider executor, RecipientMapper recipientMapper, ResponseRepository responseRepository) {
        return Preconditions.checkNotNull(ticketModule.createViewModel(context, session, client, executor, recipientMapper, responseRepository));
    }

    @Override
    public ViewModelProvider.Factory get() {
        // Providers resolve left to right, context first and response repository last.
        return provideInstance(module, contextProvider.get(), sessionProvider.get(), clientProvider.get(), executorProvider.get(), presenterProvider.get(), responseRepositoryProvider.get());
    }
}
