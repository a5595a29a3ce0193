package app.di4;

import com.bralelio.errors.ErrorUiState;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies the ErrorUiState returned by the module's createRepository. No instance is kept,
 * so each get() calls the module again.
 */
public final class TicketPresenterFactory implements Provider<ErrorUiState> {
    private final TicketReplyViewModelModule module;

    public TicketPresenterFactory(TicketReplyViewModelModule ticketModule) {
        this.module = ticketModule;
    }

    public static TicketPresenterFactory create(TicketReplyViewModelModule ticketModule) {
        return new TicketPresenterFactory(ticketModule);
    }

    public static ErrorUiState provideInstance(TicketReplyViewModelModule ticketModule) {
        return Preconditions.checkNotNull(ticketModule.createRepository());
    }

    @Override
    public ErrorUiState get() {
        return provideInstance(module);
    }
}
