package app.di4;

import app.settings.LoadMoreListState;

/**
 * A factory for creating {@link LoadMoreListState} instances.
 *
 * <p>Each {@link #get()} call delegates to {@link TicketListModule#provideTicketData()}.
 */
public final class TicketDataFactory implements javax.inject.Provider<LoadMoreListState> {
    /**
     * The module whose provideTicketData() backs every get().
     */
    private final TicketListModule module;

    public TicketDataFactory(TicketListModule module) {
        this.module = module;
    }

    public static TicketDataFactory create(TicketListModule module) {
        return new TicketDataFactory(module);
    }

    /**
     * Proxies {@link TicketListModule#provideTicketData()}.
     */
    public static LoadMoreListState proxyProvideTicketData(TicketListModule module) {
        // provideTicketData builds a new LoadMoreListState per call, so paging state is not shared
        // between get() results.
        return dagger.internal.Preconditions.checkNotNullFromProvides(module.provideTicketData());
    }

    @Override
    public LoadMoreListState get() {
        return proxyProvideTicketData(module);
    }
}
