/*
 * Dagger factory that builds the ticket list adapter: get() takes a Context from its provider and
 * hands it, with the stored module, to the static provideTicketListAdapter, which calls the
 * module's provides method and rejects a null result.
 */
package com.ralrolor.helpdesk.app.di.module.user.ticket;

import android.content.Context;

import com.ralrolor.helpdesk.ui.ticket.adapter.TicketListAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TicketListScreenModule_ProvideTicketListAdapterFactory implements Factory<TicketListAdapter> {
  private final TicketListScreenModule module;

  private final Provider<Context> contextProvider;

  public TicketListScreenModule_ProvideTicketListAdapterFactory(TicketListScreenModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public TicketListAdapter get() {
    return provideTicketListAdapter(module, contextProvider.get());
  }

  public static TicketListScreenModule_ProvideTicketListAdapterFactory create(
      TicketListScreenModule module, Provider<Context> contextProvider) {
    return new TicketListScreenModule_ProvideTicketListAdapterFactory(module, contextProvider);
  }

  public static TicketListAdapter provideTicketListAdapter(TicketListScreenModule instance,
      Context context) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null,
    // so a null adapter never reaches an injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideTicketListAdapter(context));
  }
}
