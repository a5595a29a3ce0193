package com.ralrolor.helpdesk.search;

import com.dorvalin.ralrolor.backend.search.api.SearchApi;
import com.dorvalin.ralrolor.backend.search.repository.SearchRepository;

/**
 * Every get resolves SearchApi from apiProvider and calls createSearchRepository again; nothing is
 * cached here.
 */
public final class SearchRepositoryFactory implements inject.InstanceProvider {

    private final SearchModule module;

    private final inject.InstanceProvider<SearchApi> apiProvider;

    public SearchRepositoryFactory(SearchModule module, inject.InstanceProvider<SearchApi> apiProvider) {
        this.module = module;
        this.apiProvider = apiProvider;
    }

    @Override
    public SearchRepository get() {
        return provideSearchRepository(module, apiProvider.get());
    }

    public static SearchRepositoryFactory create(SearchModule module, inject.InstanceProvider<SearchApi> apiProvider) {
        return new SearchRepositoryFactory(module, apiProvider);
    }

    /**
     * The module's result passes through checks.NullChecks.checkProvided before it is returned.
     */
    public static SearchRepository provideSearchRepository(SearchModule instance, SearchApi api) {
        return checks.NullChecks.checkProvided(instance.createSearchRepository(api));
    }
}
