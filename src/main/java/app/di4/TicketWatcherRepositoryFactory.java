/*
 * Supplies a TicketWatcherRepository: get() resolves a WatcherApi from watcherApiProvider, and
 * provideInstance passes it to TicketWatcherModule.createRepository and null-checks the result.
 * WatcherApiFactory has the matching Provider<WatcherApi> type and draws on the same module type.
 */
package app.di4;

import com.dorvalin.ralrolor.backend.watcher.api.WatcherApi;
import com.dorvalin.ralrolor.backend.watcher.repository.TicketWatcherRepository;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class TicketWatcherRepositoryFactory implements Provider<TicketWatcherRepository> {
    private final TicketWatcherModule module;
    private final Provider<WatcherApi> watcherApiProvider;

    public TicketWatcherRepositoryFactory(TicketWatcherModule watcherModule,
                                          Provider<WatcherApi> watcherApiProvider) {
        this.module = watcherModule;
        this.watcherApiProvider = watcherApiProvider;
    }

    public static TicketWatcherRepositoryFactory create(TicketWatcherModule watcherModule,
                                                        Provider<WatcherApi> watcherApiProvider) {
        return new TicketWatcherRepositoryFactory(watcherModule,watcherApiProvider);
    }

    public static TicketWatcherRepository provideInstance(TicketWatcherModule watcherModule, WatcherApi watcherApi) {
        return Preconditions.checkNotNull(watcherModule.createRepository(watcherApi));
    }

    @Override
    public TicketWatcherRepository get() {
        // The API is resolved again on every get(), and a new call to createRepository follows;
        // nothing is held between calls.
        return provideInstance(module,watcherApiProvider.get());
    }
}
