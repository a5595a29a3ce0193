/*
 * Lets Dagger obtain the bulk actions adapter by calling adapter on the held
 * TicketListBulkActionsScreenModule for each get().
 */
package com.ralrolor.helpdesk.app.di.module.user.ticket;

import com.ralrolor.helpdesk.ui.ticket.adapter.TicketListBulkActionsAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TicketListBulkActionsScreenModule_AdapterFactory implements Factory<TicketListBulkActionsAdapter> {
  private final TicketListBulkActionsScreenModule module;

  public TicketListBulkActionsScreenModule_AdapterFactory(
      TicketListBulkActionsScreenModule module) {
    this.module = module;
  }

  @Override
  public TicketListBulkActionsAdapter get() {
    return adapter(module);
  }

  public static TicketListBulkActionsScreenModule_AdapterFactory create(
      TicketListBulkActionsScreenModule module) {
    return new TicketListBulkActionsScreenModule_AdapterFactory(module);
  }

  public static TicketListBulkActionsAdapter adapter(TicketListBulkActionsScreenModule instance) {
    // Throws NullPointerException if the module returns null rather than an adapter.
    return Preconditions.checkNotNullFromProvides(instance.adapter());
  }
}
