/*
 * Supplies DomainUrlStore by resolving a Context from its upstream provider and passing it to
 * AppModule.createDomainUrlStore. Unlike DeviceStoreProvider, the store's context comes from the
 * injected Context rather than the module's own Application; each get() builds a new store and
 * rejects null.
 */
package app.di;

import android.content.Context;

import com.dorvalin.ralrolor.backend.login.data.DomainUrlStore;

import javax.inject.Provider;

public final class DomainUrlStoreProvider implements Provider<DomainUrlStore> {
    private final AppModule module;
    private final Provider<Context> contextProvider;

    public DomainUrlStoreProvider(AppModule module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    public static DomainUrlStoreProvider create(AppModule module, Provider<Context> contextProvider) {
        return new DomainUrlStoreProvider(module, contextProvider);
    }

    public static DomainUrlStore provideDomainUrlStore(AppModule module, Context context) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(module.createDomainUrlStore(context));
    }

    @Override
    public DomainUrlStore get() {
        return provideDomainUrlStore(module, contextProvider.get());
    }
}
