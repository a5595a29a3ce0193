/*
 * Holds the id and the display name of a filter view as two final strings. The constructor sets
 * both together and takes the id first.
 */
package com.ralrolor.helpdesk.presentation.ticket.eventmessage;

public class ReloadTicketListForSelectedView {

  private final String filterViewId;
  private final String filterViewName;

  public ReloadTicketListForSelectedView(String filterViewId, String filterViewName) {
    this.filterViewId = filterViewId;
    this.filterViewName = filterViewName;
  }

  public String getFilterViewId() {
    return filterViewId;
  }

  public String getFilterViewName() {
    return filterViewName;
  }
}
