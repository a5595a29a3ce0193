/*
 * Supplies TicketDueDateListAdapter instances. Each get resolves a Context from its Provider and
 * passes it to the module's provideDueDateAdapter, which builds a new adapter around it.
 */
package com.ralrolor.helpdesk.app.di.module.user.ticket;

import android.content.Context;

import com.ralrolor.helpdesk.ui.ticket.adapter.TicketDueDateListAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TicketDueDateScreenModule_ProvideDueDateAdapterFactory implements Factory<TicketDueDateListAdapter> {
  private final TicketDueDateScreenModule module;

  /**
   * The Context is the only injected dependency, and which Context arrives is decided by the
   * binding that supplies it, not by this class.
   */
  private final Provider<Context> contextProvider;

  public TicketDueDateScreenModule_ProvideDueDateAdapterFactory(TicketDueDateScreenModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public TicketDueDateListAdapter get() {
    return provideDueDateAdapter(module, contextProvider.get());
  }

  public static TicketDueDateScreenModule_ProvideDueDateAdapterFactory create(
      TicketDueDateScreenModule module, Provider<Context> contextProvider) {
    return new TicketDueDateScreenModule_ProvideDueDateAdapterFactory(module, contextProvider);
  }

  public static TicketDueDateListAdapter provideDueDateAdapter(TicketDueDateScreenModule instance,
      Context context) {
    // A null adapter from the module is rejected with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideDueDateAdapter(context));
  }
}
