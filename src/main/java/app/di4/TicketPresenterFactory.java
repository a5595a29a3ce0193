package app.di4;

import app.errors.ActivityComponent;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies the ActivityComponent returned by the module's createRepository. No instance is kept,
 * so each get() calls the module again.
 */
public final class TicketPresenterFactory implements Provider<ActivityComponent> {
    private final TicketReplyViewModelModule module;

    public TicketPresenterFactory(TicketReplyViewModelModule ticketModule) {
        this.module = ticketModule;
    }

    public static TicketPresenterFactory create(TicketReplyViewModelModule ticketModule) {
        return new TicketPresenterFactory(ticketModule);
    }

    public static ActivityComponent provideInstance(TicketReplyViewModelModule ticketModule) {
        return Preconditions.checkNotNull(ticketModule.createRepository());
    }

    @Override
    public ActivityComponent get() {
        return provideInstance(module);
    }
}
