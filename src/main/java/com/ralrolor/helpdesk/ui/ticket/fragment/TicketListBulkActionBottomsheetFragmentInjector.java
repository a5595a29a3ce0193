/*
 * Static setters that fill a TicketListBulkActionBottomsheetFragment's package-private view-model
 * factory, event bus and adapter fields from outside the class. Each assigns the reference it is
 * given, so the fragment uses the same adapter object as the caller.
 */
package com.ralrolor.helpdesk.ui.ticket.fragment;

import androidx.lifecycle.ViewModelProvider;

import com.ralrolor.helpdesk.ui.ticket.adapter.TicketListBulkActionAdapter;

public final class TicketListBulkActionBottomsheetFragmentInjector {
  public static void setViewModelFactory(TicketListBulkActionBottomsheetFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void setEventBus(TicketListBulkActionBottomsheetFragment instance,
      org.greenrobot.eventbus.EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  public static void setBulkActionAdapter(TicketListBulkActionBottomsheetFragment instance,
      TicketListBulkActionAdapter adapter) {
    instance.adapter = adapter;
  }
}
