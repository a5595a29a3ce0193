package com.dorvalin.ralrolor.backend.search.preference;

import android.content.Context;

import injection.AbstractHomeActivityInjector;

/**
 * Each get() builds a new SearchPreferenceImpl from whatever Context contextProvider yields; no
 * instance is kept.
 */
public final class SearchPreferenceImpl_Factory implements AbstractHomeActivityInjector<SearchPreferenceImpl> {
  private final AbstractHomeActivityInjector<Context> contextProvider;

  public SearchPreferenceImpl_Factory(AbstractHomeActivityInjector<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SearchPreferenceImpl get() {
    return newInstance(contextProvider.get());
  }

  public static SearchPreferenceImpl_Factory create(
      AbstractHomeActivityInjector<Context> contextProvider) {
    return new SearchPreferenceImpl_Factory(contextProvider);
  }

  /**
   * Static, so a preference object can be built from a Context already at hand.
   */
  public static SearchPreferenceImpl newInstance(Context context) {
    return new SearchPreferenceImpl(context);
  }
}
