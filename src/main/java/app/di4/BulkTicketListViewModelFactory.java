package app.di4;

import androidx.lifecycle.ViewModelProvider;

/**
 * A factory for creating bulk ticket list view model factories.
 *
 * <p>Each {@link #get()} call delegates to
 * {@link BulkTicketListModule#provideBulkTicketListViewModel(wh.c_2)}.
 */
public final class BulkTicketListViewModelFactory implements ig.a_2<ViewModelProvider.Factory> {
  private final BulkTicketListModule module;

  /**
   * Supplies the wh.c_2 value handed to provideBulkTicketListViewModel. It is looked up afresh on
   * each get().
   */
  private final ig.a_2<wh.c_2> configProvider;

  public BulkTicketListViewModelFactory(BulkTicketListModule module,
      ig.a_2<wh.c_2> configProvider) {
    this.module = module;
    this.configProvider = configProvider;
  }

  public static BulkTicketListViewModelFactory create(BulkTicketListModule module,
      ig.a_2<wh.c_2> configProvider) {
    return new BulkTicketListViewModelFactory(module, configProvider);
  }

  /**
   * Proxies {@link BulkTicketListModule#provideBulkTicketListViewModel(wh.c_2)}.
   */
  public static ViewModelProvider.Factory proxyProvideBulkTicketListViewModel(BulkTicketListModule module,
      wh.c_2 config) {
    // The module passes along its stored action and item lists. Every view model factory produced
    // therefore shares the same two list objects.
    return if_.b_2.c(module.provideBulkTicketListViewModel(config));
  }

  @Override
  public ViewModelProvider.Factory get() {
    return proxyProvideBulkTicketListViewModel(module, configProvider.get());
  }
}
