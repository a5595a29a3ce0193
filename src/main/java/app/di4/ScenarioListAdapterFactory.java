/*
 * Wraps ScenarioModule's adapter method as a Provider: get() fetches a Context from
 * contextProvider, and the static proxy passes it to the module, which returns a new
 * TicketScenarioListAdapter per call.
 */
package app.di4;

import android.content.Context;

import com.ralrolor.helpdesk.ui.ticket.adapter.TicketScenarioListAdapter;

/**
 * A factory for creating {@link TicketScenarioListAdapter} instances.
 *
 * <p>Each {@link #get()} call delegates to
 * {@link ScenarioModule#provideScenarioListAdapter(Context)}.
 */
public final class ScenarioListAdapterFactory implements javax.inject.Provider<TicketScenarioListAdapter> {
  private final ScenarioModule module;

  private final javax.inject.Provider<Context> contextProvider;

  public ScenarioListAdapterFactory(ScenarioModule module, javax.inject.Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  public static ScenarioListAdapterFactory create(ScenarioModule module,
      javax.inject.Provider<Context> contextProvider) {
    return new ScenarioListAdapterFactory(module, contextProvider);
  }

  /**
   * Proxies {@link ScenarioModule#provideScenarioListAdapter(Context)}.
   */
  public static TicketScenarioListAdapter proxyProvideScenarioListAdapter(ScenarioModule module,
                                                                            Context context) {
    // checkNotNullFromProvides turns a null result from the module into a NullPointerException, so
    // get() never returns null.
    return dagger.internal.Preconditions.checkNotNullFromProvides(module.provideScenarioListAdapter(context));
  }

  @Override
  public TicketScenarioListAdapter get() {
    // Nothing is cached here; each call creates another adapter with whatever Context the provider
    // gives at that moment.
    return proxyProvideScenarioListAdapter(module, contextProvider.get());
  }
}
