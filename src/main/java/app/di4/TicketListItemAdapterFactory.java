/*
 * Exposes BulkTicketListModule's adapter method as a Provider with no other inputs. Since the
 * module constructs a new TicketListBulkActionAdapter each time, every get() returns a distinct
 * adapter.
 */
package app.di4;

import com.ralrolor.helpdesk.ui.ticket.adapter.TicketListBulkActionAdapter;

/**
 * A factory for creating {@link TicketListBulkActionAdapter} instances.
 *
 * <p>Each {@link #get()} call delegates to
 * {@link BulkTicketListModule#provideTicketListItemAdapter()}.
 */
public final class TicketListItemAdapterFactory implements javax.inject.Provider<TicketListBulkActionAdapter> {
  private final BulkTicketListModule module;

  public TicketListItemAdapterFactory(BulkTicketListModule module) {
    this.module = module;
  }

  /**
   * Proxies {@link BulkTicketListModule#provideTicketListItemAdapter()}.
   */
  public static TicketListBulkActionAdapter proxyProvideTicketListItemAdapter(
      BulkTicketListModule module) {
    // checkNotNullFromProvides throws a NullPointerException on a null result; the module shown
    // always returns a freshly constructed adapter.
    return dagger.internal.Preconditions.checkNotNullFromProvides(module.provideTicketListItemAdapter());
  }

  public static TicketListItemAdapterFactory create(BulkTicketListModule module) {
    return new TicketListItemAdapterFactory(module);
  }

  @Override
  public TicketListBulkActionAdapter get() {
    return proxyProvideTicketListItemAdapter(module);
  }
}
