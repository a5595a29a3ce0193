/*
 * Supplies the TicketViewsListAdapter binding by asking a TicketViewsFragmentModule to build it
 * from a Context fetched through a Provider. The graph calls create once with the module and
 * provider, then calls get each time the adapter is needed. The static ticketCategoriesAdapter
 * does the same work without a factory instance.
 */
package com.ralrolor.helpdesk.app.di.module.user.ticket;

import android.content.Context;

import com.ralrolor.helpdesk.ui.ticket.adapter.TicketViewsListAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TicketViewsFragmentModule_TicketCategoriesAdapterFactory implements Factory<TicketViewsListAdapter> {
  private final TicketViewsFragmentModule module;

  private final Provider<Context> contextProvider;

  public TicketViewsFragmentModule_TicketCategoriesAdapterFactory(TicketViewsFragmentModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public TicketViewsListAdapter get() {
    return ticketCategoriesAdapter(module, contextProvider.get());
  }

  public static TicketViewsFragmentModule_TicketCategoriesAdapterFactory create(TicketViewsFragmentModule module,
      Provider<Context> contextProvider) {
    return new TicketViewsFragmentModule_TicketCategoriesAdapterFactory(module, contextProvider);
  }

  public static TicketViewsListAdapter ticketCategoriesAdapter(TicketViewsFragmentModule instance,
      Context context) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null adapter never reaches an injection site.
    return Preconditions.checkNotNullFromProvides(instance.ticketCategoriesAdapter(context));
  }
}
