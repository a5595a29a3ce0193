package app.di4;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;
import com.dorvalin.ralrolor.backend.ticket.controller.TicketController;
import com.dorvalin.ralrolor.backend.watcher.useCase.TicketWatcherUseCase;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import com.dorvalin.rx.scheduler.SchedulerProvider;
import org.greenrobot.eventbus.EventBus;

/**
 * Supplies the ViewModelProvider.Factory from TicketWatcherModule. Nothing is cached, so each
 * get() resolves five providers and calls the module again.
 */
public final class TicketWatcherViewModelFactory implements Provider<ViewModelProvider.Factory> {
    private final TicketWatcherModule module;
    private final Provider<Context> contextProvider;
    private final Provider<EventBus> sessionProvider;
    private final Provider<TicketController> controllerProvider;
    private final Provider<SchedulerProvider> executorProvider;
    private final Provider<TicketWatcherUseCase> watcherUseCaseProvider;

    /**
     * The providers are only stored. None is resolved until get().
     */
    public TicketWatcherViewModelFactory(TicketWatcherModule ticketWatcherModule,
                                         Provider<Context> contextProvider,
                                         Provider<EventBus> sessionProvider,
                                         Provider<TicketController> controllerProvider,
                                         Provider<SchedulerProvider> executorProvider,
                                         Provider<TicketWatcherUseCase> watcherUseCaseProvider
                                            ) {
        this.module = ticketWatcherModule;
        this.contextProvider = contextProvider;
        this.sessionProvider = sessionProvider;
        this.controllerProvider = controllerProvider;
        this.executorProvider = executorProvider;
        this.watcherUseCaseProvider = watcherUseCaseProvider;
    }

    /**
     * Static equivalent of the constructor, with the same argument order.
     */
    public static TicketWatcherViewModelFactory create(TicketWatcherModule ticketWatcherModule,
                                                       Provider<Context> contextProvider,
                                                       Provider<EventBus> sessionProvider,
                                                       Provider<TicketController> controllerProvider,
                                                       Provider<SchedulerProvider> executorProvider,
                                                       Provider<TicketWatcherUseCase> watcherUseCaseProvider
    ) {
        return new TicketWatcherViewModelFactory(ticketWatcherModule,contextProvider,sessionProvider,controllerProvider,executorProvider,watcherUseCaseProvider);
    }

    /**
     * The TicketController goes in before the executor, matching createViewModel's parameters. The
     * result goes through checkNotNull.
     */
    public static ViewModelProvider.Factory provideInstance(TicketWatcherModule ticketWatcherModule, Context context, EventBus session, TicketController controller, SchedulerProvider executor,TicketWatcherUseCase watcherUseCase) {
        return Preconditions.checkNotNull(ticketWatcherModule.createViewModel(context, session, controller, executor,watcherUseCase));
    }

    @Override
    public ViewModelProvider.Factory get() {
        // Providers resolve left to right in argument order, context first and watcher use case
        // last.
        return provideInstance(module,
                contextProvider.get(), sessionProvider.get(),
                controllerProvider.get(), executorProvider.get(),watcherUseCaseProvider.get());
    }
}
