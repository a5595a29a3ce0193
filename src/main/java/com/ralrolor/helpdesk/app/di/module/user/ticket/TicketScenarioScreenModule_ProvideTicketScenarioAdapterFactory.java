/*
 * Supplies a TicketScenarioListAdapter by resolving a Context and passing it to the module's
 * provideTicketScenarioAdapter, which builds a new adapter around that context on every get()
 * call.
 */
package com.ralrolor.helpdesk.app.di.module.user.ticket;

import android.content.Context;

import com.ralrolor.helpdesk.ui.ticket.adapter.TicketScenarioListAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TicketScenarioScreenModule_ProvideTicketScenarioAdapterFactory implements Factory<TicketScenarioListAdapter> {
  private final TicketScenarioScreenModule module;

  /**
   * Resolved only inside get(), so the adapter receives the Context bound in the graph at request
   * time.
   */
  private final Provider<Context> contextProvider;

  public TicketScenarioScreenModule_ProvideTicketScenarioAdapterFactory(
      TicketScenarioScreenModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public TicketScenarioListAdapter get() {
    return provideTicketScenarioAdapter(module, contextProvider.get());
  }

  public static TicketScenarioScreenModule_ProvideTicketScenarioAdapterFactory create(
      TicketScenarioScreenModule module, Provider<Context> contextProvider) {
    return new TicketScenarioScreenModule_ProvideTicketScenarioAdapterFactory(module, contextProvider);
  }

  /**
   * Static form for callers that already hold a Context; it applies the same null check as get().
   */
  public static TicketScenarioListAdapter provideTicketScenarioAdapter(
      TicketScenarioScreenModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideTicketScenarioAdapter(context));
  }
}
