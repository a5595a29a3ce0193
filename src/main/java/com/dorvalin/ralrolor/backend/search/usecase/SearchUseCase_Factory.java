/*
 * Supplies SearchUseCase objects through the Provider interface, combining three dependencies: a
 * SearchRepository, a SearchPreference and a TicketUseCase, each from its own provider. get
 * resolves all three providers and hands the results to newInstance, which invokes the
 * constructor. Nothing is cached, so every get yields a fresh use case.
 */
package com.dorvalin.ralrolor.backend.search.usecase;

import com.dorvalin.ralrolor.backend.TicketUseCase;
import com.dorvalin.ralrolor.backend.search.preference.SearchPreference;
import com.dorvalin.ralrolor.backend.search.repository.SearchRepository;

import javax.inject.Provider;

public final class SearchUseCase_Factory implements Provider<SearchUseCase> {
  private final Provider<SearchRepository> searchRepositoryProvider;

  private final Provider<SearchPreference> searchPreferenceProvider;

  private final Provider<TicketUseCase> ticketUseCaseProvider;

  public SearchUseCase_Factory(
      Provider<SearchRepository> searchRepositoryProvider,
      Provider<SearchPreference> searchPreferenceProvider,
      Provider<TicketUseCase> ticketUseCaseProvider) {
    this.searchRepositoryProvider = searchRepositoryProvider;
    this.searchPreferenceProvider = searchPreferenceProvider;
    this.ticketUseCaseProvider = ticketUseCaseProvider;
  }

  @Override
  public SearchUseCase get() {
    // The providers are called left to right, repository, then preference, then ticket use case,
    // and the values reach the constructor in that same order.
    return newInstance(searchRepositoryProvider.get(), searchPreferenceProvider.get(),
        ticketUseCaseProvider.get());
  }

  public static SearchUseCase_Factory create(
      Provider<SearchRepository> searchRepositoryProvider,
      Provider<SearchPreference> searchPreferenceProvider,
      Provider<TicketUseCase> ticketUseCaseProvider) {
    return new SearchUseCase_Factory(searchRepositoryProvider, searchPreferenceProvider,
        ticketUseCaseProvider);
  }

  /**
   * Argument order must match the SearchUseCase constructor: repository, preference, ticket use
   * case. The three types differ, so a swapped argument fails to compile rather than wiring
   * wrongly.
   */
  public static SearchUseCase newInstance(SearchRepository searchRepository,
      SearchPreference searchPreference, TicketUseCase ticketUseCase) {
    return new SearchUseCase(searchRepository, searchPreference, ticketUseCase);
  }
}
