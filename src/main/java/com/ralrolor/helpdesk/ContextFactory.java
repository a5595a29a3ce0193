/*
 * Supplies a new OfflineSyncScheduler on each get call, built from whatever Context the wrapped
 * provider returns at that call; the constructor and create only store that provider.
 */
package com.ralrolor.helpdesk;

import android.content.Context;

public final class ContextFactory implements javax.inject.Provider {
  private final javax.inject.Provider<Context> provider;

  public ContextFactory(javax.inject.Provider<Context> provider) {
    this.provider = provider;
  }

  public static ContextFactory create(javax.inject.Provider<Context> provider) {
    return new ContextFactory(provider);
  }

  public static OfflineSyncScheduler createInstance(Context context) {
    return new OfflineSyncScheduler(context);
  }

  @Override
  public OfflineSyncScheduler get() {
    // The Context is fetched again on every call, so two get calls give two separate schedulers.
    return createInstance(provider.get());
  }
}
