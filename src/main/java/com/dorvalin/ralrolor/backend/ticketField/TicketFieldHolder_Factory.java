/*
 * Supplies TicketFieldHolder objects through the Provider interface, using one shared factory
 * instance and a static method that builds holders directly.
 */
package com.dorvalin.ralrolor.backend.ticketField;

import javax.inject.Provider;

public final class TicketFieldHolder_Factory implements Provider<TicketFieldHolder> {
  @Override
  public TicketFieldHolder get() {
    // Each call builds a new holder instead of reusing an earlier one.
    return newInstance();
  }

  public static TicketFieldHolder_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TicketFieldHolder newInstance() {
    return new TicketFieldHolder();
  }

  private static final class InstanceHolder {
    private static final TicketFieldHolder_Factory INSTANCE = new TicketFieldHolder_Factory();
  }
}
