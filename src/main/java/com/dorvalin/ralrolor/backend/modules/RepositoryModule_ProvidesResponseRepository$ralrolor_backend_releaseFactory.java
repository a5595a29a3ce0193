/*
 * Dagger provider that builds a ResponseRepository through RepositoryModule's release-variant
 * providesResponseRepository method, which takes eight dependencies. The constructor stores the
 * module and one provider per dependency. get resolves all eight providers and hands the results
 * to the static method, which calls the module and rejects a null result. No instance is cached,
 * so each get call runs the module method again.
 */
package com.dorvalin.ralrolor.backend.modules;

import com.dorvalin.ralrolor.backend.bootstrap.BootstrapApi;
import com.dorvalin.ralrolor.backend.bootstrap.BootstrapRepository;
import com.dorvalin.ralrolor.backend.customer.api.CustomerApi;
import com.dorvalin.ralrolor.backend.ticket.repository.TicketRepository;
import com.dorvalin.ralrolor.backend.ticketField.TicketFieldApi;
import com.dorvalin.ralrolor.backend.ticketField.emailConfig.EmailUseCase;
import com.dorvalin.ralrolor.backend.ticketField.status.StatusUseCase;
import com.dorvalin.ralrolor.backend.ticketResponse.repository.ResponseApi;
import com.dorvalin.ralrolor.backend.ticketResponse.repository.ResponseRepository;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvidesResponseRepository$ralrolor_backend_releaseFactory implements Provider {
    /**
     * The module instance whose method does the actual construction. It is not null-checked here.
     */
    private final RepositoryModule module;
    /**
     * One provider per argument of the module method. They are kept unresolved so that each get
     * call draws current instances from them.
     */
    private final Provider<ResponseApi> responseApiProvider;
    private final Provider<StatusUseCase> statusUseCaseProvider;
    private final Provider<TicketRepository> ticketRepositoryProvider;
    private final Provider<CustomerApi> customerApiProvider;
    private final Provider<TicketFieldApi> ticketFieldApiProvider;
    private final Provider<EmailUseCase> emailUseCaseProvider;
    private final Provider<BootstrapRepository> bootstrapRepositoryProvider;
    private final Provider<BootstrapApi> bootstrapApiProvider;

    public RepositoryModule_ProvidesResponseRepository$ralrolor_backend_releaseFactory(RepositoryModule module, Provider<ResponseApi> responseApiProvider, Provider<StatusUseCase> statusUseCaseProvider, Provider<TicketRepository> ticketRepositoryProvider, Provider<CustomerApi> customerApiProvider, Provider<TicketFieldApi> ticketFieldApiProvider, Provider<EmailUseCase> emailUseCaseProvider, Provider<BootstrapRepository> bootstrapRepositoryProvider, Provider<BootstrapApi> bootstrapApiProvider) {
        this.module = module;
        this.responseApiProvider = responseApiProvider;
        this.statusUseCaseProvider = statusUseCaseProvider;
        this.ticketRepositoryProvider = ticketRepositoryProvider;
        this.customerApiProvider = customerApiProvider;
        this.ticketFieldApiProvider = ticketFieldApiProvider;
        this.emailUseCaseProvider = emailUseCaseProvider;
        this.bootstrapRepositoryProvider = bootstrapRepositoryProvider;
        this.bootstrapApiProvider = bootstrapApiProvider;
    }

    @Override
    public ResponseRepository get() {
        // Java evaluates arguments left to right, so get is called on the providers in this order:
        // response API, status use case, ticket repository, customer API, ticket field API, email
        // use case, bootstrap repository, bootstrap API.
        return providesResponseRepository$ralrolor_backend_release(module, responseApiProvider.get(), statusUseCaseProvider.get(), ticketRepositoryProvider.get(), customerApiProvider.get(), ticketFieldApiProvider.get(), emailUseCaseProvider.get(), bootstrapRepositoryProvider.get(), bootstrapApiProvider.get());
    }

    /**
     * Static way to build the factory. It does nothing beyond calling the constructor with the
     * same arguments.
     */
    public static RepositoryModule_ProvidesResponseRepository$ralrolor_backend_releaseFactory create(RepositoryModule module, Provider<ResponseApi> responseApiProvider, Provider<StatusUseCase> statusUseCaseProvider, Provider<TicketRepository> ticketRepositoryProvider, Provider<CustomerApi> customerApiProvider, Provider<TicketFieldApi> ticketFieldApiProvider, Provider<EmailUseCase> emailUseCaseProvider, Provider<BootstrapRepository> bootstrapRepositoryProvider, Provider<BootstrapApi> bootstrapApiProvider) {
        return new RepositoryModule_ProvidesResponseRepository$ralrolor_backend_releaseFactory(module, responseApiProvider, statusUseCaseProvider, ticketRepositoryProvider, customerApiProvider, ticketFieldApiProvider, emailUseCaseProvider, bootstrapRepositoryProvider, bootstrapApiProvider);
    }

    /**
     * Usable without a factory instance: it forwards already-resolved values to the module.
     * checkNotNullFromProvides throws when the module returns null, so the result is never null.
     */
    public static ResponseRepository providesResponseRepository$ralrolor_backend_release(RepositoryModule instance, ResponseApi responseApi, StatusUseCase statusUseCase, TicketRepository ticketRepository, CustomerApi customerApi, TicketFieldApi ticketFieldApi, EmailUseCase emailUseCase, BootstrapRepository bootstrapRepository, BootstrapApi bootstrapApi) {
        return Preconditions.checkNotNullFromProvides(instance.providesResponseRepository$ralrolor_backend_release(responseApi, statusUseCase, ticketRepository, customerApi, ticketFieldApi, emailUseCase, bootstrapRepository, bootstrapApi));
    }
}
