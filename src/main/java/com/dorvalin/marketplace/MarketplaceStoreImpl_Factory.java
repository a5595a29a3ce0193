/*
 * Dagger factory that builds a MarketplaceStoreImpl with no dependencies. Each get() returns a
 * fresh instance, while the factory itself is one shared object.
 */
package com.dorvalin.marketplace;

import dagger.internal.Factory;

public final class MarketplaceStoreImpl_Factory implements Factory<MarketplaceStoreImpl> {
    @Override
    public MarketplaceStoreImpl get() {
        return newInstance();
    }

    public static MarketplaceStoreImpl_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static MarketplaceStoreImpl newInstance() {
        return new MarketplaceStoreImpl();
    }

    /**
     * Holder class delays creating the single factory until create() first reads INSTANCE, because
     * the JVM initializes the class once, on first use.
     */
    private static final class InstanceHolder {
        private static final MarketplaceStoreImpl_Factory INSTANCE = new MarketplaceStoreImpl_Factory();
    }
}
