/*
 * Creates ResponseRepository and TicketRepository instances for dependency injection. Only
 * providesGoNativeRepository carries @dagger.Provides; it wraps the FdClient in
 * GoResponseRepositoryImpl. The other two methods build ResponseRepositoryImpl and
 * TicketRepositoryImpl straight from the APIs, use cases and repositories passed in.
 */
package com.dorvalin.ralrolor.backend.modules;

import com.dorvalin.ralrolor.backend.FdClient;
import com.dorvalin.ralrolor.backend.bootstrap.BootstrapApi;
import com.dorvalin.ralrolor.backend.bootstrap.BootstrapRepository;
import com.dorvalin.ralrolor.backend.customer.api.CustomerApi;
import com.dorvalin.ralrolor.backend.ticket.api.TicketApi;
import com.dorvalin.ralrolor.backend.ticket.repository.TicketRepository;
import com.dorvalin.ralrolor.backend.ticket.repository.TicketRepositoryImpl;
import com.dorvalin.ralrolor.backend.ticketField.TicketFieldApi;
import com.dorvalin.ralrolor.backend.ticketField.emailConfig.EmailUseCase;
import com.dorvalin.ralrolor.backend.ticketField.status.StatusUseCase;
import com.dorvalin.ralrolor.backend.ticketResponse.repository.GoResponseRepositoryImpl;
import com.dorvalin.ralrolor.backend.ticketResponse.repository.ResponseApi;
import com.dorvalin.ralrolor.backend.ticketResponse.repository.ResponseRepository;
import com.dorvalin.ralrolor.backend.ticketResponse.repository.ResponseRepositoryImpl;

/**
 * The backend's repository module: the three RepositoryModule_* factories beside it call these
 * methods (the REST ones under the backend module's internal names).
 */
@dagger.Module
public class RepositoryModule {

    @dagger.Provides
    public ResponseRepository providesGoNativeRepository(FdClient fdClient) {
        // Each call creates a new GoResponseRepositoryImpl around the FdClient it is given.
        return new GoResponseRepositoryImpl(fdClient);
    }

    public ResponseRepository providesResponseRepository$ralrolor_backend_release(
            ResponseApi responseApi, StatusUseCase statusUseCase, TicketRepository ticketRepository,
            CustomerApi customerApi, TicketFieldApi ticketFieldApi, EmailUseCase emailUseCase,
            BootstrapRepository bootstrapRepository, BootstrapApi bootstrapApi) {
        return new ResponseRepositoryImpl(responseApi, statusUseCase, ticketRepository, customerApi,
                emailUseCase, bootstrapRepository, bootstrapApi);
    }

    public TicketRepository providesTicketRepository$ralrolor_backend_release(TicketApi ticketApi) {
        // Each call creates a new TicketRepositoryImpl that needs only the TicketApi.
        return new TicketRepositoryImpl(ticketApi);
    }
}
