/*
 * Builds a BootstrapApi from a Retrofit instance through AppModule2.provideBootstrapApi. The
 * Retrofit is fetched when get() runs, not when the factory is constructed.
 */
package app.di;

import com.dorvalin.ralrolor.backend.bootstrap.BootstrapApi;

import javax.inject.Provider;

import dagger.internal.Preconditions;
import retrofit2.Retrofit;

public final class BootstrapApiFactory implements Provider<BootstrapApi> {

    private final AppModule2 module;

    private final Provider<Retrofit> provider;

    public BootstrapApiFactory(AppModule2 appModule, Provider<Retrofit> provider) {
        this.module = appModule;
        this.provider = provider;
    }

    public static BootstrapApiFactory create(AppModule2 appModule, Provider<Retrofit> provider) {
        return new BootstrapApiFactory(appModule, provider);
    }

    public static BootstrapApi provideBootstrapApi(AppModule2 appModule2, Retrofit retrofit) {

        // checkNotNullFromProvides throws NullPointerException if the module method returns null,
        // so a null BootstrapApi is not handed on.
        return Preconditions.checkNotNullFromProvides(
                appModule2.provideBootstrapApi(retrofit)
        );
    }

    @Override
    public BootstrapApi get() {
        // Each call asks the module again.
        return provideBootstrapApi(this.module, this.provider.get());
    }
}
