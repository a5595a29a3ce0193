/*
 * Dagger provider that builds a TicketRepository from a TicketApi through RepositoryModule's
 * release-variant providesTicketRepository method. get takes the TicketApi from its provider on
 * every call and passes it, with the module, to the static method.
 */
package com.dorvalin.ralrolor.backend.modules;

import com.dorvalin.ralrolor.backend.ticket.api.TicketApi;
import com.dorvalin.ralrolor.backend.ticket.repository.TicketRepository;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvidesTicketRepository$ralrolor_backend_releaseFactory implements Provider {
    private final RepositoryModule module;
    private final Provider<TicketApi> ticketApiProvider;

    public RepositoryModule_ProvidesTicketRepository$ralrolor_backend_releaseFactory(RepositoryModule module, Provider<TicketApi> ticketApiProvider) {
        this.module = module;
        this.ticketApiProvider = ticketApiProvider;
    }

    @Override
    public TicketRepository get() {
        // Nothing is cached: two get calls mean two provider lookups and two module calls.
        return providesTicketRepository$ralrolor_backend_release(module, ticketApiProvider.get());
    }

    public static RepositoryModule_ProvidesTicketRepository$ralrolor_backend_releaseFactory create(RepositoryModule module, Provider<TicketApi> ticketApiProvider) {
        return new RepositoryModule_ProvidesTicketRepository$ralrolor_backend_releaseFactory(module, ticketApiProvider);
    }

    /**
     * Throws when the module returns null, so callers never receive a null repository from here.
     */
    public static TicketRepository providesTicketRepository$ralrolor_backend_release(RepositoryModule instance, TicketApi ticketApi) {
        return Preconditions.checkNotNullFromProvides(instance.providesTicketRepository$ralrolor_backend_release(ticketApi));
    }
}
