/*
 * Supplies TicketWatcherRepositoryImpl instances for dependency injection. Each get call pulls a
 * WatcherApi from the held provider and passes it to newInstance, so every call builds a new
 * repository.
 */
package com.dorvalin.ralrolor.backend.watcher.repository;

import com.dorvalin.ralrolor.backend.watcher.api.WatcherApi;

import javax.inject.Provider;

public final class TicketWatcherRepositoryImpl_Factory implements Provider {
    private final Provider<WatcherApi> ticketWatcherApiProvider;

    public TicketWatcherRepositoryImpl_Factory(Provider<WatcherApi> provider) {
        this.ticketWatcherApiProvider = provider;
    }

    public static TicketWatcherRepositoryImpl_Factory create(Provider<WatcherApi> provider) {
        return new TicketWatcherRepositoryImpl_Factory(provider);
    }

    public static TicketWatcherRepositoryImpl newInstance(WatcherApi watcherApi) {
        return new TicketWatcherRepositoryImpl(watcherApi);
    }

    @Override
    public TicketWatcherRepositoryImpl get() {
        return newInstance(this.ticketWatcherApiProvider.get());
    }
}
