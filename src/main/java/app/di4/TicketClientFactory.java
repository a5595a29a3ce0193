package app.di4;

import com.bralelio.errors.ErrorUiState;

/**
 * A factory for creating {@link ErrorUiState} instances.
 *
 * <p>Each {@link #get()} call delegates to {@link TicketListModule#provideTicketClient()}.
 */
public final class TicketClientFactory implements javax.inject.Provider<ErrorUiState> {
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
    public static ErrorUiState proxyProvideTicketClient(TicketListModule module) {
        // The module is called anew each time, so every get() yields a separate ErrorUiState
        // around the same clientFactory.
        return dagger.internal.Preconditions.checkNotNullFromProvides(module.provideTicketClient());
    }

    @Override
    public ErrorUiState get() {
        return proxyProvideTicketClient(module);
    }
}
