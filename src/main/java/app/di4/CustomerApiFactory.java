/*
 * Supplies a ReplyComposerState by calling provideDataSource on the TicketViewsModule fixed at
 * construction. The static provideCustomerApi gives the same checked value without an instance.
 */
package app.di4;

import javax.inject.Provider;
import dagger.internal.Preconditions;
import app.settings.ReplyComposerState;

public final class CustomerApiFactory implements Provider<ReplyComposerState> {

  private final TicketViewsModule module;

  public CustomerApiFactory(TicketViewsModule module) {
    this.module = module;
  }

  public static CustomerApiFactory create(TicketViewsModule module) {
    return new CustomerApiFactory(module);
  }

  public static ReplyComposerState provideCustomerApi(
      TicketViewsModule instance) {
    // Dagger's checkNotNull throws NullPointerException on a null result, so get() never returns
    // null.
    return Preconditions.checkNotNull(instance.provideDataSource());
  }

  @Override
  public ReplyComposerState get() {
    return provideCustomerApi(module);
  }
}
