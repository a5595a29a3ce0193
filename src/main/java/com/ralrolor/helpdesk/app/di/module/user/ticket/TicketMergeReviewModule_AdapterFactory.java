/*
 * Dagger factory for the merge review adapter: get() forwards to the static adapter, which calls
 * the module's no-argument provides method and throws a NullPointerException if it returns null.
 * It needs no other providers because that method takes no arguments.
 */
package com.ralrolor.helpdesk.app.di.module.user.ticket;

import com.ralrolor.helpdesk.ui.ticket.adapter.TicketMergeReviewAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TicketMergeReviewModule_AdapterFactory implements Factory<TicketMergeReviewAdapter> {
  private final TicketMergeReviewModule module;

  public TicketMergeReviewModule_AdapterFactory(TicketMergeReviewModule module) {
    this.module = module;
  }

  @Override
  public TicketMergeReviewAdapter get() {
    return adapter(module);
  }

  public static TicketMergeReviewModule_AdapterFactory create(TicketMergeReviewModule module) {
    return new TicketMergeReviewModule_AdapterFactory(module);
  }

  public static TicketMergeReviewAdapter adapter(TicketMergeReviewModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.adapter());
  }
}
