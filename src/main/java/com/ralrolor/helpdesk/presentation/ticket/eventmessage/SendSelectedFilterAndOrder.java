/*
 * Holds a filter type and an order as plain strings. Neither value is checked against any allowed
 * set.
 */
package com.ralrolor.helpdesk.presentation.ticket.eventmessage;

public class SendSelectedFilterAndOrder {

  private final String filterType;
  private final String order;

  public SendSelectedFilterAndOrder(String filterType, String order) {
    this.filterType = filterType;
    this.order = order;
  }

  public String getFilterType() {
    return filterType;
  }

  public String getOrder() {
    return order;
  }
}
