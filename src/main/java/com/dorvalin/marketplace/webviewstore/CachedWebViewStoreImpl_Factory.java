/*
 * Dagger factory for CachedWebViewStoreImpl. It keeps a Context provider and, on each get(), asks
 * that provider for a Context and passes it to the constructor through newInstance.
 */
package com.dorvalin.marketplace.webviewstore;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CachedWebViewStoreImpl_Factory implements Factory<CachedWebViewStoreImpl> {
    private final Provider<Context> applicationContextProvider;

    public CachedWebViewStoreImpl_Factory(Provider<Context> applicationContextProvider) {
        this.applicationContextProvider = applicationContextProvider;
    }

    @Override
    public CachedWebViewStoreImpl get() {
        // The provider is queried on every get(), not when the factory is built, so the Context is
        // resolved only when a store is requested.
        return newInstance(applicationContextProvider.get());
    }

    /**
     * Unlike a dependency-free factory, create() builds a new factory on each call, because each
     * factory binds its own provider.
     */
    public static CachedWebViewStoreImpl_Factory create(Provider<Context> applicationContextProvider) {
        return new CachedWebViewStoreImpl_Factory(applicationContextProvider);
    }

    public static CachedWebViewStoreImpl newInstance(Context applicationContext) {
        return new CachedWebViewStoreImpl(applicationContext);
    }
}
