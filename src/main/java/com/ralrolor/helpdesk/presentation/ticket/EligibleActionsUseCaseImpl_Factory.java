/*
 * Supplies EligibleActionsUseCaseImpl objects through javax.inject providers: each get call asks
 * its three providers for a BootstrapRepository, a FeatureFlagStore and a RemoteConfigReader, in
 * that order, and passes them to a new EligibleActionsUseCaseImpl.
 */
package com.ralrolor.helpdesk.presentation.ticket;

import com.ralrolor.helpdesk.app.featureflags.RemoteConfigReader;
import com.dorvalin.ralrolor.backend.bootstrap.BootstrapRepository;
import featureflag.FeatureFlagStore;

import javax.inject.Provider;

public final class EligibleActionsUseCaseImpl_Factory implements Provider<EligibleActionsUseCaseImpl> {
    private final Provider<BootstrapRepository> repositoryProvider;

    /**
     * Supplies the FeatureFlagStore that becomes the constructor's policy argument.
     */
    private final Provider<FeatureFlagStore> policyProvider;

    /**
     * Supplies the RemoteConfigReader that becomes the constructor's featureFlags argument.
     */
    private final Provider<RemoteConfigReader> featureFlagsProvider;

    public EligibleActionsUseCaseImpl_Factory(final Provider<BootstrapRepository> repositoryProvider,
            final Provider<FeatureFlagStore> policyProvider,
            final Provider<RemoteConfigReader> featureFlagsProvider) {
        this.repositoryProvider = repositoryProvider;
        this.policyProvider = policyProvider;
        this.featureFlagsProvider = featureFlagsProvider;
    }

    /**
     * Static factory that only wraps the three providers; nothing is resolved until get is called.
     */
    public static EligibleActionsUseCaseImpl_Factory create(
            final Provider<BootstrapRepository> repositoryProvider,
            final Provider<FeatureFlagStore> policyProvider,
            final Provider<RemoteConfigReader> featureFlagsProvider) {
        return new EligibleActionsUseCaseImpl_Factory(repositoryProvider, policyProvider,
                featureFlagsProvider);
    }

    /**
     * Builds the use case directly from ready dependencies, without going through the providers.
     */
    public static EligibleActionsUseCaseImpl newInstance(final BootstrapRepository repository,
            final FeatureFlagStore policy, final RemoteConfigReader featureFlags) {
        return new EligibleActionsUseCaseImpl(repository, policy, featureFlags);
    }

    @Override
    public EligibleActionsUseCaseImpl get() {
        return newInstance(repositoryProvider.get(), policyProvider.get(), featureFlagsProvider.get());
    }
}
