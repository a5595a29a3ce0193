/*
 * Dagger factory for the agent suggestion adapter of the merge search screen. get() resolves the
 * event bus provider on each call and passes it, with the module, to the static
 * contactsSuggestionAdapter. That method calls the module's provides method and throws a
 * NullPointerException if it returns null. The static create mirrors the constructor.
 */
package com.ralrolor.helpdesk.app.di.module.user.ticket;

import com.ralrolor.helpdesk.ui.common.AgentsAutoCompleteAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class TicketMergeSearchModule_ContactsSuggestionAdapterFactory implements Factory<AgentsAutoCompleteAdapter> {
  private final TicketMergeSearchModule module;

  private final Provider<EventBus> eventBusProvider;

  public TicketMergeSearchModule_ContactsSuggestionAdapterFactory(TicketMergeSearchModule module,
      Provider<EventBus> eventBusProvider) {
    this.module = module;
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public AgentsAutoCompleteAdapter get() {
    return contactsSuggestionAdapter(module, eventBusProvider.get());
  }

  public static TicketMergeSearchModule_ContactsSuggestionAdapterFactory create(
      TicketMergeSearchModule module, Provider<EventBus> eventBusProvider) {
    return new TicketMergeSearchModule_ContactsSuggestionAdapterFactory(module, eventBusProvider);
  }

  public static AgentsAutoCompleteAdapter contactsSuggestionAdapter(TicketMergeSearchModule instance,
      EventBus eventBus) {
    return Preconditions.checkNotNullFromProvides(instance.contactsSuggestionAdapter(eventBus));
  }
}
