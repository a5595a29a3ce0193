/*
 * Builds TicketViewsPreferenceImpl instances from an Android Context that is supplied lazily
 * through a provider; get reads the context and passes it to newInstance.
 */
package com.dorvalin.ralrolor.backend.ticketlist.preference;

import android.content.Context;

import javax.inject.Provider;

public final class TicketViewsPreferenceImpl_Factory implements Provider<TicketViewsPreferenceImpl> {
  private final Provider<Context> contextProvider;

  public TicketViewsPreferenceImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static TicketViewsPreferenceImpl_Factory create(
      Provider<Context> contextProvider) {
    return new TicketViewsPreferenceImpl_Factory(contextProvider);
  }

  public static TicketViewsPreferenceImpl newInstance(Context context) {
    return new TicketViewsPreferenceImpl(context);
  }

  @Override
  public TicketViewsPreferenceImpl get() {
    // No Context is requested until get runs, so this factory can exist before a context is
    // available.
    return newInstance(contextProvider.get());
  }
}
