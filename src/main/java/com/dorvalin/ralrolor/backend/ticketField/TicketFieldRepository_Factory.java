/*
 * Supplies TicketFieldRepository objects through the Provider interface; the factory itself is one
 * shared instance, but every get call returns a new repository.
 */
package com.dorvalin.ralrolor.backend.ticketField;

import javax.inject.Provider;

public final class TicketFieldRepository_Factory implements Provider<TicketFieldRepository> {
  @Override
  public TicketFieldRepository get() {
    return newInstance();
  }

  public static TicketFieldRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TicketFieldRepository newInstance() {
    return new TicketFieldRepository();
  }

  private static final class InstanceHolder {
    /**
     * Created on first access to InstanceHolder, and the JVM's class initialization makes that
     * creation thread-safe.
     */
    private static final TicketFieldRepository_Factory INSTANCE = new TicketFieldRepository_Factory();
  }
}
