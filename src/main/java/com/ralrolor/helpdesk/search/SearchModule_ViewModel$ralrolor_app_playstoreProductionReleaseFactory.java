package com.ralrolor.helpdesk.search;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import com.dorvalin.ralrolor.backend.FdClient;
import com.dorvalin.ralrolor.backend.bootstrap.model.UserAbilities;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the search ViewModelProvider.Factory by delegating to the held SearchModule instance.
 */
public final class SearchModule_ViewModel$ralrolor_app_playstoreProductionReleaseFactory implements Factory<ViewModelProvider.Factory> {
  private final SearchModule module;

  private final Provider<Context> contextProvider;

  private final Provider<FdClient> clientProvider;

  private final Provider<UserAbilities> userAbilitiesProvider;

  public SearchModule_ViewModel$ralrolor_app_playstoreProductionReleaseFactory(SearchModule module,
      Provider<Context> contextProvider, Provider<FdClient> clientProvider,
      Provider<UserAbilities> userAbilitiesProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.clientProvider = clientProvider;
    this.userAbilitiesProvider = userAbilitiesProvider;
  }

  @Override
  public ViewModelProvider.Factory get() {
    // All three dependencies are resolved from their providers on every get(). This class keeps no
    // cached result.
    return viewModel$ralrolor_app_playstoreProductionRelease(module, contextProvider.get(), clientProvider.get(), userAbilitiesProvider.get());
  }

  public static SearchModule_ViewModel$ralrolor_app_playstoreProductionReleaseFactory create(
      SearchModule module, Provider<Context> contextProvider, Provider<FdClient> clientProvider,
      Provider<UserAbilities> userAbilitiesProvider) {
    return new SearchModule_ViewModel$ralrolor_app_playstoreProductionReleaseFactory(module, contextProvider, clientProvider, userAbilitiesProvider);
  }

  /**
   * Static form lets callers build the factory from plain values without providers.
   */
  public static ViewModelProvider.Factory viewModel$ralrolor_app_playstoreProductionRelease(
      SearchModule instance, Context context, FdClient client, UserAbilities userAbilities) {
    // A null from the module method fails here with NullPointerException instead of reaching an
    // injected field.
    return Preconditions.checkNotNullFromProvides(instance.viewModel$ralrolor_app_playstoreProductionRelease(context, client, userAbilities));
  }
}
