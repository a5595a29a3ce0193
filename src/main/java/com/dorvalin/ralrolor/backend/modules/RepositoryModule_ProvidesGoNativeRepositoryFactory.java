/*
 * Dagger provider for the ResponseRepository that RepositoryModule.providesGoNativeRepository
 * builds from an FdClient. Each get call takes a client from its provider and calls the module
 * method again, with no caching in this class. The static method throws if the module returns
 * null, so it never hands out a null repository.
 */
package com.dorvalin.ralrolor.backend.modules;

import com.dorvalin.ralrolor.backend.FdClient;
import com.dorvalin.ralrolor.backend.ticketResponse.repository.ResponseRepository;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvidesGoNativeRepositoryFactory implements Provider {
    private final RepositoryModule module;
    private final Provider<FdClient> fdClientProvider;

    public RepositoryModule_ProvidesGoNativeRepositoryFactory(RepositoryModule module, Provider<FdClient> fdClientProvider) {
        this.module = module;
        this.fdClientProvider = fdClientProvider;
    }

    @Override
    public ResponseRepository get() {
        return providesGoNativeRepository(module, fdClientProvider.get());
    }

    public static RepositoryModule_ProvidesGoNativeRepositoryFactory create(RepositoryModule module, Provider<FdClient> fdClientProvider) {
        return new RepositoryModule_ProvidesGoNativeRepositoryFactory(module, fdClientProvider);
    }

    public static ResponseRepository providesGoNativeRepository(RepositoryModule instance, FdClient fdClient) {
        return Preconditions.checkNotNullFromProvides(instance.providesGoNativeRepository(fdClient));
    }
}
