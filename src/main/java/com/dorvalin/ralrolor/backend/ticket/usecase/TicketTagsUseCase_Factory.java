/*
 * Hands out a new TicketTagsUseCase on each get() call, built around the TagGeneratorUseCase that
 * the stored provider returns at that time.
 */
package com.dorvalin.ralrolor.backend.ticket.usecase;

import javax.inject.Provider;

public final class TicketTagsUseCase_Factory implements Provider<TicketTagsUseCase> {
  private final Provider<TagGeneratorUseCase> tagGeneratorUseCaseProvider;

  public TicketTagsUseCase_Factory(
      Provider<TagGeneratorUseCase> tagGeneratorUseCaseProvider) {
    this.tagGeneratorUseCaseProvider = tagGeneratorUseCaseProvider;
  }

  public static TicketTagsUseCase_Factory create(
      Provider<TagGeneratorUseCase> tagGeneratorUseCaseProvider) {
    return new TicketTagsUseCase_Factory(tagGeneratorUseCaseProvider);
  }

  /**
   * Direct construction path for callers that already hold a TagGeneratorUseCase; no provider is
   * involved and the argument goes straight to the constructor.
   */
  public static TicketTagsUseCase newInstance(TagGeneratorUseCase tagGeneratorUseCase) {
    return new TicketTagsUseCase(tagGeneratorUseCase);
  }

  @Override
  public TicketTagsUseCase get() {
    return newInstance(tagGeneratorUseCaseProvider.get());
  }
}
