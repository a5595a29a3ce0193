package app.di4;

import android.content.Context;

import com.ralrolor.helpdesk.ui.ticket.adapter.TicketScenarioListAdapter;

/**
 * A factory for creating {@link TicketScenarioListAdapter} instances.
 *
 * <p>Each {@link #get()} call delegates to
 * {@link ScenarioModule#provideScenarioListAdapter(Context)}.
 */
public final class ScenarioListAdapterFactory implements ig.a_2<TicketScenarioListAdapter> {
  private final ScenarioModule module;

  /**
   * Read on every get(), so each adapter receives whatever context the provider returns at that
   * moment.
   */
  private final ig.a_2<Context> contextProvider;

  public ScenarioListAdapterFactory(ScenarioModule module, ig.a_2<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  public static ScenarioListAdapterFactory create(ScenarioModule module,
      ig.a_2<Context> contextProvider) {
    return new ScenarioListAdapterFactory(module, contextProvider);
  }

  /**
   * Proxies {@link ScenarioModule#provideScenarioListAdapter(Context)}.
   */
  public static TicketScenarioListAdapter proxyProvideScenarioListAdapter(ScenarioModule module,
                                                                            Context context) {
    // provideScenarioListAdapter constructs a new adapter per call, so each get() result is a
    // separate instance.
    return if_.b_2.c(module.provideScenarioListAdapter(context));
  }

  @Override
  public TicketScenarioListAdapter get() {
    // The context is resolved before the module is called, once per get().
    return proxyProvideScenarioListAdapter(module, contextProvider.get());
  }
}
