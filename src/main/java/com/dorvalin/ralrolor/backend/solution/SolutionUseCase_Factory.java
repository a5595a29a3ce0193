/*
 * Provider that builds a SolutionUseCase from six dependency providers. The fields keep the
 * providers rather than the objects, so each get() call asks every provider again and passes the
 * results to newInstance. Whether two SolutionUseCase objects share a repository therefore depends
 * only on the providers passed in. create is a static shortcut for the constructor, and
 * newInstance builds directly from objects that are already made.
 */
package com.dorvalin.ralrolor.backend.solution;

import com.dorvalin.ralrolor.backend.bootstrap.BootstrapApi;
import com.dorvalin.ralrolor.backend.bootstrap.BootstrapRepository;
import com.dorvalin.ralrolor.backend.portal.repository.PortalRepository;
import com.dorvalin.ralrolor.backend.search.preference.SearchPreference;
import com.dorvalin.ralrolor.backend.solution.repository.SolutionRepository;
import com.dorvalin.ralrolor.backend.ticket.repository.TicketRepository;

import javax.inject.Provider;

public final class SolutionUseCase_Factory implements Provider<SolutionUseCase> {
  /**
   * Stored unresolved; nothing is requested from a provider until get() runs.
   */
  private final Provider<SolutionRepository> solutionRepositoryProvider;

  private final Provider<PortalRepository> portalRepositoryProvider;

  private final Provider<SearchPreference> searchPreferenceProvider;

  private final Provider<TicketRepository> ticketRepositoryProvider;

  private final Provider<BootstrapRepository> bootstrapRepositoryProvider;

  private final Provider<BootstrapApi> bootstrapApiProvider;

  public SolutionUseCase_Factory(
      Provider<SolutionRepository> solutionRepositoryProvider,
      Provider<PortalRepository> portalRepositoryProvider,
      Provider<SearchPreference> searchPreferenceProvider,
      Provider<TicketRepository> ticketRepositoryProvider,
      Provider<BootstrapRepository> bootstrapRepositoryProvider,
      Provider<BootstrapApi> bootstrapApiProvider) {
    this.solutionRepositoryProvider = solutionRepositoryProvider;
    this.portalRepositoryProvider = portalRepositoryProvider;
    this.searchPreferenceProvider = searchPreferenceProvider;
    this.ticketRepositoryProvider = ticketRepositoryProvider;
    this.bootstrapRepositoryProvider = bootstrapRepositoryProvider;
    this.bootstrapApiProvider = bootstrapApiProvider;
  }

  /**
   * Each call resolves all six providers in the order of the constructor's arguments, then builds
   * a new SolutionUseCase.
   */
  @Override
  public SolutionUseCase get() {
    return newInstance(solutionRepositoryProvider.get(), portalRepositoryProvider.get(), searchPreferenceProvider.get(), ticketRepositoryProvider.get(), bootstrapRepositoryProvider.get(), bootstrapApiProvider.get());
  }

  /**
   * Gives the same result as calling the constructor with the same providers.
   */
  public static SolutionUseCase_Factory create(
      Provider<SolutionRepository> solutionRepositoryProvider,
      Provider<PortalRepository> portalRepositoryProvider,
      Provider<SearchPreference> searchPreferenceProvider,
      Provider<TicketRepository> ticketRepositoryProvider,
      Provider<BootstrapRepository> bootstrapRepositoryProvider,
      Provider<BootstrapApi> bootstrapApiProvider) {
    return new SolutionUseCase_Factory(solutionRepositoryProvider, portalRepositoryProvider, searchPreferenceProvider, ticketRepositoryProvider, bootstrapRepositoryProvider, bootstrapApiProvider);
  }

  /**
   * Passes its arguments straight to the SolutionUseCase constructor, in the same order, with no
   * null checks.
   */
  public static SolutionUseCase newInstance(SolutionRepository solutionRepository,
      PortalRepository portalRepository, SearchPreference searchPreference,
      TicketRepository ticketRepository, BootstrapRepository bootstrapRepository,
      BootstrapApi bootstrapApi) {
    return new SolutionUseCase(solutionRepository, portalRepository, searchPreference, ticketRepository, bootstrapRepository, bootstrapApi);
  }
}
