/*
 * Supplies SearchRepositoryImpl objects through the Provider interface. Each one wraps a SearchApi
 * fetched from the stored provider on every get call.
 */
package com.dorvalin.ralrolor.backend.search.repository;

import com.dorvalin.ralrolor.backend.search.api.SearchApi;

import javax.inject.Provider;

public final class SearchRepositoryImpl_Factory implements Provider<SearchRepositoryImpl> {
  private final Provider<SearchApi> searchApiProvider;

  public SearchRepositoryImpl_Factory(Provider<SearchApi> searchApiProvider) {
    this.searchApiProvider = searchApiProvider;
  }

  @Override
  public SearchRepositoryImpl get() {
    return newInstance(searchApiProvider.get());
  }

  public static SearchRepositoryImpl_Factory create(
      Provider<SearchApi> searchApiProvider) {
    return new SearchRepositoryImpl_Factory(searchApiProvider);
  }

  /**
   * Single construction point used by get; callers that already hold a SearchApi may call it
   * directly.
   */
  public static SearchRepositoryImpl newInstance(SearchApi searchApi) {
    return new SearchRepositoryImpl(searchApi);
  }
}
