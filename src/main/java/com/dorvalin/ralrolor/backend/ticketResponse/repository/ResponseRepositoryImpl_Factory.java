/*
 * Builds ResponseRepositoryImpl objects, which depend on seven collaborators: the response API,
 * the status and email use cases, the ticket repository, the customer API, and the bootstrap
 * repository and API. The factory stores one provider per collaborator and fetches all seven on
 * each get call. It passes them to newInstance in a fixed order that must line up with the
 * ResponseRepositoryImpl constructor. Because each provider is read separately, whether
 * collaborators are shared between repositories depends on how the providers themselves behave.
 */
package com.dorvalin.ralrolor.backend.ticketResponse.repository;

import com.dorvalin.ralrolor.backend.bootstrap.BootstrapApi;
import com.dorvalin.ralrolor.backend.bootstrap.BootstrapRepository;
import com.dorvalin.ralrolor.backend.customer.api.CustomerApi;
import com.dorvalin.ralrolor.backend.ticket.repository.TicketRepository;
import com.dorvalin.ralrolor.backend.ticketField.emailConfig.EmailUseCase;
import com.dorvalin.ralrolor.backend.ticketField.status.StatusUseCase;

import javax.inject.Provider;

public final class ResponseRepositoryImpl_Factory implements Provider<ResponseRepositoryImpl> {
  private final Provider<ResponseApi> responseApiProvider;

  private final Provider<StatusUseCase> statusUseCaseProvider;

  private final Provider<TicketRepository> ticketRepositoryProvider;

  private final Provider<CustomerApi> customerApiProvider;

  private final Provider<EmailUseCase> emailUseCaseProvider;

  private final Provider<BootstrapRepository> bootstrapRepositoryProvider;

  private final Provider<BootstrapApi> bootstrapApiProvider;

  /**
   * The constructor only stores the providers and fetches nothing, so building the factory does
   * not create any dependency.
   */
  public ResponseRepositoryImpl_Factory(Provider<ResponseApi> responseApiProvider,
      Provider<StatusUseCase> statusUseCaseProvider,
      Provider<TicketRepository> ticketRepositoryProvider,
      Provider<CustomerApi> customerApiProvider,
      Provider<EmailUseCase> emailUseCaseProvider,
      Provider<BootstrapRepository> bootstrapRepositoryProvider,
      Provider<BootstrapApi> bootstrapApiProvider) {
    this.responseApiProvider = responseApiProvider;
    this.statusUseCaseProvider = statusUseCaseProvider;
    this.ticketRepositoryProvider = ticketRepositoryProvider;
    this.customerApiProvider = customerApiProvider;
    this.emailUseCaseProvider = emailUseCaseProvider;
    this.bootstrapRepositoryProvider = bootstrapRepositoryProvider;
    this.bootstrapApiProvider = bootstrapApiProvider;
  }

  @Override
  public ResponseRepositoryImpl get() {
    // All seven providers are queried on every call, left to right in parameter order. An
    // exception from any of them propagates out of get before the repository constructor runs.
    return newInstance(responseApiProvider.get(), statusUseCaseProvider.get(), ticketRepositoryProvider.get(), customerApiProvider.get(), emailUseCaseProvider.get(), bootstrapRepositoryProvider.get(), bootstrapApiProvider.get());
  }

  public static ResponseRepositoryImpl_Factory create(
      Provider<ResponseApi> responseApiProvider,
      Provider<StatusUseCase> statusUseCaseProvider,
      Provider<TicketRepository> ticketRepositoryProvider,
      Provider<CustomerApi> customerApiProvider,
      Provider<EmailUseCase> emailUseCaseProvider,
      Provider<BootstrapRepository> bootstrapRepositoryProvider,
      Provider<BootstrapApi> bootstrapApiProvider) {
    return new ResponseRepositoryImpl_Factory(responseApiProvider, statusUseCaseProvider, ticketRepositoryProvider, customerApiProvider, emailUseCaseProvider, bootstrapRepositoryProvider, bootstrapApiProvider);
  }

  /**
   * Callers that already hold all seven dependencies can build a repository directly; argument
   * order must match the ResponseRepositoryImpl constructor.
   */
  public static ResponseRepositoryImpl newInstance(ResponseApi responseApi,
      StatusUseCase statusUseCase, TicketRepository ticketRepository, CustomerApi customerApi,
      EmailUseCase emailUseCase, BootstrapRepository bootstrapRepository, BootstrapApi bootstrapApi) {
    return new ResponseRepositoryImpl(responseApi, statusUseCase, ticketRepository, customerApi, emailUseCase, bootstrapRepository, bootstrapApi);
  }
}
