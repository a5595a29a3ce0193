/*
 * Supplies a TicketListAdapter from TicketListModule.provideTicketListAdapter, using a Context
 * taken from contextProvider on each get().
 */
package app.di4;

import android.content.Context;

import com.ralrolor.helpdesk.ui.ticket.adapter.TicketListAdapter;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class TicketListAdapterFactory implements Provider<TicketListAdapter> {
  private final TicketListModule module;

  private final Provider<Context> contextProvider;

  public TicketListAdapterFactory(TicketListModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public TicketListAdapter get() {
    // The Context is resolved per call, so each adapter is built against whatever the provider
    // returns at that moment.
    return provideAdapter(module, contextProvider.get());
  }

  public static TicketListAdapterFactory create(TicketListModule module,
      Provider<Context> contextProvider) {
    return new TicketListAdapterFactory(module, contextProvider);
  }

  public static TicketListAdapter provideAdapter(TicketListModule instance, Context context) {
    // A null from the module raises NullPointerException.
    return Preconditions.checkNotNull(instance.provideTicketListAdapter(context));
  }
}
