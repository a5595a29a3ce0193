/*
 * Supplies TicketDueDateListAdapter instances for injection. Each get() reads the Context provider
 * and passes the result to TicketDueDateModule.provideAdapter, which builds a new adapter from
 * that context alone.
 */
package app.di4;

import android.content.Context;

import com.ralrolor.helpdesk.ui.ticket.adapter.TicketDueDateListAdapter;

public final class TicketDueDateAdapterFactory implements javax.inject.Provider<TicketDueDateListAdapter> {
  private final TicketDueDateModule module;

  private final javax.inject.Provider<Context> contextProvider;

  public TicketDueDateAdapterFactory(TicketDueDateModule module,
      javax.inject.Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public TicketDueDateListAdapter get() {
    return provideAdapter(module, contextProvider.get());
  }

  public static TicketDueDateAdapterFactory create(TicketDueDateModule module,
      javax.inject.Provider<Context> contextProvider) {
    return new TicketDueDateAdapterFactory(module, contextProvider);
  }

  /**
   * The Dagger check turns a null adapter from the module into a NullPointerException.
   */
  public static TicketDueDateListAdapter provideAdapter(TicketDueDateModule instance,
      Context context) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(
        instance.provideAdapter(context));
  }
}
