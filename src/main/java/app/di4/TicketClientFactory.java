package app.di4;

import app.errors.ActivityComponent;

/**
 * A factory for creating {@link ActivityComponent} instances.
 *
 * <p>Each {@link #get()} call delegates to {@link TicketListModule#provideTicketClient()}.
 */
public final class TicketClientFactory implements javax.inject.Provider<ActivityComponent> {
    /**
     * The module whose provideTicketClient() backs every get().
     */
    private final TicketListModule module;

    public TicketClientFactory(TicketListModule module) {
        this.module = module;
    }



    public static TicketClientFactory create(TicketListModule module) {
        return new TicketClientFactory(module);
    }

    /**
     * Proxies {@link TicketListModule#provideTicketClient()}.
     */
    public static ActivityComponent proxyProvideTicketClient(TicketListModule module) {
        // The module is called anew each time, so every get() yields a separate ActivityComponent
        // around the same clientFactory.
        return dagger.internal.Preconditions.checkNotNullFromProvides(module.provideTicketClient());
    }

    @Override
    public ActivityComponent get() {
        return proxyProvideTicketClient(module);
    }
}
