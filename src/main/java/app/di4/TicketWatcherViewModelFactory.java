/*
 * Produces the ViewModelProvider.Factory of TicketWatcherModule. get() resolves the Context,
 * EventBus, TicketController, SchedulerProvider and TicketWatcherUseCase, and provideInstance
 * forwards them with the stored module to createViewModel, then null-checks the result. Every
 * get() resolves all five Providers again and asks the module again; no value is kept. It shares
 * the TicketWatcherModule type with TicketWatcherRepositoryFactory, WatcherApiFactory and
 * SettingsRepositoryFactory.
 */
package app.di4;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;
import com.dorvalin.ralrolor.backend.ticket.controller.TicketController;
import com.dorvalin.ralrolor.backend.watcher.useCase.TicketWatcherUseCase;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import com.dorvalin.rx.scheduler.SchedulerProvider;
import org.greenrobot.eventbus.EventBus;

public final class TicketWatcherViewModelFactory implements Provider<ViewModelProvider.Factory> {
    /**
     * Kept for the factory's lifetime; it is the one dependency that is not wrapped in a Provider.
     */
    private final TicketWatcherModule module;
    private final Provider<Context> contextProvider;
    private final Provider<EventBus> eventBusProvider;
    private final Provider<TicketController> controllerProvider;
    private final Provider<SchedulerProvider> schedulerProvider;
    /**
     * Resolved last on each get() and passed as createViewModel's final argument.
     */
    private final Provider<TicketWatcherUseCase> watcherUseCaseProvider;

    /**
     * Parameter order matches the fields and create, and it is also the order in which get()
     * resolves them.
     */
    public TicketWatcherViewModelFactory(TicketWatcherModule ticketWatcherModule,
                                         Provider<Context> contextProvider,
                                         Provider<EventBus> eventBusProvider,
                                         Provider<TicketController> controllerProvider,
                                         Provider<SchedulerProvider> schedulerProvider,
                                         Provider<TicketWatcherUseCase> watcherUseCaseProvider
                                            ) {
        this.module = ticketWatcherModule;
        this.contextProvider = contextProvider;
        this.eventBusProvider = eventBusProvider;
        this.controllerProvider = controllerProvider;
        this.schedulerProvider = schedulerProvider;
        this.watcherUseCaseProvider = watcherUseCaseProvider;
    }

    public static TicketWatcherViewModelFactory create(TicketWatcherModule ticketWatcherModule,
                                                       Provider<Context> contextProvider,
                                                       Provider<EventBus> eventBusProvider,
                                                       Provider<TicketController> controllerProvider,
                                                       Provider<SchedulerProvider> schedulerProvider,
                                                       Provider<TicketWatcherUseCase> watcherUseCaseProvider
    ) {
        // Only stores the module and providers; nothing is resolved until get().
        return new TicketWatcherViewModelFactory(ticketWatcherModule,contextProvider,eventBusProvider,controllerProvider,schedulerProvider,watcherUseCaseProvider);
    }

    /**
     * The TicketController goes in before the schedulerProvider, matching createViewModel's parameters. The
     * result goes through checkNotNull.
     */
    public static ViewModelProvider.Factory provideInstance(TicketWatcherModule ticketWatcherModule, Context context, EventBus eventBus, TicketController controller, SchedulerProvider schedulerProvider,TicketWatcherUseCase watcherUseCase) {
        return Preconditions.checkNotNull(ticketWatcherModule.createViewModel(context, eventBus, controller, schedulerProvider,watcherUseCase));
    }

    @Override
    public ViewModelProvider.Factory get() {
        // Arguments are evaluated left to right, so the context is resolved first and the use case
        // last; a Provider that throws stops the ones after it, and no Factory is made.
        return provideInstance(module,
                contextProvider.get(), eventBusProvider.get(),
                controllerProvider.get(), schedulerProvider.get(),watcherUseCaseProvider.get());
    }
}
