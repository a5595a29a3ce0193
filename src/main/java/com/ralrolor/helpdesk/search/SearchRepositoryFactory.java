/*
 * Dagger Provider for SearchRepository: each get asks apiProvider for a SearchApi and passes it,
 * with the held module, to the static provideSearchRepository. Nothing is cached here, so every
 * get reaches the module's createSearchRepository again; create is a static shortcut for the
 * constructor.
 */
package com.ralrolor.helpdesk.search;

import dagger.internal.Preconditions;
import javax.inject.Provider;

import com.dorvalin.ralrolor.backend.search.api.SearchApi;
import com.dorvalin.ralrolor.backend.search.repository.SearchRepository;

public final class SearchRepositoryFactory implements Provider<SearchRepository> {

    private final SearchModule module;

    private final Provider<SearchApi> apiProvider;

    public SearchRepositoryFactory(SearchModule module, Provider<SearchApi> apiProvider) {
        this.module = module;
        this.apiProvider = apiProvider;
    }

    @Override
    public SearchRepository get() {
        // apiProvider.get() runs on each call, so whether the same SearchApi comes back depends on
        // that provider.
        return provideSearchRepository(module, apiProvider.get());
    }

    public static SearchRepositoryFactory create(SearchModule module, Provider<SearchApi> apiProvider) {
        return new SearchRepositoryFactory(module, apiProvider);
    }

    /**
     * The module's result passes through Preconditions.checkNotNullFromProvides before it is returned.
     */
    public static SearchRepository provideSearchRepository(SearchModule instance, SearchApi api) {
        return Preconditions.checkNotNullFromProvides(instance.createSearchRepository(api));
    }
}
