/*
 * Provider that assembles the customer tickets ViewModelProvider.Factory on demand. Each get call
 * resolves its four dependency providers afresh, in the order event bus, schedulers, client, use
 * case, and passes the results to the static provideViewModelFactory, which delegates to the
 * module. Nothing is cached, so the module is asked again on every call; create only wraps the
 * constructor.
 */
package app.di3;

import androidx.lifecycle.ViewModelProvider;

import com.dorvalin.ralrolor.backend.FdClient;
import com.dorvalin.ralrolor.backend.customer.usecase.CustomerTicketsUseCase;
import org.greenrobot.eventbus.EventBus;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import com.dorvalin.rx.scheduler.SchedulerProvider;

/**
 * Supplies the ViewModelProvider.Factory that the module's provideTicketsViewModel builds from an event bus,
 * schedulers, the FdClient and the tickets use case.
 */
public final class CustomerTicketsViewModelFactory implements Provider {
    private final CustomerTicketsModule module;
    private final Provider<EventBus> eventBusProvider;
    private final Provider<SchedulerProvider> schedulerProvider;
    private final Provider<FdClient> clientProvider;
    private final Provider<CustomerTicketsUseCase> useCaseProvider;

    /**
     * Stores the providers only; none is resolved until get runs.
     */
    public CustomerTicketsViewModelFactory(CustomerTicketsModule module, Provider<EventBus> eventBusProvider, Provider<SchedulerProvider> schedulerProvider, Provider<FdClient> clientProvider, Provider<CustomerTicketsUseCase> useCaseProvider) {
        this.module = module;
        this.eventBusProvider = eventBusProvider;
        this.schedulerProvider = schedulerProvider;
        this.clientProvider = clientProvider;
        this.useCaseProvider = useCaseProvider;
    }

    @Override
    public ViewModelProvider.Factory get() {
        // Arguments are evaluated left to right, so a provider that throws aborts the call before
        // any later provider is asked.
        return provideViewModelFactory(module, this.eventBusProvider.get(), this.schedulerProvider.get(), this.clientProvider.get(), this.useCaseProvider.get());
    }

    public static CustomerTicketsViewModelFactory create(CustomerTicketsModule module, Provider<EventBus> eventBusProvider, Provider<SchedulerProvider> schedulerProvider, Provider<FdClient> clientProvider, Provider<CustomerTicketsUseCase> useCaseProvider) {
        return new CustomerTicketsViewModelFactory(module, eventBusProvider, schedulerProvider, clientProvider, useCaseProvider);
    }

    /**
     * Static so that code already holding the dependencies can build the factory without a
     * provider instance; a null result from the module becomes a NullPointerException.
     */
    public static ViewModelProvider.Factory provideViewModelFactory(CustomerTicketsModule customerTicketsModule, EventBus eventBus, SchedulerProvider schedulerProvider, FdClient fdClient, CustomerTicketsUseCase customerTicketsUseCase) {
        return Preconditions.checkNotNullFromProvides(customerTicketsModule.provideTicketsViewModel(eventBus, schedulerProvider, fdClient, customerTicketsUseCase));
    }
}
