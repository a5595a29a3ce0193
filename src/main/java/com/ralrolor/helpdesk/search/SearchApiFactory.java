package com.ralrolor.helpdesk.search;

import com.dorvalin.ralrolor.backend.search.api.SearchApi;

import retrofit2.Retrofit;

/**
 * Every get asks retrofitProvider for a Retrofit and calls createSearchApi again; nothing is
 * cached here.
 */
public final class SearchApiFactory implements inject.InstanceProvider {

    private final SearchModule module;

    private final inject.InstanceProvider<Retrofit> retrofitProvider;

    public SearchApiFactory(SearchModule module, inject.InstanceProvider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public SearchApi get() {
        return provideSearchApi(module, retrofitProvider.get());
    }

    public static SearchApiFactory create(SearchModule module, inject.InstanceProvider<Retrofit> retrofitProvider) {
        return new SearchApiFactory(module, retrofitProvider);
    }

    /**
     * The module's result passes through checks.NullChecks.checkProvided before it is returned.
     */
    public static SearchApi provideSearchApi(SearchModule instance, Retrofit retrofit) {
        return checks.NullChecks.checkProvided(instance.createSearchApi(retrofit));
    }
}
