package app.di3;

import androidx.lifecycle.o0_2;

import com.dorvalin.ralrolor.backend.FdClient;
import com.dorvalin.ralrolor.backend.customer.usecase.CustomerTicketsUseCase;
import events.EventBus;
import if_.b_2;
import ig.a_2;
import com.dorvalin.rx.scheduler.SchedulerProvider;

/**
 * Supplies the o0_2.b_2 that the module's provideTicketsViewModel builds from an event bus,
 * schedulers, the FdClient and the tickets use case.
 */
public final class CustomerTicketsViewModelFactory implements a_2 {
    private final CustomerTicketsModule module;
    private final a_2<EventBus> eventBusProvider;
    private final a_2<SchedulerProvider> schedulersProvider;
    private final a_2<FdClient> clientProvider;
    private final a_2<CustomerTicketsUseCase> useCaseProvider;

    public CustomerTicketsViewModelFactory(CustomerTicketsModule module, a_2<EventBus> eventBusProvider, a_2<SchedulerProvider> schedulersProvider, a_2<FdClient> clientProvider, a_2<CustomerTicketsUseCase> useCaseProvider) {
        this.module = module;
        this.eventBusProvider = eventBusProvider;
        this.schedulersProvider = schedulersProvider;
        this.clientProvider = clientProvider;
        this.useCaseProvider = useCaseProvider;
    }

    @Override
    public o0_2.b_2 get() {
        // All four providers are read on every get, in argument order, so each call may receive
        // fresh dependencies unless those providers are scoped.
        return provideViewModelFactory(module, this.eventBusProvider.get(), this.schedulersProvider.get(), this.clientProvider.get(), this.useCaseProvider.get());
    }

    public static CustomerTicketsViewModelFactory create(CustomerTicketsModule module, a_2<EventBus> eventBusProvider, a_2<SchedulerProvider> schedulersProvider, a_2<FdClient> clientProvider, a_2<CustomerTicketsUseCase> useCaseProvider) {
        return new CustomerTicketsViewModelFactory(module, eventBusProvider, schedulersProvider, clientProvider, useCaseProvider);
    }

    /**
     * Static, so callers that already hold the dependencies can build the same value without a
     * factory instance.
     */
    public static o0_2.b_2 provideViewModelFactory(CustomerTicketsModule customerTicketsModule, EventBus eventBus, SchedulerProvider schedulerProvider, FdClient fdClient, CustomerTicketsUseCase customerTicketsUseCase) {
        return b_2.c(customerTicketsModule.provideTicketsViewModel(eventBus, schedulerProvider, fdClient, customerTicketsUseCase));
    }
}
