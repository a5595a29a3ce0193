package com.dorvalin.ralrolor.backend.ticket.usecase;

import inject.AbstractHomeActivityInjector;

/**
 * Builds a TicketTagsUseCase from a tag generator. It is the top of the chain tag generator,
 * ticket status, status choices.
 */
public final class TicketTagsUseCase_Factory implements AbstractHomeActivityInjector<TicketTagsUseCase> {
  private final AbstractHomeActivityInjector<TagGeneratorUseCase> tagGeneratorUseCaseProvider;

  public TicketTagsUseCase_Factory(
      AbstractHomeActivityInjector<TagGeneratorUseCase> tagGeneratorUseCaseProvider) {
    this.tagGeneratorUseCaseProvider = tagGeneratorUseCaseProvider;
  }

  public static TicketTagsUseCase_Factory create(
      AbstractHomeActivityInjector<TagGeneratorUseCase> tagGeneratorUseCaseProvider) {
    return new TicketTagsUseCase_Factory(tagGeneratorUseCaseProvider);
  }

  public static TicketTagsUseCase newInstance(TagGeneratorUseCase tagGeneratorUseCase) {
    return new TicketTagsUseCase(tagGeneratorUseCase);
  }

  @Override
  public TicketTagsUseCase get() {
    // Each call may build that whole chain again through the providers.
    return newInstance(tagGeneratorUseCaseProvider.get());
  }
}
