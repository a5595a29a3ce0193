/*
 * Dagger factory for AgentType. get() returns the type captured by the module's constructor, so
 * every call yields the same value.
 */
package com.ralrolor.helpdesk.app.di.module.user;

import com.ralrolor.helpdesk.presentation.common.AgentType;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoggedInModule_GetAgentTypeFactory implements Factory<AgentType> {
    private final LoggedInModule module;

    public LoggedInModule_GetAgentTypeFactory(LoggedInModule module) {
        this.module = module;
    }

    @Override
    public AgentType get() {
        return getAgentType(module);
    }

    public static LoggedInModule_GetAgentTypeFactory create(LoggedInModule module) {
        return new LoggedInModule_GetAgentTypeFactory(module);
    }

    /**
     * A module built with a null agent type fails here with NullPointerException.
     */
    public static AgentType getAgentType(LoggedInModule instance) {
        return Preconditions.checkNotNullFromProvides(
                instance.getAgentType());
    }
}
