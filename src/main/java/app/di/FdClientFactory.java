/*
 * Builds the FdClient from a RemoteConfigReader and a UserAbilitiesRepository by calling
 * AppModule2.provideFdClient. Both inputs are held as providers and resolved in that order inside
 * get(), which then hands off to the static provideFdClient. A null result from the module raises
 * NullPointerException.
 */
package app.di;

import com.ralrolor.helpdesk.app.featureflags.RemoteConfigReader;
import com.dorvalin.ralrolor.backend.FdClient;
import com.dorvalin.ralrolor.backend.UserAbilitiesRepository;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class FdClientFactory implements Provider<FdClient> {
    private final AppModule2 module;
    /**
     * Supplies the RemoteConfigReader passed as the first argument to provideFdClient.
     */
    private final Provider<RemoteConfigReader> featureFlagsProvider;

    /**
     * Supplies the UserAbilitiesRepository passed as the second argument.
     */
    private final Provider<UserAbilitiesRepository> abilitiesProvider;

    public FdClientFactory(
            AppModule2 appModule, Provider<RemoteConfigReader> provider,
            Provider<UserAbilitiesRepository> provider2) {
        this.module = appModule;
        this.featureFlagsProvider = provider;
        this.abilitiesProvider = provider2;
    }

    public static FdClientFactory create(AppModule2 appModule,
            Provider<RemoteConfigReader> provider,
            Provider<UserAbilitiesRepository> provider2) {
        return new FdClientFactory(appModule, provider, provider2);
    }

    public static FdClient provideFdClient(AppModule2 appModule2, RemoteConfigReader featureFlagManager, UserAbilitiesRepository abilitiesRepository) {
        return Preconditions.checkNotNullFromProvides(
                appModule2.provideFdClient(featureFlagManager, abilitiesRepository)
        );
    }

    @Override
    public FdClient get() {
        // Java evaluates arguments left to right, so the RemoteConfigReader is resolved before the
        // abilities repository on every call.
        return provideFdClient(this.module, this.featureFlagsProvider.get(), this.abilitiesProvider.get());
    }

}
