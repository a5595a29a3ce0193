/*
 * Builds on the BootstrapApi binding: get() pulls a BootstrapApi from its provider and passes it
 * to AppModule2.provideBootstrapRepository. Building a repository therefore first triggers
 * whatever builds the BootstrapApi.
 */
package app.di;

import com.dorvalin.ralrolor.backend.bootstrap.BootstrapApi;
import com.dorvalin.ralrolor.backend.bootstrap.BootstrapRepository;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class BootstrapRepositoryFactory implements Provider<BootstrapRepository> {
    private final AppModule2 module;
    private final Provider<BootstrapApi> provider;

    public BootstrapRepositoryFactory(AppModule2 appModule2, Provider<BootstrapApi> provider) {
        this.module = appModule2;
        this.provider = provider;
    }

    public static BootstrapRepositoryFactory create(AppModule2 appModule2, Provider<BootstrapApi> provider) {
        return new BootstrapRepositoryFactory(appModule2, provider);
    }

    public static BootstrapRepository provideBootstrapRepository(AppModule2 appModule2, BootstrapApi bootstrapApi) {
        return Preconditions.checkNotNullFromProvides(
                appModule2.provideBootstrapRepository(bootstrapApi)
        );
    }

    @Override
    public BootstrapRepository get() {
        // The api provider is queried at call time, so a failure while building BootstrapApi shows
        // up here rather than in the constructor.
        return provideBootstrapRepository(this.module, this.provider.get());
    }

}
