/*
 * Supplies TicketWatcherUseCase instances for dependency injection. Each get call asks the held
 * provider for a TicketWatcherRepository and builds a fresh use case around it through
 * newInstance. Which repository implementation arrives depends on how that provider is bound.
 */
package com.dorvalin.ralrolor.backend.watcher.useCase;

import com.dorvalin.ralrolor.backend.watcher.repository.TicketWatcherRepository;

import javax.inject.Provider;

public final class TicketWatcherUseCase_Factory implements Provider {
    private final Provider<TicketWatcherRepository> ticketWatcherRepositoryProvider;

    public TicketWatcherUseCase_Factory(Provider<TicketWatcherRepository> provider) {
        this.ticketWatcherRepositoryProvider = provider;
    }

    public static TicketWatcherUseCase_Factory create(Provider<TicketWatcherRepository> provider) {
        return new TicketWatcherUseCase_Factory(provider);
    }

    public static TicketWatcherUseCase newInstance(TicketWatcherRepository ticketWatcherRepository) {
        return new TicketWatcherUseCase(ticketWatcherRepository);
    }

    @Override
    public TicketWatcherUseCase get() {
        return newInstance(this.ticketWatcherRepositoryProvider.get());
    }
}
