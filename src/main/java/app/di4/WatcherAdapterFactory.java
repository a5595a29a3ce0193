/*
 * Turns WatcherModule.provideWatcherSearchAdapter into a Provider: get() fetches a Context, and
 * the static proxy passes it to the module, which builds a new TicketWatchersSearchListAdapter
 * each time.
 */
package app.di4;

import android.content.Context;

import com.ralrolor.helpdesk.ui.ticket.adapter.TicketWatchersSearchListAdapter;

/**
 * A factory for creating {@link TicketWatchersSearchListAdapter} instances.
 *
 * <p>Each {@link #get()} call delegates to
 * {@link WatcherModule#provideWatcherSearchAdapter(Context)}.
 */
public final class WatcherAdapterFactory implements javax.inject.Provider<TicketWatchersSearchListAdapter> {
  private final WatcherModule module;

  private final javax.inject.Provider<Context> contextProvider;

  public WatcherAdapterFactory(WatcherModule module, javax.inject.Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  /**
   * Proxies {@link WatcherModule#provideWatcherSearchAdapter(Context)}.
   */
  public static TicketWatchersSearchListAdapter proxyProvideWatcherAdapter(WatcherModule module,
                                                                    Context context) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so get()
    // never yields null.
    return dagger.internal.Preconditions.checkNotNullFromProvides(module.provideWatcherSearchAdapter(context));
  }

  public static WatcherAdapterFactory create(WatcherModule module,
      javax.inject.Provider<Context> contextProvider) {
    return new WatcherAdapterFactory(module, contextProvider);
  }

  @Override
  public TicketWatchersSearchListAdapter get() {
    // Nothing is cached; two calls produce two adapters, each with the Context current at that
    // call.
    return proxyProvideWatcherAdapter(module, contextProvider.get());
  }
}
