package com.ralrolor.helpdesk.search;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import com.dorvalin.ralrolor.backend.FdClient;
import com.dorvalin.ralrolor.backend.UserAbilities;
import com.dorvalin.ralrolor.backend.search.usecase.SearchUseCase;

/**
 * Supplies the ViewModelProvider.Factory for search, built by SearchModule from four providers.
 */
public final class SearchViewModelFactoryProvider implements inject.InstanceProvider {

    private final SearchModule module;

    private final inject.InstanceProvider<Context> contextProvider;

    private final inject.InstanceProvider<FdClient> clientProvider;

    private final inject.InstanceProvider<UserAbilities> abilitiesProvider;

    private final inject.InstanceProvider<SearchUseCase> useCaseProvider;

    public SearchViewModelFactoryProvider(SearchModule module, inject.InstanceProvider<Context> contextProvider,
        inject.InstanceProvider<FdClient> clientProvider, inject.InstanceProvider<UserAbilities> abilitiesProvider,
        inject.InstanceProvider<SearchUseCase> useCaseProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.clientProvider = clientProvider;
        this.abilitiesProvider = abilitiesProvider;
        this.useCaseProvider = useCaseProvider;
    }

    @Override
    public ViewModelProvider.Factory get() {
        // Every call resolves context, client, abilities and use case, in that order, and builds a
        // new factory through the module. Nothing is cached between calls.
        return provideViewModelFactory(module, contextProvider.get(), clientProvider.get(), abilitiesProvider.get(), useCaseProvider.get());
    }

    public static SearchViewModelFactoryProvider create(SearchModule module,
        inject.InstanceProvider<Context> contextProvider, inject.InstanceProvider<FdClient> clientProvider,
        inject.InstanceProvider<UserAbilities> abilitiesProvider, inject.InstanceProvider<SearchUseCase> useCaseProvider) {
        return new SearchViewModelFactoryProvider(module, contextProvider, clientProvider, abilitiesProvider, useCaseProvider);
    }

    /**
     * Static form for callers that already hold the four dependencies. The result passes through
     * checks.NullChecks.checkProvided.
     */
    public static ViewModelProvider.Factory provideViewModelFactory(SearchModule instance,
        Context context, FdClient client, UserAbilities abilities, SearchUseCase useCase) {
        return checks.NullChecks.checkProvided(instance.createSearchViewModelFactory(context, client, abilities, useCase));
    }
}
