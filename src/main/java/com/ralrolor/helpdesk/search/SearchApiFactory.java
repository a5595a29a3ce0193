/*
 * Dagger Provider for SearchApi: each get asks retrofitProvider for a Retrofit and hands it, with
 * the held module, to the static provideSearchApi. Nothing is cached here, so every get reaches
 * the module's createSearchApi again; create is a static shortcut for the constructor.
 */
package com.ralrolor.helpdesk.search;

import dagger.internal.Preconditions;
import javax.inject.Provider;

import com.dorvalin.ralrolor.backend.search.api.SearchApi;

import retrofit2.Retrofit;

public final class SearchApiFactory implements Provider<SearchApi> {

    private final SearchModule module;

    private final Provider<Retrofit> retrofitProvider;

    public SearchApiFactory(SearchModule module, Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public SearchApi get() {
        return provideSearchApi(module, retrofitProvider.get());
    }

    public static SearchApiFactory create(SearchModule module, Provider<Retrofit> retrofitProvider) {
        return new SearchApiFactory(module, retrofitProvider);
    }

    /**
     * The module's result passes through Preconditions.checkNotNullFromProvides before it is returned.
     */
    public static SearchApi provideSearchApi(SearchModule instance, Retrofit retrofit) {
        return Preconditions.checkNotNullFromProvides(instance.createSearchApi(retrofit));
    }
}
