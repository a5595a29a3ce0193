/*
 * Static setters that fill a SortBottomSheet's package-private client and ticketViewsUseCase
 * fields from outside the class; each call overwrites only its one field.
 */
package com.ralrolor.helpdesk.ui.ticket.fragment;

import com.dorvalin.ralrolor.backend.FdClient;
import com.dorvalin.ralrolor.backend.ticketlist.usecase.TicketViewsUseCase;

public final class SortBottomSheetInjector {
  public static void setFdClient(SortBottomSheet instance, FdClient fdClient) {
    instance.client = fdClient;
  }

  public static void setViewsUseCase(SortBottomSheet instance,
      TicketViewsUseCase viewsUseCase) {
    instance.ticketViewsUseCase = viewsUseCase;
  }
}
