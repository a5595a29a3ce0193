package com.dorvalin.ralrolor.backend.watcher.repository;

import com.dorvalin.ralrolor.backend.watcher.api.WatcherApi;

import ig.a_2;

public final class TicketWatcherRepositoryImpl_Factory implements a_2 {
    private final a_2<WatcherApi> ticketWatcherApiProvider;

    public TicketWatcherRepositoryImpl_Factory(a_2<WatcherApi> provider) {
        this.ticketWatcherApiProvider = provider;
    }

    public static TicketWatcherRepositoryImpl_Factory create(a_2<WatcherApi> provider) {
        return new TicketWatcherRepositoryImpl_Factory(provider);
    }

    /**
     * Each call builds a new TicketWatcherRepositoryImpl; nothing is cached here.
     */
    public static TicketWatcherRepositoryImpl newInstance(WatcherApi watcherApi) {
        return new TicketWatcherRepositoryImpl(watcherApi);
    }

    @Override
    public TicketWatcherRepositoryImpl get() {
        // The WatcherApi is taken from the provider on every get(), so each repository gets
        // whatever instance the provider returns.
        return newInstance(this.ticketWatcherApiProvider.get());
    }
}
