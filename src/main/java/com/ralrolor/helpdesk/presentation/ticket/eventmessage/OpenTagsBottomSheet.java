/*
 * Bundles a ticket with two separate tag lists and merges the lists only when asked.
 */
package com.ralrolor.helpdesk.presentation.ticket.eventmessage;

import com.dorvalin.ralrolor.backend.ticket.model.Tag;
import com.dorvalin.ralrolor.backend.ticket.model.Ticket;

import java.util.ArrayList;
import java.util.List;

public class OpenTagsBottomSheet {
  private final List<Tag> defaultTags;
  private final List<Tag> customTags;
  private final Ticket ticket;

  public OpenTagsBottomSheet(Ticket ticket, List<Tag> defaultTags, List<Tag> customTags) {
    this.ticket = ticket;
    this.defaultTags = defaultTags;
    this.customTags = customTags;
  }

  /**
   * Builds a fresh list on each call, with the default tags first and then the custom tags. For
   * example, 2 defaults and 3 customs give 5 items in that order. A null list makes addAll throw.
   */
  public List<Tag> getTags() {
    List<Tag> tags = new ArrayList<>(0);
    tags.addAll(defaultTags);
    tags.addAll(customTags);
    return tags;
  }

  public Ticket getTicket() {
    return ticket;
  }
}
