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
  private final javax.inject.Provider<org.greenrobot.eventbus.EventBus> eventBusProvider;

  public BulkTicketListViewModelFactory(BulkTicketListModule module,
      javax.inject.Provider<org.greenrobot.eventbus.EventBus> eventBusProvider) {
    this.module = module;
    this.eventBusProvider = eventBusProvider;
  }

  public static BulkTicketListViewModelFactory create(BulkTicketListModule module,
      javax.inject.Provider<org.greenrobot.eventbus.EventBus> eventBusProvider) {
    return new BulkTicketListViewModelFactory(module, eventBusProvider);
  }

  /**
   * Proxies {@link BulkTicketListModule#provideBulkTicketListViewModel(org.greenrobot.eventbus.EventBus)}.
   */
  public static ViewModelProvider.Factory proxyProvideBulkTicketListViewModel(BulkTicketListModule module,
      org.greenrobot.eventbus.EventBus eventBus) {
    // The module passes along its stored action and item lists. Every view model factory produced
    // therefore shares the same two list objects.
    return dagger.internal.Preconditions.checkNotNullFromProvides(module.provideBulkTicketListViewModel(eventBus));
  }

  @Override
  public ViewModelProvider.Factory get() {
    return proxyProvideBulkTicketListViewModel(module, eventBusProvider.get());
  }
}
