/*
 * Builds a TicketDetailModelGenerator by calling TicketDetailFragmentModule.modelGenerator with a
 * Context taken from its provider. The module holds the creation logic, and this class only
 * resolves the context, forwards it and checks the result for null.
 */
package com.ralrolor.helpdesk.ticket.detail;

import android.content.Context;

import com.ralrolor.helpdesk.presentation.ticket.converter.TicketDetailModelGenerator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TicketDetailFragmentModule_ModelGeneratorFactory implements Factory<TicketDetailModelGenerator> {
  private final TicketDetailFragmentModule module;

  private final Provider<Context> contextProvider;

  public TicketDetailFragmentModule_ModelGeneratorFactory(TicketDetailFragmentModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public TicketDetailModelGenerator get() {
    // The context is fetched on every get, so each generator receives whatever the context
    // provider returns at that moment.
    return modelGenerator(module, contextProvider.get());
  }

  public static TicketDetailFragmentModule_ModelGeneratorFactory create(
      TicketDetailFragmentModule module, Provider<Context> contextProvider) {
    return new TicketDetailFragmentModule_ModelGeneratorFactory(module, contextProvider);
  }

  public static TicketDetailModelGenerator modelGenerator(TicketDetailFragmentModule instance,
      Context context) {
    // The static form lets a caller that already has a Context skip the provider; a null generator
    // from the module throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.modelGenerator(context));
  }
}
