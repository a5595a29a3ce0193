package app.di4;

import androidx.lifecycle.ViewModelProvider;

/**
 * A factory for creating bulk ticket list view model factories.
 *
 * <p>Each {@link #get()} call delegates to
 * {@link BulkTicketListModule#provideBulkTicketListViewModel(org.greenrobot.eventbus.EventBus)}.
 */
public final class BulkTicketListViewModelFactory implements javax.inject.Provider<ViewModelProvider.Factory> {
  private final BulkTicketListModule module;

  /**
   * Supplies the org.greenrobot.eventbus.EventBus value handed to provideBulkTicketListViewModel. It is looked up afresh on
   * each get().
   */
  private final javax.inject.Provider<org.greenrobot.eventbus.EventBus> configProvider;

  public BulkTicketListViewModelFactory(BulkTicketListModule module,
      javax.inject.Provider<org.greenrobot.eventbus.EventBus> configProvider) {
    this.module = module;
    this.configProvider = configProvider;
  }

  public static BulkTicketListViewModelFactory create(BulkTicketListModule module,
      javax.inject.Provider<org.greenrobot.eventbus.EventBus> configProvider) {
    return new BulkTicketListViewModelFactory(module, configProvider);
  }

  /**
   * Proxies {@link BulkTicketListModule#provideBulkTicketListViewModel(org.greenrobot.eventbus.EventBus)}.
   */
  public static ViewModelProvider.Factory proxyProvideBulkTicketListViewModel(BulkTicketListModule module,
      org.greenrobot.eventbus.EventBus config) {
    // The module passes along its stored action and item lists. Every view model factory produced
    // therefore shares the same two list objects.
    return dagger.internal.Preconditions.checkNotNullFromProvides(module.provideBulkTicketListViewModel(config));
  }

  @Override
  public ViewModelProvider.Factory get() {
    return proxyProvideBulkTicketListViewModel(module, configProvider.get());
  }
}
