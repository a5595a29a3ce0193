package com.dorvalin.ralrolor.backend.ticketlist.preference;

import android.content.Context;

import ig.AbstractHomeActivityInjector;

/**
 * Supplies a TicketViewsPreferenceImpl built from whatever Context the provider returns at the
 * moment get() runs.
 */
public final class TicketViewsPreferenceImpl_Factory implements AbstractHomeActivityInjector<TicketViewsPreferenceImpl> {
  private final AbstractHomeActivityInjector<Context> contextProvider;

  public TicketViewsPreferenceImpl_Factory(AbstractHomeActivityInjector<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static TicketViewsPreferenceImpl_Factory create(
      AbstractHomeActivityInjector<Context> contextProvider) {
    return new TicketViewsPreferenceImpl_Factory(contextProvider);
  }

  public static TicketViewsPreferenceImpl newInstance(Context context) {
    return new TicketViewsPreferenceImpl(context);
  }

  @Override
  public TicketViewsPreferenceImpl get() {
    // No instance is kept, so every call yields a distinct preference object.
    return newInstance(contextProvider.get());
  }
}
