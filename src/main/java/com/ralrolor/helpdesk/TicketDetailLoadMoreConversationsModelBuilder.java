/*
 * Chainable builder interface for the load-more conversations model, with setters for the state,
 * the click listener and the numeric ids, each returning the builder.
 */
package com.ralrolor.helpdesk;

import android.view.View;

import app.ticketdetail.TicketDetailLoadMoreState;

public interface TicketDetailLoadMoreConversationsModelBuilder {
  TicketDetailLoadMoreConversationsModelBuilder setState(TicketDetailLoadMoreState state);

  TicketDetailLoadMoreConversationsModelBuilder setOnClick(View.OnClickListener onClick);

  TicketDetailLoadMoreConversationsModelBuilder setIds(Number... ids);
}
