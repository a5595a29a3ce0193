/*
 * Each get takes an FdClient and UserAbilities from their providers and passes them, with the held
 * ServiceTaskActionsFactoryProvider, to the static provideViewModelFactory, which calls its
 * createFactory. Nothing is cached, so every get reaches createFactory again; create is a static
 * shortcut for the constructor.
 */
package com.ralrolor.helpdesk.search;

import dagger.internal.Preconditions;
import javax.inject.Provider;

import com.dorvalin.ralrolor.backend.FdClient;
import com.dorvalin.ralrolor.backend.UserAbilities;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies ServiceTaskActionsViewModelImpl.ServiceTaskActionsViewModelFactory from ServiceTaskActionsFactoryProvider; only
 * client and abilities are needed.
 */
public final class ServiceTaskActionsViewModelFactoryProvider implements Provider<ServiceTaskActionsViewModelImpl.ServiceTaskActionsViewModelFactory> {

    /**
     * Only createFactory is called on it, once per get.
     */
    private final ServiceTaskActionsFactoryProvider module;

    private final Provider<FdClient> clientProvider;

    private final Provider<UserAbilities> abilitiesProvider;

    public ServiceTaskActionsViewModelFactoryProvider(
        ServiceTaskActionsFactoryProvider module, Provider<FdClient> clientProvider,
        Provider<UserAbilities> abilitiesProvider) {
        this.module = module;
        this.clientProvider = clientProvider;
        this.abilitiesProvider = abilitiesProvider;
    }

    @Override
    public ServiceTaskActionsViewModelImpl.ServiceTaskActionsViewModelFactory get() {
        // The client is fetched before the abilities, in parameter order. Both providers are asked
        // anew on each call, so any reuse of the client or abilities depends on how those
        // providers are bound.
        return provideViewModelFactory(module, clientProvider.get(), abilitiesProvider.get());
    }

    public static ServiceTaskActionsViewModelFactoryProvider create(
        ServiceTaskActionsFactoryProvider module, Provider<FdClient> clientProvider,
        Provider<UserAbilities> abilitiesProvider) {
        return new ServiceTaskActionsViewModelFactoryProvider(module, clientProvider, abilitiesProvider);
    }

    /**
     * The module's result passes through Preconditions.checkNotNullFromProvides before it is returned.
     */
    public static ServiceTaskActionsViewModelImpl.ServiceTaskActionsViewModelFactory provideViewModelFactory(
        ServiceTaskActionsFactoryProvider instance, FdClient client, UserAbilities abilities) {
        return Preconditions.checkNotNullFromProvides(instance.createFactory(client, abilities));
    }
}
