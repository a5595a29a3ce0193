/*
 * Dagger factory for the merge list adapter: get() forwards the stored module to the static
 * ticketMergeListAdapter, which calls the module's provides method and throws a
 * NullPointerException if it returns null. With no dependencies, the module is the only state it
 * holds.
 */
package com.ralrolor.helpdesk.app.di.module.user.ticket;

import com.ralrolor.helpdesk.ui.ticket.adapter.TicketMergeListAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TicketMergeScreenModule_TicketMergeListAdapterFactory implements Factory<TicketMergeListAdapter> {
  private final TicketMergeScreenModule module;

  public TicketMergeScreenModule_TicketMergeListAdapterFactory(TicketMergeScreenModule module) {
    this.module = module;
  }

  @Override
  public TicketMergeListAdapter get() {
    return ticketMergeListAdapter(module);
  }

  public static TicketMergeScreenModule_TicketMergeListAdapterFactory create(
      TicketMergeScreenModule module) {
    return new TicketMergeScreenModule_TicketMergeListAdapterFactory(module);
  }

  public static TicketMergeListAdapter ticketMergeListAdapter(TicketMergeScreenModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.ticketMergeListAdapter());
  }
}
