/*
 * Dagger Provider that yields a ViewModelProvider.Factory for search. On every call, get pulls a
 * Context, an FdClient, UserAbilities and a SearchUseCase from their four providers. It passes
 * them, with the held SearchModule, to the static provideViewModelFactory, which delegates to
 * createSearchViewModelFactory. Nothing is cached, so each get yields whatever the module builds
 * for that call.
 */
package com.ralrolor.helpdesk.search;

import dagger.internal.Preconditions;
import javax.inject.Provider;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import com.dorvalin.ralrolor.backend.FdClient;
import com.dorvalin.ralrolor.backend.UserAbilities;
import com.dorvalin.ralrolor.backend.search.usecase.SearchUseCase;

public final class SearchViewModelFactoryProvider implements Provider<ViewModelProvider.Factory> {

    /**
     * Held for the object's lifetime and used by every get; the four providers are asked anew each
     * time.
     */
    private final SearchModule module;

    private final Provider<Context> contextProvider;

    private final Provider<FdClient> clientProvider;

    private final Provider<UserAbilities> abilitiesProvider;

    private final Provider<SearchUseCase> useCaseProvider;

    public SearchViewModelFactoryProvider(SearchModule module, Provider<Context> contextProvider,
        Provider<FdClient> clientProvider, Provider<UserAbilities> abilitiesProvider,
        Provider<SearchUseCase> useCaseProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.clientProvider = clientProvider;
        this.abilitiesProvider = abilitiesProvider;
        this.useCaseProvider = useCaseProvider;
    }

    @Override
    public ViewModelProvider.Factory get() {
        // Arguments are fetched in the order context, client, abilities, use case, matching the
        // parameter order of provideViewModelFactory.
        return provideViewModelFactory(module, contextProvider.get(), clientProvider.get(), abilitiesProvider.get(), useCaseProvider.get());
    }

    public static SearchViewModelFactoryProvider create(SearchModule module,
        Provider<Context> contextProvider, Provider<FdClient> clientProvider,
        Provider<UserAbilities> abilitiesProvider, Provider<SearchUseCase> useCaseProvider) {
        return new SearchViewModelFactoryProvider(module, contextProvider, clientProvider, abilitiesProvider, useCaseProvider);
    }

    /**
     * Static form for callers that already hold the four dependencies. The result passes through
     * Preconditions.checkNotNullFromProvides.
     */
    public static ViewModelProvider.Factory provideViewModelFactory(SearchModule instance,
        Context context, FdClient client, UserAbilities abilities, SearchUseCase useCase) {
        return Preconditions.checkNotNullFromProvides(instance.createSearchViewModelFactory(context, client, abilities, useCase));
    }
}
