/*
 * Supplies TicketViewsListAdapter instances. Each get() reads the Context provider and hands it to
 * TicketViewsModule.provideAdapter, which builds a new adapter from the context only.
 */
package app.di4;

import android.content.Context;

import com.ralrolor.helpdesk.ui.ticket.adapter.TicketViewsListAdapter;

public final class TicketViewsAdapterFactory implements javax.inject.Provider<TicketViewsListAdapter> {
  private final TicketViewsModule module;

  private final javax.inject.Provider<Context> contextProvider;

  public TicketViewsAdapterFactory(TicketViewsModule module, javax.inject.Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public TicketViewsListAdapter get() {
    return provideAdapter(module, contextProvider.get());
  }

  public static TicketViewsAdapterFactory create(TicketViewsModule module,
      javax.inject.Provider<Context> contextProvider) {
    return new TicketViewsAdapterFactory(module, contextProvider);
  }

  /**
   * The Dagger check turns a null adapter into a NullPointerException.
   */
  public static TicketViewsListAdapter provideAdapter(TicketViewsModule instance,
      Context context) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(
        instance.provideAdapter(context));
  }
}
