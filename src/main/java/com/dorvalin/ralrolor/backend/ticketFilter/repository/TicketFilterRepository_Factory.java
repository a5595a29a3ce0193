/*
 * Supplies TicketFilterRepository objects through the Provider interface from one lazily created,
 * shared factory; each get call constructs a new repository with no arguments.
 */
package com.dorvalin.ralrolor.backend.ticketFilter.repository;

import javax.inject.Provider;

public final class TicketFilterRepository_Factory implements Provider<TicketFilterRepository> {
  @Override
  public TicketFilterRepository get() {
    return newInstance();
  }

  public static TicketFilterRepository_Factory create() {
    // Every call returns the same factory object.
    return InstanceHolder.INSTANCE;
  }

  public static TicketFilterRepository newInstance() {
    return new TicketFilterRepository();
  }

  private static final class InstanceHolder {
    private static final TicketFilterRepository_Factory INSTANCE = new TicketFilterRepository_Factory();
  }
}
