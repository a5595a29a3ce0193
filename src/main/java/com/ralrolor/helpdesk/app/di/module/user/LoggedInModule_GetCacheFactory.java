/*
 * Wraps LoggedInModule.getCache() as a Dagger Factory. It holds only the module, and get() routes
 * through the static getCache().
 */
package com.ralrolor.helpdesk.app.di.module.user;

import app.state.IntHolder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Each get() returns a new IntHolder, so two callers never see the same instance.
 */
public final class LoggedInModule_GetCacheFactory implements Factory<IntHolder> {
    private final LoggedInModule module;

    public LoggedInModule_GetCacheFactory(LoggedInModule module) {
        this.module = module;
    }

    @Override
    public IntHolder get() {
        return getCache(module);
    }

    public static LoggedInModule_GetCacheFactory create(LoggedInModule module) {
        return new LoggedInModule_GetCacheFactory(module);
    }

    /**
     * Calls the module's getCache() and rejects a null result with NullPointerException.
     */
    public static IntHolder getCache(LoggedInModule instance) {
        return Preconditions.checkNotNullFromProvides(
                instance.getCache());
    }
}
