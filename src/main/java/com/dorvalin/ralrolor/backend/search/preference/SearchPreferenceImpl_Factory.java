/*
 * Supplies SearchPreferenceImpl objects through the Provider interface. Each is constructed from
 * an Android Context taken from the stored provider when get runs.
 */
package com.dorvalin.ralrolor.backend.search.preference;

import android.content.Context;

import javax.inject.Provider;

public final class SearchPreferenceImpl_Factory implements Provider<SearchPreferenceImpl> {
  /**
   * Kept as a provider rather than resolved up front, so the Context is read only when an instance
   * is requested.
   */
  private final Provider<Context> contextProvider;

  public SearchPreferenceImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SearchPreferenceImpl get() {
    return newInstance(contextProvider.get());
  }

  public static SearchPreferenceImpl_Factory create(
      Provider<Context> contextProvider) {
    return new SearchPreferenceImpl_Factory(contextProvider);
  }

  public static SearchPreferenceImpl newInstance(Context context) {
    return new SearchPreferenceImpl(context);
  }
}
