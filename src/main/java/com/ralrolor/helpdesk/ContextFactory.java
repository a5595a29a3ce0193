package com.ralrolor.helpdesk;

import android.content.Context;

/**
 * Each get() reads the provider again and returns a new OfflineSyncScheduler. Nothing is cached.
 */
public final class ContextFactory implements ig.a_2 {
  private final ig.a_2<Context> provider;

  public ContextFactory(ig.a_2<Context> provider) {
    this.provider = provider;
  }

  public static ContextFactory create(ig.a_2<Context> provider) {
    return new ContextFactory(provider);
  }

  public static OfflineSyncScheduler createInstance(Context context) {
    return new OfflineSyncScheduler(context);
  }

  @Override
  public OfflineSyncScheduler get() {
    return createInstance(provider.get());
  }
}
