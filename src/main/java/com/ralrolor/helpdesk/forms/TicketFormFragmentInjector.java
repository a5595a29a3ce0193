/*
 * Injects a TicketFormViewModelFactory into a TicketFormFragment by assigning its factory field.
 */
package com.ralrolor.helpdesk.forms;

public final class TicketFormFragmentInjector {
  public static void injectPresenter(TicketFormFragment instance,
      TicketFormViewModel.TicketFormViewModelFactory factory) {
    instance.factory = factory;
  }
}
