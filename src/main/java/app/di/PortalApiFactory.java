/*
 * Turns a Retrofit instance into a PortalApi via PortalModule.providePortalApi, reading Retrofit
 * from its provider on each get() call.
 */
package app.di;

import com.dorvalin.ralrolor.backend.portal.api.PortalApi;

import javax.inject.Provider;

import dagger.internal.Preconditions;
import retrofit2.Retrofit;

public final class PortalApiFactory implements Provider<PortalApi> {
    private final PortalModule module;
    private final Provider<Retrofit> provider;

    public PortalApiFactory(PortalModule module, Provider<Retrofit> provider) {
        this.module = module;
        this.provider = provider;
    }

    public static PortalApiFactory create(PortalModule module, Provider<Retrofit> provider) {
        return new PortalApiFactory(module, provider);
    }

    /**
     * Callers that already hold a Retrofit can use this directly and skip the Provider.
     */
    public static PortalApi providePortalApi(PortalModule module, Retrofit retrofit) {
        // A null PortalApi from the module is rejected with NullPointerException.
        return Preconditions.checkNotNullFromProvides(module.providePortalApi(retrofit));
    }

    @Override
    public PortalApi get() {
        return providePortalApi(this.module, this.provider.get());
    }
}
