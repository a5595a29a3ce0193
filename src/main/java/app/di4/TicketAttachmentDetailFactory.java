/*
 * Supplies ErrorUiState objects for injection by calling TicketAttachmentModule.provideDetail. The
 * static provideDetail does the same without a factory instance.
 */
package app.di4;

import com.bralelio.errors.ErrorUiState;

public final class TicketAttachmentDetailFactory implements javax.inject.Provider<ErrorUiState> {
  private final TicketAttachmentModule module;

  public TicketAttachmentDetailFactory(TicketAttachmentModule module) {
    this.module = module;
  }

  /**
   * Each get() builds a new ErrorUiState around the one builder the module holds.
   */
  @Override
  public ErrorUiState get() {
    return provideDetail(module);
  }

  /**
   * If the module ever returns null, the Dagger check throws NullPointerException.
   */
  public static ErrorUiState provideDetail(TicketAttachmentModule instance) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(
        instance.provideDetail());
  }

  public static TicketAttachmentDetailFactory create(TicketAttachmentModule module) {
    return new TicketAttachmentDetailFactory(module);
  }
}
