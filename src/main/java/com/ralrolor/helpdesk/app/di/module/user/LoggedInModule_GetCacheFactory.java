package com.ralrolor.helpdesk.app.di.module.user;

import com.ralrolor.helpdesk.dataSource.Cache;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Each get() returns a new Cache, so two callers never see the same instance.
 */
public final class LoggedInModule_GetCacheFactory implements Factory<Cache> {
    private final LoggedInModule module;

    public LoggedInModule_GetCacheFactory(LoggedInModule module) {
        this.module = module;
    }

    @Override
    public Cache get() {
        return getCache(module);
    }

    public static LoggedInModule_GetCacheFactory create(LoggedInModule module) {
        return new LoggedInModule_GetCacheFactory(module);
    }

    /**
     * Throws NullPointerException if the module method returns null.
     */
    public static Cache getCache(LoggedInModule instance) {
        return Preconditions.checkNotNullFromProvides(
                instance.getCache());
    }
}
