package app.di2;

import android.content.Context;

import com.dorvalin.ralrolor.backend.search.preference.SearchPreference;

public final class BackendModuleSearchPreferenceFactory
    implements ig.a_2<SearchPreference> {
  private final BackendModule module;

  private final ig.a_2<Context> contextProvider;

  public BackendModuleSearchPreferenceFactory(BackendModule module,
      ig.a_2<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SearchPreference get() {
    return proxyProvideSearchPreference(module, contextProvider.get());
  }

  public static BackendModuleSearchPreferenceFactory create(
      BackendModule module, ig.a_2<Context> contextProvider) {
    return new BackendModuleSearchPreferenceFactory(module, contextProvider);
  }

  public static SearchPreference proxyProvideSearchPreference(
      BackendModule instance, Context context) {
    return if_.b_2.c(instance.provideSearchPreference(context));
  }
}
