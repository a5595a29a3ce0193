/*
 * Dagger factory for UserAbilities. Every get() returns the abilities object passed to the
 * module's constructor, so each call gives the same object.
 */
package com.ralrolor.helpdesk.app.di.module.user;

import com.dorvalin.ralrolor.backend.UserAbilities;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoggedInModule_GetUserAbilitiesFactory implements Factory<UserAbilities> {
    private final LoggedInModule module;

    public LoggedInModule_GetUserAbilitiesFactory(LoggedInModule module) {
        this.module = module;
    }

    @Override
    public UserAbilities get() {
        return getUserAbilities(module);
    }

    public static LoggedInModule_GetUserAbilitiesFactory create(LoggedInModule module) {
        return new LoggedInModule_GetUserAbilitiesFactory(module);
    }

    /**
     * Throws NullPointerException if the module was created with null abilities.
     */
    public static UserAbilities getUserAbilities(LoggedInModule instance) {
        return Preconditions.checkNotNullFromProvides(
                instance.getUserAbilities());
    }
}
