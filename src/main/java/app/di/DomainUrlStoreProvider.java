package app.di;

import android.content.Context;

import com.dorvalin.ralrolor.backend.login.data.DomainUrlStore;

import ig.a_2;

/**
 * Supplies a DomainUrlStore. AppModule builds a new one on every get(), over whatever context the
 * context provider returns at that moment.
 */
public final class DomainUrlStoreProvider implements a_2<DomainUrlStore> {
    private final AppModule module;
    private final a_2<Context> contextProvider;

    public DomainUrlStoreProvider(AppModule module, a_2<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    public static DomainUrlStoreProvider create(AppModule module, a_2<Context> contextProvider) {
        return new DomainUrlStoreProvider(module, contextProvider);
    }

    public static DomainUrlStore provideDomainUrlStore(AppModule module, Context context) {
        return if_.b_2.c(module.createDomainUrlStore(context));
    }

    @Override
    public DomainUrlStore get() {
        return provideDomainUrlStore(module, contextProvider.get());
    }
}
