/*
 * Creates a new TagGeneratorUseCase on every get() call, wiring in whatever TicketStatusUseCase
 * the stored provider returns at that moment.
 */
package com.dorvalin.ralrolor.backend.ticket.usecase;

import javax.inject.Provider;

public final class TagGeneratorUseCase_Factory
    implements Provider<TagGeneratorUseCase> {
  private final Provider<TicketStatusUseCase> ticketStatusUseCaseProvider;

  public TagGeneratorUseCase_Factory(
      Provider<TicketStatusUseCase> ticketStatusUseCaseProvider) {
    this.ticketStatusUseCaseProvider = ticketStatusUseCaseProvider;
  }

  public static TagGeneratorUseCase_Factory create(
      Provider<TicketStatusUseCase> ticketStatusUseCaseProvider) {
    return new TagGeneratorUseCase_Factory(ticketStatusUseCaseProvider);
  }

  /**
   * Static path for callers that already have a TicketStatusUseCase; it bypasses the provider and
   * only runs the constructor.
   */
  public static TagGeneratorUseCase newInstance(TicketStatusUseCase ticketStatusUseCase) {
    return new TagGeneratorUseCase(ticketStatusUseCase);
  }

  @Override
  public TagGeneratorUseCase get() {
    return newInstance(ticketStatusUseCaseProvider.get());
  }
}
