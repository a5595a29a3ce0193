/*
 * Supplies a ViewModelProvider.Factory built by TicketReplyViewModelModule.createViewModel from
 * six resolved dependencies: Context, EventBus, FdClient, SchedulerProvider, RecipientMapper and
 * ResponseRepository. get() resolves each Provider and passes the values, with the stored module,
 * to the static provideInstance, which null-checks the module's result. Every get() repeats the
 * whole path, so no Factory is reused.
 */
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

public final class ResponseViewModelFactory implements Provider<ViewModelProvider.Factory> {
    /**
     * Kept for the factory's lifetime and passed to provideInstance on every get(); it is the only
     * dependency that is not wrapped in a Provider.
     */
    private final TicketReplyViewModelModule module;
    private final Provider<Context> contextProvider;
    private final Provider<EventBus> eventBusProvider;
    private final Provider<FdClient> clientProvider;
    private final Provider<SchedulerProvider> schedulerProvider;
    private final Provider<RecipientMapper> recipientMapperProvider;
    private final Provider<ResponseRepository> responseRepositoryProvider;

    /**
     * Parameter order matches create and the fields: context, event bus, client, scheduler,
     * mapper, repository.
     */
    public ResponseViewModelFactory(TicketReplyViewModelModule ticketModule,
                                    Provider<Context> contextProvider,
                                    Provider<EventBus> eventBusProvider,
                                    Provider<FdClient> clientProvider,
                                    Provider<SchedulerProvider> schedulerProvider,
                                    Provider<RecipientMapper> recipientMapperProvider,
                                    Provider<ResponseRepository> responseRepositoryProvider
    ) {
        this.module = ticketModule;
        this.contextProvider = contextProvider;
        this.eventBusProvider = eventBusProvider;
        this.clientProvider = clientProvider;
        this.schedulerProvider = schedulerProvider;
        this.recipientMapperProvider = recipientMapperProvider;
        this.responseRepositoryProvider = responseRepositoryProvider;
    }

    public static ResponseViewModelFactory create(TicketReplyViewModelModule ticketModule,
                                                  Provider<Context> contextProvider,
                                                  Provider<EventBus> eventBusProvider,
                                                  Provider<FdClient> clientProvider,
                                                  Provider<SchedulerProvider> schedulerProvider,
                                                  Provider<RecipientMapper> recipientMapperProvider,
                                                  Provider<ResponseRepository> responseRepositoryProvider
    ) {
        // A thin wrapper over the constructor; the providers are stored, not resolved.
        return new ResponseViewModelFactory(ticketModule, contextProvider, eventBusProvider, clientProvider, schedulerProvider, recipientMapperProvider, responseRepositoryProvider);
    }

    /**
     * The RecipientMapper comes from recipientMapperProvider. The module's result goes
     * through checkNotNull before it is returned.
     */
    public static ViewModelProvider.Factory provideInstance(TicketReplyViewModelModule ticketModule, Context context, EventBus eventBus, FdClient client, SchedulerProvider schedulerProvider, RecipientMapper recipientMapper, ResponseRepository responseRepository) {
        return Preconditions.checkNotNull(ticketModule.createViewModel(context, eventBus, client, schedulerProvider, recipientMapper, responseRepository));
    }

    @Override
    public ViewModelProvider.Factory get() {
        // Providers are resolved left to right in field order, with recipientMapper before
        // responseRepository, which matches createViewModel's parameters. A Provider that throws
        // stops the ones after it, and no Factory is returned.
        return provideInstance(module, contextProvider.get(), eventBusProvider.get(), clientProvider.get(), schedulerProvider.get(), recipientMapperProvider.get(), responseRepositoryProvider.get());
    }
}
