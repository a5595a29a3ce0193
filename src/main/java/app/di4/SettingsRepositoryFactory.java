/*
 * Supplies an AgentProfileState from TicketWatcherModule.provideWatcherHelper. get() passes the
 * stored module to provideInstance, which null-checks the result, and nothing is cached between
 * calls.
 */
package app.di4;

import app.settings.AgentProfileState;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SettingsRepositoryFactory implements Provider<AgentProfileState> {
    private final TicketWatcherModule module;

    public SettingsRepositoryFactory(TicketWatcherModule watcherModule) {
        this.module = watcherModule;
    }

    public static SettingsRepositoryFactory create(TicketWatcherModule watcherModule) {
        return new SettingsRepositoryFactory(watcherModule);
    }

    public static AgentProfileState provideInstance(TicketWatcherModule watcherModule) {
        // A null from provideWatcherHelper throws a NullPointerException here.
        return Preconditions.checkNotNull(watcherModule.provideWatcherHelper());
    }

    @Override
    public AgentProfileState get() {
        return provideInstance(module);
    }
}
