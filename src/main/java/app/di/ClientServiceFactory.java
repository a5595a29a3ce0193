/*
 * Produces a ClientService by passing an FdClient to AppModule.createTrackingClient. get()
 * resolves the FdClient at call time, and the static provideClientService lets callers pass one in
 * directly.
 */
package app.di;

import com.dorvalin.ralrolor.backend.FdClient;

import javax.inject.Provider;

import dagger.internal.Preconditions;
import service.ClientService;

public final class ClientServiceFactory implements Provider<ClientService> {
    private final AppModule module;
    private final Provider<FdClient> provider;

    public ClientServiceFactory(AppModule module, Provider<FdClient> provider) {
        this.module = module;
        this.provider = provider;
    }

    public static ClientServiceFactory create(AppModule module, Provider<FdClient> provider) {
        return new ClientServiceFactory(module, provider);
    }

    public static ClientService provideClientService(AppModule module, FdClient fdClient) {
        // Throws NullPointerException if createTrackingClient returns null.
        return Preconditions.checkNotNullFromProvides(module.createTrackingClient(fdClient));
    }

    @Override
    public ClientService get() {
        // Nothing is cached: each call builds again through the module.
        return provideClientService(this.module, this.provider.get());
    }
}
