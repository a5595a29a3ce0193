/*
 * Supplies a MergeReviewAdapter from TicketListModule2.createAdapter, which builds a new one on
 * every call, so this provider never hands out the same adapter twice.
 */
package app.di4;

import com.ralrolor.helpdesk.ui.ticket.adapter.MergeReviewAdapter;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class TicketListPresenterFactory implements Provider<MergeReviewAdapter> {
  private final TicketListModule2 module;

  public TicketListPresenterFactory(TicketListModule2 module) {
    this.module = module;
  }

  @Override
  public MergeReviewAdapter get() {
    return provideAdapter(module);
  }

  public static TicketListPresenterFactory create(TicketListModule2 module) {
    return new TicketListPresenterFactory(module);
  }

  public static MergeReviewAdapter provideAdapter(TicketListModule2 instance) {
    // Preconditions.checkNotNull keeps a null adapter from being returned.
    return Preconditions.checkNotNull(instance.createAdapter());
  }
}
