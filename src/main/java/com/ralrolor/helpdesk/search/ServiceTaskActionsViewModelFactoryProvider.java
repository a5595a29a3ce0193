package com.ralrolor.helpdesk.search;

import com.dorvalin.ralrolor.backend.FdClient;
import com.dorvalin.ralrolor.backend.UserAbilities;

/**
 * Supplies ServiceTaskActionsViewModelImpl.Factory from ServiceTaskActionsFactoryProvider; only
 * client and abilities are needed.
 */
public final class ServiceTaskActionsViewModelFactoryProvider implements inject.InstanceProvider {

    private final ServiceTaskActionsFactoryProvider module;

    private final inject.InstanceProvider<FdClient> clientProvider;

    private final inject.InstanceProvider<UserAbilities> abilitiesProvider;

    public ServiceTaskActionsViewModelFactoryProvider(
        ServiceTaskActionsFactoryProvider module, inject.InstanceProvider<FdClient> clientProvider,
        inject.InstanceProvider<UserAbilities> abilitiesProvider) {
        this.module = module;
        this.clientProvider = clientProvider;
        this.abilitiesProvider = abilitiesProvider;
    }

    @Override
    public ServiceTaskActionsViewModelImpl.Factory get() {
        // Both providers are resolved on every call, so each get builds a new factory through the
        // module.
        return provideViewModelFactory(module, clientProvider.get(), abilitiesProvider.get());
    }

    public static ServiceTaskActionsViewModelFactoryProvider create(
        ServiceTaskActionsFactoryProvider module, inject.InstanceProvider<FdClient> clientProvider,
        inject.InstanceProvider<UserAbilities> abilitiesProvider) {
        return new ServiceTaskActionsViewModelFactoryProvider(module, clientProvider, abilitiesProvider);
    }

    /**
     * The module's result passes through checks.NullChecks.checkProvided before it is returned.
     */
    public static ServiceTaskActionsViewModelImpl.Factory provideViewModelFactory(
        ServiceTaskActionsFactoryProvider instance, FdClient client, UserAbilities abilities) {
        return checks.NullChecks.checkProvided(instance.createViewModelFactory(client, abilities));
    }
}
