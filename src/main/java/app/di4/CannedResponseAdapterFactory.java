/*
 * Adapts CannedResponseModule3's adapter method to a javax.inject Provider: each get() asks
 * contextProvider for a Context, passes it to the module and returns a new
 * CannedResponseListAdapter. The static proxy makes the call and the null check, so code can use
 * it without a provider instance.
 */
package app.di4;

import android.content.Context;

import com.ralrolor.helpdesk.ui.ticket.adapter.CannedResponseListAdapter;

/**
 * A factory for creating {@link CannedResponseListAdapter} instances.
 *
 * <p>Each {@link #get()} call delegates to
 * {@link CannedResponseModule3#provideCannedResponseAdapter(Context)}.
 */
public final class CannedResponseAdapterFactory implements javax.inject.Provider<CannedResponseListAdapter> {
  private final CannedResponseModule3 module;

  private final javax.inject.Provider<Context> contextProvider;

  public CannedResponseAdapterFactory(CannedResponseModule3 module,
      javax.inject.Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  /**
   * Proxies {@link CannedResponseModule3#provideCannedResponseAdapter(Context)}.
   */
  public static CannedResponseListAdapter proxyProvideCannedResponseAdapter(CannedResponseModule3 module,
                                                                            Context context) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so
    // callers never receive a null adapter.
    return dagger.internal.Preconditions.checkNotNullFromProvides(module.provideCannedResponseAdapter(context));
  }

  public static CannedResponseAdapterFactory create(CannedResponseModule3 module,
      javax.inject.Provider<Context> contextProvider) {
    return new CannedResponseAdapterFactory(module, contextProvider);
  }

  @Override
  public CannedResponseListAdapter get() {
    // The Context is looked up again on every call, not cached at construction.
    return proxyProvideCannedResponseAdapter(module, contextProvider.get());
  }
}
