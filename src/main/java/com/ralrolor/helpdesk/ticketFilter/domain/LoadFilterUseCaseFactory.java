/*
 * Builds LoadFilterUseCase objects on demand as a javax.inject Provider. The eight dependency
 * Providers are stored once at construction. Each get() call asks every one of them for a value,
 * in field order, and passes the results to newInstance, which calls the LoadFilterUseCase
 * constructor. Every get() call makes a new use case. Whether its dependencies are shared or fresh
 * depends on the supplied Providers.
 */
package com.ralrolor.helpdesk.ticketFilter.domain;

import com.ralrolor.helpdesk.ticketFilter.repository.TicketFormsRepository;
import com.dorvalin.ralrolor.backend.bootstrap.BootstrapApi;
import com.dorvalin.ralrolor.backend.bootstrap.BootstrapRepository;
import com.dorvalin.ralrolor.backend.company.CompanyRepository;
import com.dorvalin.ralrolor.backend.threads.repository.ThreadsRepository;
import com.dorvalin.ralrolor.backend.ticketFilter.network.TicketFilterApi;
import com.dorvalin.ralrolor.backend.ticketFilter.repository.TicketFilterRepository;

import javax.inject.Provider;

public final class LoadFilterUseCaseFactory implements
        Provider<LoadFilterUseCase> {
  private final Provider<TicketFormsRepository> filterRepositoryProvider;

  private final Provider<TicketFilterRepository> ticketFilterRepositoryProvider;

  private final Provider<CompanyRepository> companyRepositoryProvider;

  private final Provider<ThreadsRepository> threadsRepositoryProvider;

  /**
   * MultiSelectFilterUseCaseFactory is itself a Provider<MultiSelectFilterUseCase>, so it fits
   * this slot and nests one factory inside the other.
   */
  private final Provider<MultiSelectFilterUseCase> multiSelectFilterUseCaseProvider;

  private final Provider<BootstrapRepository> bootstrapRepositoryProvider;

  private final Provider<BootstrapApi> bootstrapApiProvider;

  private final Provider<TicketFilterApi> ticketFilterApiProvider;

  public LoadFilterUseCaseFactory(Provider<TicketFormsRepository> filterRepositoryProvider,
      Provider<TicketFilterRepository> ticketFilterRepositoryProvider,
      Provider<CompanyRepository> companyRepositoryProvider,
      Provider<ThreadsRepository> threadsRepositoryProvider,
      Provider<MultiSelectFilterUseCase> multiSelectFilterUseCaseProvider,
      Provider<BootstrapRepository> bootstrapRepositoryProvider,
      Provider<BootstrapApi> bootstrapApiProvider,
      Provider<TicketFilterApi> ticketFilterApiProvider) {
    this.filterRepositoryProvider = filterRepositoryProvider;
    this.ticketFilterRepositoryProvider = ticketFilterRepositoryProvider;
    this.companyRepositoryProvider = companyRepositoryProvider;
    this.threadsRepositoryProvider = threadsRepositoryProvider;
    this.multiSelectFilterUseCaseProvider = multiSelectFilterUseCaseProvider;
    this.bootstrapRepositoryProvider = bootstrapRepositoryProvider;
    this.bootstrapApiProvider = bootstrapApiProvider;
    this.ticketFilterApiProvider = ticketFilterApiProvider;
  }

  /**
   * Static equivalent of the constructor. It only stores the Providers and resolves none of them,
   * so no dependency is created until get() runs.
   */
  public static LoadFilterUseCaseFactory create(
      Provider<TicketFormsRepository> filterRepositoryProvider,
      Provider<TicketFilterRepository> ticketFilterRepositoryProvider,
      Provider<CompanyRepository> companyRepositoryProvider,
      Provider<ThreadsRepository> threadsRepositoryProvider,
      Provider<MultiSelectFilterUseCase> multiSelectFilterUseCaseProvider,
      Provider<BootstrapRepository> bootstrapRepositoryProvider,
      Provider<BootstrapApi> bootstrapApiProvider,
      Provider<TicketFilterApi> ticketFilterApiProvider) {
    return new LoadFilterUseCaseFactory(filterRepositoryProvider, ticketFilterRepositoryProvider, companyRepositoryProvider, threadsRepositoryProvider, multiSelectFilterUseCaseProvider, bootstrapRepositoryProvider, bootstrapApiProvider, ticketFilterApiProvider);
  }

  /**
   * Builds the use case from values that are already resolved and bypasses the Providers. Its
   * argument order follows the LoadFilterUseCase constructor, so reordering parameters there means
   * reordering them here and in get().
   */
  public static LoadFilterUseCase newInstance(TicketFormsRepository filterRepository,
      TicketFilterRepository ticketFilterRepository, CompanyRepository companyRepository,
      ThreadsRepository threadsRepository, MultiSelectFilterUseCase multiSelectFilterUseCase,
      BootstrapRepository bootstrapRepository, BootstrapApi bootstrapApi,
      TicketFilterApi ticketFilterApi) {
    return new LoadFilterUseCase(filterRepository, ticketFilterRepository, companyRepository, threadsRepository, multiSelectFilterUseCase, bootstrapRepository, bootstrapApi, ticketFilterApi);
  }

  @Override
  public LoadFilterUseCase get() {
    // Nothing is cached, so two get() calls give two distinct use cases. If any Provider throws,
    // the exception propagates and no use case is built; the Providers listed after it are not
    // called.
    return newInstance(filterRepositoryProvider.get(), ticketFilterRepositoryProvider.get(), companyRepositoryProvider.get(), threadsRepositoryProvider.get(), multiSelectFilterUseCaseProvider.get(), bootstrapRepositoryProvider.get(), bootstrapApiProvider.get(), ticketFilterApiProvider.get());
  }
}
