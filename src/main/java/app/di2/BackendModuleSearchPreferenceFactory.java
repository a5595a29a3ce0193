/*
 * Exposes BackendModule.provideSearchPreference as a javax.inject.Provider. Each get() reads a
 * Context from contextProvider and builds a new SearchPreferenceImpl with it.
 */
package app.di2;

import android.content.Context;

import com.dorvalin.ralrolor.backend.search.preference.SearchPreference;

public final class BackendModuleSearchPreferenceFactory
    implements javax.inject.Provider<SearchPreference> {
  private final BackendModule module;

  /**
   * Queried on every get(), so later calls use whatever Context the provider returns at that time.
   */
  private final javax.inject.Provider<Context> contextProvider;

  public BackendModuleSearchPreferenceFactory(BackendModule module,
      javax.inject.Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SearchPreference get() {
    return proxyProvideSearchPreference(module, contextProvider.get());
  }

  public static BackendModuleSearchPreferenceFactory create(
      BackendModule module, javax.inject.Provider<Context> contextProvider) {
    return new BackendModuleSearchPreferenceFactory(module, contextProvider);
  }

  /**
   * Dagger's checkNotNullFromProvides throws NullPointerException if the module returns null.
   */
  public static SearchPreference proxyProvideSearchPreference(
      BackendModule instance, Context context) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideSearchPreference(context));
  }
}
