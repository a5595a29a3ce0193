/*
 * Supplies TicketMergeListAdapter instances by calling TicketMergeModule.provideAdapter, which
 * builds a new adapter with no arguments on each call.
 */
package app.di4;

import com.ralrolor.helpdesk.ui.ticket.adapter.TicketMergeListAdapter;

public final class TicketMergeAdapterFactory implements javax.inject.Provider<TicketMergeListAdapter> {
  private final TicketMergeModule module;

  public TicketMergeAdapterFactory(TicketMergeModule module) {
    this.module = module;
  }

  @Override
  public TicketMergeListAdapter get() {
    return provideAdapter(module);
  }

  public static TicketMergeAdapterFactory create(TicketMergeModule module) {
    return new TicketMergeAdapterFactory(module);
  }

  /**
   * Throws NullPointerException through the Dagger check if the module returns null.
   */
  public static TicketMergeListAdapter provideAdapter(TicketMergeModule instance) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(
        instance.provideAdapter());
  }
}
