/*
 * Dagger factory for the logged-in Agent. get() defers to the static currentAgent(), which returns
 * the agent the module was built with.
 */
package com.ralrolor.helpdesk.app.di.module.user;

import com.dorvalin.ralrolor.backend.Agent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoggedInModule_CurrentAgentFactory implements Factory<Agent> {
    private final LoggedInModule module;

    public LoggedInModule_CurrentAgentFactory(LoggedInModule module) {
        this.module = module;
    }

    @Override
    public Agent get() {
        return currentAgent(module);
    }

    public static LoggedInModule_CurrentAgentFactory create(LoggedInModule module) {
        return new LoggedInModule_CurrentAgentFactory(module);
    }

    /**
     * Throws NullPointerException when the module was constructed with a null agent.
     */
    public static Agent currentAgent(LoggedInModule instance) {
        return Preconditions.checkNotNullFromProvides(
                instance.currentAgent());
    }
}
