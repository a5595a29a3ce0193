/*
 * Assigns a TicketFilterFormViewModel.Factory to the fragment's factory field, overwriting any
 * earlier value.
 */
package com.ralrolor.helpdesk.ticketFilter.ui;

public final class TicketFilterFormFragmentInjector {
  public static void setViewModelFactory(TicketFilterFormFragment instance,
      TicketFilterFormViewModel.Factory factory) {
    instance.factory = factory;
  }
}
