/*
 * Supplies a WatcherApi by resolving a Retrofit and passing it to
 * TicketWatcherModule.provideWatcherApi through the static provideInstance. Each get() resolves
 * Retrofit and calls the module again; the module decides whether that yields a new API object.
 */
package app.di4;

import com.dorvalin.ralrolor.backend.watcher.api.WatcherApi;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class WatcherApiFactory implements Provider<WatcherApi> {
    private final TicketWatcherModule module;
    private final Provider<Retrofit> retrofitProvider;

    public WatcherApiFactory(TicketWatcherModule watcherModule, Provider<Retrofit> retrofitProvider) {
        this.module = watcherModule;
        this.retrofitProvider = retrofitProvider;
    }

    public static WatcherApiFactory create(TicketWatcherModule watcherModule, Provider<Retrofit> retrofitProvider) {
        return new WatcherApiFactory(watcherModule,retrofitProvider);
    }

    public static WatcherApi provideInstance(TicketWatcherModule watcherModule, Retrofit retrofit) {
        // A null API from the module throws a NullPointerException here.
        return Preconditions.checkNotNull(watcherModule.provideWatcherApi(retrofit));
    }

    @Override
    public WatcherApi get() {
        return provideInstance(module,retrofitProvider.get());
    }
}
