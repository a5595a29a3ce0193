package com.ralrolor.helpdesk.presentation.ticket;

import com.ralrolor.helpdesk.app.featureflags.RemoteConfigReader;
import com.dorvalin.ralrolor.backend.bootstrap.BootstrapRepository;
import featureflag.FeatureFlagStore;

import inject.InstanceProvider;

/**
 * Builds EligibleActionsUseCaseImpl from three providers. Nothing is resolved until get() is
 * called.
 */
public final class EligibleActionsUseCaseImpl_Factory implements InstanceProvider {
    private final InstanceProvider<BootstrapRepository> repositoryProvider;

    private final InstanceProvider<FeatureFlagStore> policyProvider;

    private final InstanceProvider<RemoteConfigReader> featureFlagsProvider;

    public EligibleActionsUseCaseImpl_Factory(final InstanceProvider<BootstrapRepository> repositoryProvider,
            final InstanceProvider<FeatureFlagStore> policyProvider,
            final InstanceProvider<RemoteConfigReader> featureFlagsProvider) {
        this.repositoryProvider = repositoryProvider;
        this.policyProvider = policyProvider;
        this.featureFlagsProvider = featureFlagsProvider;
    }

    /**
     * Only stores the providers, so creating the factory never touches the repository, the flag
     * store or the config reader.
     */
    public static EligibleActionsUseCaseImpl_Factory create(
            final InstanceProvider<BootstrapRepository> repositoryProvider,
            final InstanceProvider<FeatureFlagStore> policyProvider,
            final InstanceProvider<RemoteConfigReader> featureFlagsProvider) {
        return new EligibleActionsUseCaseImpl_Factory(repositoryProvider, policyProvider,
                featureFlagsProvider);
    }

    public static EligibleActionsUseCaseImpl newInstance(final BootstrapRepository repository,
            final FeatureFlagStore policy, final RemoteConfigReader featureFlags) {
        return new EligibleActionsUseCaseImpl(repository, policy, featureFlags);
    }

    @Override
    public EligibleActionsUseCaseImpl get() {
        // Each call resolves all three providers again and constructs a new
        // EligibleActionsUseCaseImpl.
        return newInstance(repositoryProvider.get(), policyProvider.get(), featureFlagsProvider.get());
    }
}
