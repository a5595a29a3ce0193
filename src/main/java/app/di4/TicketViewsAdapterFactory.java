package app.di4;

import android.content.Context;

import com.ralrolor.helpdesk.ui.ticket.adapter.TicketViewsListAdapter;

public final class TicketViewsAdapterFactory implements ig.a_2<TicketViewsListAdapter> {
  private final TicketViewsModule module;

  private final ig.a_2<Context> contextProvider;

  public TicketViewsAdapterFactory(TicketViewsModule module, ig.a_2<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  /**
   * Each get() reads the context provider afresh and builds a new adapter. The module's type has
   * no effect on which adapter is made.
   */
  @Override
  public TicketViewsListAdapter get() {
    return provideAdapter(module, contextProvider.get());
  }

  public static TicketViewsAdapterFactory create(TicketViewsModule module,
      ig.a_2<Context> contextProvider) {
    return new TicketViewsAdapterFactory(module, contextProvider);
  }

  public static TicketViewsListAdapter provideAdapter(TicketViewsModule instance,
      Context context) {
    return if_.b_2.c(
        instance.provideAdapter(context));
  }
}
